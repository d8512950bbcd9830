// Stand-in for Google Mobile Ads (play-services-ads, not served): no ad server exists here.
package com.google.android.gms.ads;

/**
 * Receives the events of one ad. Every load of this stand-in ends in onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
