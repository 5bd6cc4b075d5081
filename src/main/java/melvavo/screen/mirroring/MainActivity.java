/*
 * Hosts the main screen: a bottom navigation bar whose item selections go to a NavigationListener
 * built with this activity, and a fragment container that first shows a HomeFragment.
 */
package melvavo.screen.mirroring;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.ads.screens.HomeFragment;
import app.ads.screens.NavigationListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    /**
     * Built during field initialization, before onCreate runs, so it already exists when it is
     * attached to the navigation view.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navigation = findViewById(R.id.nav_view);
        navigation.setOnNavigationItemSelectedListener(navigationListener);

        // Only on a fresh start; after recreation the fragment manager restores the fragment that
        // was showing, and replacing it would throw that state away.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, new HomeFragment());
            transaction.commit();
        }
    }
}
