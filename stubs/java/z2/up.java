package z2;

import android.content.Context;

/** Stand-in for the ads SDK's flag registry: the keys, and their loading. */
public final class up {
    /** Initialise on a background thread. */
    public static final String D7 = "init_on_bg_thread";

    /** Loads the flags: no flag server is reached here, so each keeps its default. */
    public static void c(Context context) {
    }
}
