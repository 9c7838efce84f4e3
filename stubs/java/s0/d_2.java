package s0;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

/** Stand-in for Navigation UI's drawer listener: a chosen item navigates to its id and closes the drawer. */
public final class d_2 implements NavigationView.OnNavigationItemSelectedListener {
    private final NavController navController;
    private final NavigationView navigationView;

    public d_2(NavController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        navController.navigate(item.getItemId());
        if (navigationView.getParent() instanceof l0.c_2) {
            ((l0.c_2) navigationView.getParent()).b();
        }
        return true;
    }
}
