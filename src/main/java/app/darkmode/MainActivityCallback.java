/*
 * Forwards only the ad-closed event to MainActivity.afterAdClosed for the stored activity,
 * ignoring load success and load failure.
 */
package app.darkmode;

import com.abc.qdarkmode.MainActivity;

import app.vendor.mobile.ads.events.AdEventListener;

public final class MainActivityCallback extends AdEventListener
{
    public final MainActivity activity;

    public MainActivityCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(final int n) {
    }

    @Override
    public void onAdClosed() {
        MainActivity.afterAdClosed(activity);
    }

    @Override
    public void onAdLoaded() {
    }
}
