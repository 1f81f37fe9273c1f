/*
 * Plays a rewarded video for each showVideoAd call: it builds a new ATRewardVideoAd on
 * TopOnMobAd.mActivity, shows it as soon as it loads, and reports the close to the app. isReward
 * is set only by onReward. The close handler uses it to choose between onClose and onSkip on the
 * MixedAdCallback stored by the most recent call. A failed load is logged and not reported to the
 * app.
 */
package com.vellalia.base.topon;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.vellalia.base.MixedAdCallback;

/**
 * TopOn rewarded video behind TopOnMobAd.showMixedAd, shown on TopOnMobAd's Activity.
 */
public class TopOnVMobAd {
    private static String TAG = "system.out";
    private ATRewardVideoAd mRewardVideoAd;
    private MixedAdCallback mMixedAdCallback;
    private boolean isReward;

    public static TopOnVMobAd instance;

    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static TopOnVMobAd getInstance() {
        if (instance == null) {
            synchronized (TopOnVMobAd.class) {
                instance = new TopOnVMobAd();
            }
        }
        return instance;
    }

    public void showVideoAd(String posId, String adId, MixedAdCallback callback) {
        Log.e(TAG, "showVideoAd posId.........." + posId + " adId: " + adId);
        // The callback is kept in a field, not captured per show, so a close that arrives after a
        // later showVideoAd call is reported to that later callback.
        mMixedAdCallback = callback;
        // Reset on every show: the close reports onSkip unless onReward fires for this show.
        isReward = false;
        // TopOnMobAd.mActivity must already be set; each call makes a new ad object for that
        // Activity.
        mRewardVideoAd = new ATRewardVideoAd(TopOnMobAd.mActivity, posId);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e(TAG, "onRewardedVideoAdLoaded ..........");
                // Showing as soon as the ad loads means each call loads and plays exactly one
                // video.
                mRewardVideoAd.show(TopOnMobAd.mActivity);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.e(TAG, "onRewardedVideoAdFailed Code.........." + adError.getCode());
                // A failed load reaches neither onClose nor onSkip, so the caller hears nothing
                // for this request.
                Log.e(TAG, "onRewardedVideoAdFailed Desc.........." + adError.getDesc());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                Log.e(TAG, "onRewardedVideoAdPlayStart..........");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                Log.e(TAG, "onRewardedVideoAdPlayEnd..........");
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                isReward = true;
                Log.e(TAG, "onReward..........");
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                Log.e(TAG, "onRewardedVideoAdClosed..........");
                // The reward flag is true only if onReward arrived before this close. For example,
                // a video closed early gets no onReward, so the app hears onSkip.
                if (isReward) {
                    mMixedAdCallback.onClose();
                } else {
                    mMixedAdCallback.onSkip();
                }
            }
        });
        // Loading triggers onRewardedVideoAdLoaded, which then shows the ad.
        mRewardVideoAd.load();
    }
}
