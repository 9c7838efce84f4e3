package androidx.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Navigation's NavHostFragment: reads app:navGraph and shows the current destination's layout. */
public class NavHostView extends FrameLayout {
    final NavController controller;

    public NavHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new NavController(this, attrs.getAttributeResourceValue(NavController.APP, "navGraph", 0));
    }
}
