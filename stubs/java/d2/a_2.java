package d2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the ads SDK's InterstitialAd: a local placeholder, loaded on the main looper and shown as a full-screen dialog. */
public final class a_2 {
    private b_2 callback;

    public static void a(Context context, String adUnitId, u1.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.d(new a_2()));
    }

    /** Sets the full-screen callback. */
    public void b(b_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad; dismissing it tells the callback. */
    public void d(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad\n(tap to close)");
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.b();
            }
        });
        dialog.show();
    }
}
