/*
 * Runs the manager's initialisation, holding the lock in manager.b.
 */
package a2;

import android.content.Context;

/** Stand-in for the ads SDK's background initialisation task. */
public class k2_2 implements Runnable {
    private final o2_2 manager;
    private final Context context;
    private final y1.b_2 listener;

    public k2_2(o2_2 manager, Context context, y1.b_2 listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (manager.b) {
            manager.e(context, listener);
        }
    }
}
