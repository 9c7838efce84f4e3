package a2;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

/** Stand-in for the ads SDK's setting manager: the initialisation state and its waiting listeners. */
public final class o2_2 {
    private static final o2_2 INSTANCE = new o2_2();

    /** Listeners waiting for the initialisation to end. */
    public final ArrayList<y1.b_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Client c;
    /** Initialising. */
    public boolean d;
    /** Initialised. */
    public boolean e;
    /** The request configuration: the app sets none. */
    public final Object f = new Object();

    public static o2_2 c() {
        return INSTANCE;
    }

    /** Makes the client. */
    public void f(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    /** Runs the initialisation; it ends in the n2_2 given to the client. */
    public void e(Context context, y1.b_2 listener) {
        c.listener.a();
    }

    /** The status once done: initialised or not. */
    public boolean b() {
        return e;
    }

    /** The ads client: no ad service is reached, so its initialisation ends at once. */
    public static final class Client {
        private n2_2 listener;

        public void G1(n2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        /** No mediation adapters run here. */
        public void q1(z2.dz adapterCreator) throws RemoteException {
        }
    }
}
