package c;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for AppCompat's AppCompatDelegate: the default night mode and the action bar. */
public class h_2 {
    /** Default night mode; other than MODE_NIGHT_NO or MODE_NIGHT_YES, it follows the device. */
    public static int i = -100;
    public static final Object k = new Object();
    /** Every live delegate. */
    public static final Set<WeakReference<h_2>> j = new HashSet<>();

    private final Activity activity;

    h_2(Activity activity) {
        this.activity = activity;
        synchronized (k) {
            j.add(new WeakReference<>(this));
        }
    }

    /** Applies the default night mode to the activity's configuration. */
    public void d() {
        Resources res = activity.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        int night = i == UiModeManager.MODE_NIGHT_NO ? Configuration.UI_MODE_NIGHT_NO
                : i == UiModeManager.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES
                : Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /** Makes the toolbar the activity's action bar. */
    public void w(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
