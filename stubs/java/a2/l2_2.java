package a2;

import android.content.Context;

/** Stand-in for the ads SDK's second background initialisation task: the same work as k2_2. */
public final class l2_2 extends k2_2 {
    public l2_2(o2_2 manager, Context context, y1.b_2 listener) {
        super(manager, context, listener);
    }
}
