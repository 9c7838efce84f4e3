package u4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import xyz.gardevik.soundfixheadset.R;

/** The first-launch popup: a notice whose Agree button stores isPopupAgree, so it isn't shown again. */
public final class FirstLaunchPopup {
    public final AlertDialog dialog;

    public FirstLaunchPopup(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.popup_notice)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (popup, which) -> activity
                        .getSharedPreferences("xyz.gardevik.soundfixheadset", Context.MODE_PRIVATE)
                        .edit().putBoolean("isPopupAgree", true).commit())
                .create();
    }
}
