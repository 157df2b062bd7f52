// Stand-in for the ad SDK's interstitial: no ad network is reachable here, so show() reports the
// ad closed at once.
package app.vendor.mobile.ads;

import app.vendor.mobile.ads.events.AdEventListener;

public final class InterstitialAd {
    private AdEventListener listener;

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
