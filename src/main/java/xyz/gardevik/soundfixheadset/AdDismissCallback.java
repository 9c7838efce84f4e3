package xyz.gardevik.soundfixheadset;

import d2.b_2;

/**
 * Registered on every loaded interstitial, so each dismissal starts a fresh load.
 */
public final class AdDismissCallback extends b_2 {


    public final MainActivity hostRef;

    public AdDismissCallback(MainActivity mainActivity)
    {
        hostRef = mainActivity;
    }
    // drop the shown ad and load the next one
    @Override
    public final void b() {
        // Cleared before reloading so showInterstitialAd skips showing until the new load callback
        // sets it again.
        hostRef.interstitialAd = null;
        hostRef.loadInterstitialAd();
    }
}
