/*
 * Shows and hides the drawer at once with VISIBLE and GONE, where the library's DrawerLayout
 * slides it in and out.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the DrawerLayout library: its layout_gravity start child is the drawer, shown over the content when open. */
public class DrawerLayout extends FrameLayout implements l0.c_2 {
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((((LayoutParams) child.getLayoutParams()).gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.START) {
                drawer = child;
                drawer.setVisibility(GONE);
            }
        }
    }

    @Override
    public void a() {
        drawer.setVisibility(VISIBLE);
    }

    @Override
    public void b() {
        drawer.setVisibility(GONE);
    }
}
