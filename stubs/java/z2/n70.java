package z2;

import android.util.Log;

/** Stand-in for the ads SDK's logger: writes to the Android log. */
public final class n70 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
