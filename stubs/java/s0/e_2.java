package s0;

import androidx.navigation.NavController;
import androidx.navigation.j_2;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

/** Stand-in for Navigation UI's drawer updater: the item of the current destination (or a graph holding it) is checked. */
public final class e_2 implements NavController.OnDestinationChangedListener {
    private final WeakReference<NavigationView> navigationView;

    public e_2(WeakReference<NavigationView> navigationView, NavController navController) {
        this.navigationView = navigationView;
    }

    @Override
    public void a(NavController controller, j_2 destination) {
        NavigationView view = navigationView.get();
        for (j_2 node = destination; view != null && node != null; node = node.j) {
            if (view.getMenu().findItem(node.k) != null) {
                view.setCheckedItem(node.k);
                return;
            }
        }
    }
}
