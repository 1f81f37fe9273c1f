/*
 * Declares what an ad-SDK adapter must provide: setup from an Activity and an app id, a readiness
 * check, and show or close calls for interstitial, full-screen video, mixed, banner and feed ads.
 * Close results come back through InterAdCallback or MixedAdCallback.
 */
package com.vellalia.base;

import android.app.Activity;

/**
 * The app's ad interface: one implementation per ad SDK, started from the app's Activity.
 */
public abstract class InterMobAdInf {
    public abstract void init(Activity context, String appId);

    public abstract String getSDK();

    public abstract boolean canShow();

    public abstract void showInterstitialAd(String intersPosId, String adId, int showCount, InterAdCallback interAdCallback);

    public abstract void showFullScreenVideoAd(String posId, String adId, InterAdCallback callback);

    public abstract void showMixedAd(String posId, String adId, MixedAdCallback callback);

    public abstract void showBannerAd(String bannerPosId, String bannerAdId, int showType);

    public abstract void closeBanner();

    public abstract void showFeedAd(String feedPosId, String feedAdId, int top_1_2_3, int feedAdMargin, int feedAdWidth, int feedAdHeight, InterAdCallback feedAdCallback);

    public abstract void closeFeedAd();
}
