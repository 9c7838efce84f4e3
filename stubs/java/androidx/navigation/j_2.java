package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

/** Stand-in for Navigation's NavDestination: one screen of the graph. */
public class j_2 {
    /** The graph that holds it; null for the root. */
    public k j;
    /** Its id. */
    public int k;
    public CharSequence label;
    /** The layout the host shows for it. */
    public int layout;

    /** The id's display name: its resource name, else the number. */
    public static String j(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    /** The ids from the root graph down to this destination. */
    public int[] h() {
        int depth = 0;
        for (j_2 node = this; node != null; node = node.j) {
            depth++;
        }
        int[] ids = new int[depth];
        for (j_2 node = this; node != null; node = node.j) {
            ids[--depth] = node.k;
        }
        return ids;
    }

    /** The deep link that matches the request: the graph declares none, so none matches. */
    public a_2 k(i_2 request) {
        return null;
    }

    /** Its arguments merged into a copy of the given ones; no destination declares any here. */
    public Bundle f(Bundle args) {
        Bundle merged = new Bundle();
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    /** A deep-link match: the destination and the arguments taken from the link. */
    public static final class a_2 {
        public j_2 i;
        public Bundle j;
    }
}
