package s0;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Set;

/** Stand-in for Navigation UI's AppBarConfiguration: the top-level destinations and the drawer. */
public final class c_2 {
    public final Set<Integer> a;
    public final l0.c_2 b;

    public c_2(Set<Integer> topLevelDestinationIds, DrawerLayout drawer) {
        a = topLevelDestinationIds;
        b = drawer;
    }
}
