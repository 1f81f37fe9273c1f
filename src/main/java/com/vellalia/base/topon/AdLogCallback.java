package com.vellalia.base.topon;

/**
 * Ad events for the app's log: the app's ad id and the network firm id of the ad that served.
 */
public interface AdLogCallback {
    void onInterstitialAdShow(String adId, int networkFirmId);

    void onInterstitialAdClicked(String adId, int networkFirmId);

    void onInterstitialAdClose(String adId, int networkFirmId);

    void onBannerShow(String adId, int networkFirmId);

    void onBannerClicked(String adId, int networkFirmId);
}
