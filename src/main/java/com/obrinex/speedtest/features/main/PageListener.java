/*
 * Callbacks MainActivity implements: a finished test result and an ad-loading request.
 */
package com.obrinex.speedtest.features.main;

import com.obrinex.speedtest.database.Result;

public interface PageListener {

    void onTestSuccess(Result result);
    void loadFullAdsGoogleClickTest();

}
