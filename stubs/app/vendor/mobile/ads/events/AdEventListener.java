// Stand-in for the ad SDK's listener: no ad network is reachable here. Each callback does nothing
// unless overridden.
package app.vendor.mobile.ads.events;

public abstract class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
