// Stand-in for Google Mobile Ads (play-services-ads, not served): no ad server exists here.
package com.google.android.gms.ads;

public class AdRequest {
    /** No ad was available for the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }

    /**
     * Tells the listener, on the main thread, that no ad came: there is no ad server.
     */
    static void fail(final AdListener listener) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper())
                    .post(() -> listener.onAdFailedToLoad(ERROR_CODE_NO_FILL));
        }
    }
}
