package s0;

import android.app.ActionBar;

import androidx.navigation.NavController;
import androidx.navigation.j_2;

import c.f;

/** Stand-in for Navigation UI's action-bar updater: the title and the home button follow the destination. */
public final class b_2 implements NavController.OnDestinationChangedListener {
    private final f activity;
    private final c_2 configuration;

    public b_2(f activity, c_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void a(NavController controller, j_2 destination) {
        ActionBar actionBar = activity.getActionBar();
        actionBar.setTitle(destination.label);
        actionBar.setDisplayHomeAsUpEnabled(configuration.b != null || !configuration.a.contains(destination.k));
    }
}
