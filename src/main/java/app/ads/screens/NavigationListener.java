/*
 * Switches the main activity's content when a bottom navigation item is selected, creating a new
 * fragment for the home, communicate or informations item and replacing whatever occupies
 * fragment_container.
 */
package app.ads.screens;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import melvavo.screen.mirroring.MainActivity;
import melvavo.screen.mirroring.R;

public class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // A new instance each time means the screen's onCreateView runs again and makes a fresh
        // native ad request.
        Fragment selectedFragment = null;
        int itemId = item.getItemId();
        if(itemId==R.id.home){
            selectedFragment = new HomeFragment();
        }else if(itemId==R.id.communicate){
            selectedFragment = new CommunicateFragment();
        }else if(itemId==R.id.informations){
            selectedFragment = new InformationFragment();
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container,selectedFragment);
        transaction.commit();
        // Returning true tells BottomNavigationView to show the item as selected.
        return true;
    }
}
