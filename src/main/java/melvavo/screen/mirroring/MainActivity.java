package melvavo.screen.mirroring;

import a.b.a.m;
import a.l.a.C;

import android.os.Bundle;

import app.ads.screens.HomeFragment;
import app.ads.screens.NavigationListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends m {

    /**
     * Created with this activity, before onCreate runs.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navigation = findViewById(R.id.nav_view);
        navigation.setOnNavigationItemSelectedListener(navigationListener);

        // Runs only on a fresh start, so HomeFragment is not added again when the activity is
        // recreated with saved state.
        if (savedInstanceState == null) {
            C transaction = g().a();
            transaction.a(R.id.fragment_container, new HomeFragment());
            transaction.a();
        }
    }
}
