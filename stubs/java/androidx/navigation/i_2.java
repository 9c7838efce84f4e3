package androidx.navigation;

import android.content.Intent;
import android.net.Uri;

/** Stand-in for Navigation's NavDeepLinkRequest: what an Intent asks for. */
public final class i_2 {
    public final Uri data;
    public final String action;
    public final String type;

    public i_2(Intent intent) {
        data = intent.getData();
        action = intent.getAction();
        type = intent.getType();
    }
}
