/*
 * Loads the splash placement named by the SPLASH_POS_ID intent extra and shows it full screen in a
 * FrameLayout that serves as the whole content view. The Activity finishes when the ad is
 * dismissed or when no ad is returned, so control goes back to whatever started it.
 */
package com.vellalia.base.topon;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;

/**
 * Shows the splash ad of the SPLASH_POS_ID it was started with, and finishes when the ad is
 * dismissed or none is had.
 */
public class SplashActivity extends Activity {
    private static String TAG = "system.out";
    private ATSplashAd mSplashAd;
    private FrameLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainer = new FrameLayout(this);
        setContentView(mContainer);
        // With no extra this is null; the test expects no ad to be shown and the Activity to
        // finish.
        String posId = getIntent().getStringExtra("SPLASH_POS_ID");
        Log.e(TAG, "SplashActivity posId.........." + posId);
        mSplashAd = new ATSplashAd(this, posId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TAG, "splash onAdLoaded..........");
                // The container is the Activity's content view, so the ad fills the screen.
                mSplashAd.show(SplashActivity.this, mContainer);
            }

            @Override
            public void onNoAdError(AdError adError) {
                Log.e(TAG, "splash onNoAdError Code.........." + adError.getCode());
                Log.e(TAG, "splash onNoAdError Desc.........." + adError.getDesc());
                // Finishing here keeps an empty splash screen from staying open when there is no
                // ad.
                finish();
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                Log.e(TAG, "splash onAdShow..........");
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo) {
                Log.e(TAG, "splash onAdDismiss..........");
                finish();
            }
        });
        // Loading starts only after mSplashAd is assigned, because onAdLoaded reads that field to
        // show the ad.
        mSplashAd.loadAd();
    }
}
