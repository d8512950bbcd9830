// Stand-in for Google Mobile Ads (play-services-ads, not served): no ad server exists here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
