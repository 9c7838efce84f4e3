package androidx.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Navigation's Navigation: finds the activity's NavController. */
public final class q_2 {
    /**
     * Searches down the window for the first NavHostView, whereas the library reads a
     * NavController view tag going up through the parents.
     */
    public static NavController a(Activity activity) {
        NavController controller = find(activity.getWindow().getDecorView());
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
        }
        return controller;
    }

    private static NavController find(View view) {
        if (view instanceof NavHostView) {
            return ((NavHostView) view).controller;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NavController controller = find(group.getChildAt(i));
                if (controller != null) {
                    return controller;
                }
            }
        }
        return null;
    }
}
