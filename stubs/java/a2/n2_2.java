package a2;

import java.util.ArrayList;

/** Stand-in for the ads SDK's initialisation callback: marks it done, then calls and clears the waiting listeners. */
public final class n2_2 {
    private final o2_2 manager;

    public n2_2(o2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        ArrayList<y1.b_2> waiting;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            waiting = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (y1.b_2 listener : waiting) {
            listener.a();
        }
    }
}
