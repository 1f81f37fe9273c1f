/*
 * Drives TopOn (AnyThink SDK) ads for one Activity: init stores the Activity and screen size,
 * reads the app key from manifest meta-data, starts the SDK and a splash screen, then prepares a
 * native feed ad, interstitials and a banner. The interstitial path runs from showInterstitialAd
 * to the listener built in loadInterAd, which reloads on show, rebuilds the ad on close and picks
 * onClose or onSkip from whether the video ended. Closing a banner removes its container and calls
 * showBannerAd again 15 seconds later on the UI thread. A native ad renders into a hidden view
 * that showFeedAd reveals and closeFeedAd hides. Every method uses the static mActivity, so init
 * must run first.
 */
package com.vellalia.base.topon;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.vellalia.base.InterAdCallback;
import com.vellalia.base.InterMobAdInf;
import com.vellalia.base.MixedAdCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TopOnMobAd extends InterMobAdInf {
    /**
     * Starts as "landscape" and init switches it to "portrait" only when the Activity's
     * configuration is portrait. Banner and feed placement branch on this string, and nothing here
     * sets it back.
     */
    public static String orientation = "landscape";
    /**
     * Set by init. Every view, layout lookup and SDK object here is built from this Activity.
     */
    static Activity mActivity;
    public static String SDK = "TopOn";
    /**
     * Holds the callback of the last showMixedAd call. This class only stores it.
     */
    private static MixedAdCallback _adCallback;
    /**
     * Callback of the interstitial being shown. It is set only when an ad is ready, and the close
     * listener reads it.
     */
    InterAdCallback mInterAdCallback;
    private ATInterstitial mInterstitialAd;
    private ATBannerView mBannerView;
    /**
     * Static container of the newest banner. showBannerAd and closeBanner detach it by asking for
     * its parent.
     */
    private static RelativeLayout banner_view;

    private ATNative mAtNative;//topOn的
    private ATNativeAdView mAtNativeAdView;
    private RelativeLayout mNative_ad_view;
    private FrameLayout mNative_ad_container;

    /**
     * Reset by each showInterstitialAd and set by onInterstitialAdVideoEnd. On close it decides
     * between onClose and onSkip.
     */
    private boolean isFinishVideo;
    private boolean isLoadBanner;
    private boolean isLoadFeedAd;
    /**
     * True from showFeedAd until closeFeedAd, and closeFeedAd does nothing while it is false.
     * Nothing here sets isLoadFeedAd back to false once a native ad has rendered.
     */
    private boolean isShowFeedAd;

    private String mAppKey = "";
    private String mIntersPosId = "";
    private String mAdId = "";
    /**
     * Default size until init overwrites both values with the display metrics in pixels.
     */
    int screenWidth = 1280;
    int screenHeight = 1080;
    private String mFeedPosId = "";
    private String mFeedAdId = "";
    /**
     * The feed margin, width and height are stored by showFeedAd.
     */
    private int mTopHeight;
    private int mFeedWidth;
    private int mFeedHeight;
    private InterAdCallback mFeedAdCallback;

    private String mBannerPosId = "";
    private String mInterPosId = "";
    private String fullScreenPosId = "";
    /**
     * The id reported with banner events to mAdLogCallback.
     */
    private String mBannerAdId = "BANNER_AD_1";

    private static String TAG = "system.out";


    public static TopOnMobAd instance;// 声明自己的对象

    /**
     * Creates the instance on the first call. Later calls return that same object, so all its
     * fields are shared by every caller.
     */
    public static TopOnMobAd getInstance() {
        if (instance == null) {
            synchronized (TopOnMobAd.class) {
                instance = new TopOnMobAd();
            }
        }
        return instance;
    }

    @Override
    public void init(Activity context, String appId) {
        mActivity = context;
        // Only a portrait configuration changes the default, so a square or undefined
        // configuration stays "landscape".
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientation = "portrait";
        }
        System.out.println("topon init......." + orientation);
        System.out.println("appId............." + appId);


        //获取当前屏幕的大小
        // 获取屏幕信息
        DisplayMetrics dm = mActivity.getApplicationContext().getResources().getDisplayMetrics();

        // Pixel size of the display, for example 1080 and 1920 on a portrait phone. Banner and
        // feed positions are computed from these values.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        System.out.println("屏幕的宽度： " + screenWidth + " 屏幕的高度： " + screenHeight);

        // Placement ids are fixed here, and the emptiness checks further down decide which kinds
        // of ad are set up.
        mBannerPosId = "YOUR_BANNER_PLACEMENT_ID";
        mInterPosId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
        fullScreenPosId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
        mFeedPosId = "YOUR_NATIVE_PLACEMENT_ID";
        try {
            // The app key comes from the application's manifest meta-data under "topon_appKey". If
            // the package lookup throws NameNotFoundException, it is only printed, and neither
            // Fresco nor ATSDK gets initialized.
            ApplicationInfo applicationInfo = mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA);

            mAppKey = applicationInfo.metaData.getString("topon_appKey");

            // Fresco is set up on the application context before the SDK starts.
            Fresco.initialize(mActivity.getApplicationContext());
            ATSDK.init(mActivity.getApplicationContext(), appId, mAppKey);
            // Turns on the SDK's network debug logging.
            ATSDK.setNetworkLogDebug(true);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //显示一次闪屏
        showSplash();

        // initFeedAdView has to come before loadFeedAd, because a loaded native ad renders into
        // the mAtNativeAdView that it creates.
        if (!TextUtils.isEmpty(mFeedPosId)) {
            //有信息流时
            // 初始化信息流广告
            initFeedAdView();//不需要广告位ID
            loadFeedAd();
        }

        // Each loadInterAd call replaces mInterstitialAd. After both calls the field holds the
        // fullScreenPosId instance, and showInterstitialAd uses that one.
        if (!TextUtils.isEmpty(mInterPosId)) {
            loadInterAd(mInterPosId);
        }

        if (!TextUtils.isEmpty(fullScreenPosId)) {
            //加载全屏广告
            loadInterAd(fullScreenPosId);
        }

        //加载banner
        showBannerAd(mBannerPosId, "BANNER_AD_1", 1);
    }

    /**
     * An optional listener for ad events. Each reporting site checks it for null, so leaving it
     * unset only disables reporting.
     */
    public static AdLogCallback mAdLogCallback;

    /**
     * Replaces any listener set before.
     */
    public static void setAdLogCallback(AdLogCallback adLogCallback) {
        mAdLogCallback = adLogCallback;
    }

    @Override
    public void showInterstitialAd(String intersPosId, String adId, int showCount, InterAdCallback interAdCallback) {
        // Precondition: init must have run loadInterAd first, otherwise mInterstitialAd is null
        // here.
        Log.e(TAG, "showInterstitialAd.........." + mInterstitialAd.isAdReady());

        // The ad id is kept so that listener events report it. Clearing isFinishVideo stops a
        // video end from an earlier ad from turning this close into onClose.
        mIntersPosId = intersPosId;
        mAdId = adId;
        isFinishVideo = false;
        // When no ad is ready, this call only requests one. Nothing is shown, so the callback
        // hears onSkip at once, and the callback of an ad still open is kept for its close.
        if (mInterstitialAd.isAdReady()) {
            mInterAdCallback = interAdCallback;
            mInterstitialAd.show(mActivity);
        } else {
            mInterstitialAd.load();
            interAdCallback.onSkip();
        }
    }
    /**
     * Builds a fresh ATInterstitial for posId, attaches a listener that captures posId, sets a
     * local extra and starts loading. The listener reads the mInterstitialAd field, not the object
     * created here, so it acts on whichever instance is current.
     */
    private void loadInterAd(final String posId) {
        Log.e(TAG, "loadInterAd posId.........." + posId);
        mInterstitialAd = new ATInterstitial(mActivity, posId);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.e(TAG, "onInterstitialAdLoaded ..........");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialAdLoadFail Code.........." + adError.getCode());
                Log.e(TAG, "onInterstitialAdLoadFail Desc.........." + adError.getDesc());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                Log.e(TAG, "onInterstitialAdClicked..........");
                if(mAdLogCallback != null){
                    mAdLogCallback.onInterstitialAdClicked(mAdId,atAdInfo.getNetworkFirmId());
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                if(mAdLogCallback != null){
                    mAdLogCallback.onInterstitialAdShow(mAdId,atAdInfo.getNetworkFirmId());
                }
                Log.e(TAG, "onInterstitialAdShow..........");
                // Requests the next ad on the current mInterstitialAd as soon as this one appears,
                // so a later show can find one ready.
                mInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (mAdLogCallback != null) {
                    mAdLogCallback.onInterstitialAdClose(mAdId, atAdInfo.getNetworkFirmId());
                }

                // Example: if the user closes the ad mid-video, onInterstitialAdVideoEnd never
                // fired, isFinishVideo is still false, and the caller gets onSkip.
                if (isFinishVideo) {
                    mInterAdCallback.onClose();
                } else {
                    mInterAdCallback.onSkip();
                }
                Log.e(TAG, "onInterstitialAdClose..........");
                // Replaces mInterstitialAd with a new instance for the same posId, which starts
                // loading at once. For instance, closing an ad from fullScreenPosId leaves the
                // field holding another fullScreenPosId instance.
                loadInterAd(posId);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                Log.e(TAG, "onInterstitialAdVideoStart..........");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                isFinishVideo = true;
                Log.e(TAG, "onInterstitialAdVideoEnd..........");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError Code.........." + adError.getCode());
                Log.e(TAG, "onInterstitialAdVideoError Desc.........." + adError.getDesc());
            }
        });
        Map<String, Object> map = new HashMap<String, Object>();
        // The extra is set before load, so it applies to this request.
        map.put("is_use_rewarded_video_as_interstitial", true);
        mInterstitialAd.setLocalExtra(map);
        mInterstitialAd.load();
    }

    @Override
    public String getSDK() {
        return SDK;
    }

    @Override
    public void showFullScreenVideoAd(final String posId, final String adId, final InterAdCallback callback) {
        // Maps to showInterstitialAd with a show count of 1. posId is only stored, and the ad
        // shown is whatever instance mInterstitialAd holds.
        showInterstitialAd(posId, adId, 1, callback);
    }

    @Override
    public void showMixedAd(String posId, String adId, MixedAdCallback callback){
        // Stores the callback, then hands the request to the TopOnVMobAd singleton.
        _adCallback = callback;
        TopOnVMobAd.getInstance().showVideoAd(posId, adId, callback);
    }
    /**
     * BANNER广告
     */
    @Override
    public void showBannerAd(String bannerPosId, String bannerAdId, int showType) {
        // The ids are stored because closeBanner's timer reuses mBannerPosId when it calls this
        // method again.
        mBannerAdId = bannerAdId;
        mBannerPosId = bannerPosId;

        Log.e(TAG, "showBannerAd.......... mBannerPosId: " + mBannerPosId);

        // Each call creates a new banner view and inflates a new banner_layout container onto the
        // Activity content, in place of the container shown before. The static banner_view always
        // points to the newest container.
        if (null != banner_view && null != banner_view.getParent()) {
            ((ViewGroup) banner_view.getParent()).removeView(banner_view);
        }
        ATBannerView view = new ATBannerView(mActivity);
        view.setUnitId(mBannerPosId);
        // loadAd runs here and again at the end of the method, after the listener is attached.
        view.loadAd();
        // The layout is found by name at runtime in the app's own package.
        int layout_id = mActivity.getResources().getIdentifier("banner_layout", "layout", mActivity.getPackageName());
        banner_view = (RelativeLayout) mActivity.getLayoutInflater().inflate(layout_id, null);
        // The container is full width and a full screen high in pixels. onBannerShow then moves it
        // with setY to place the banner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                screenHeight
        );
        params.gravity = Gravity.CENTER_HORIZONTAL;

        // addContentView puts the container over the Activity's existing content.
        mActivity.addContentView(banner_view, params);
        banner_view.addView(view);

        view.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {

                Log.e(TAG, "onBannerLoaded..........");
                isLoadBanner = true;
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.e(TAG, "onBannerFailed Code.........." + adError.getCode());
                Log.e(TAG, "onBannerFailed Desc.........." + adError.getDesc());
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                Log.e(TAG, "onBannerClicked..........");
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                Log.e(TAG, "onBannerShow.......... + banner_view.getHeight: "+banner_view.getHeight());
                //横竖屏判断
                if ("portrait".equals(orientation)) {
                    banner_view.setX(0);
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        banner_view.setY(screenHeight-100);
                    }else{
                        banner_view.setY(screenHeight-100);
                    }
                } else {
                    // Landscape centres horizontally. For example, screenWidth 1920 and a
                    // container width of 640 give x = 960 - 320 = 640 at the top edge.
                    banner_view.setX(screenWidth/2 - banner_view.getWidth()/2);
                    banner_view.setY(0);
                }
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                Log.e(TAG, "onBannerClose..........");
                // User-closed banners go through closeBanner, which schedules a new banner after
                // 15 seconds.
                closeBanner();
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                Log.e(TAG, "onBannerAutoRefreshed..........");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.e(TAG, "onBannerAutoRefreshFail Code.........." + adError.getCode());
                Log.e(TAG, "onBannerAutoRefreshFail Desc.........." + adError.getDesc());
            }
        });
        view.loadAd();

    }
    /**
     * Builds a hidden banner container that is screenWidth wide, with its height from
     * DensityUtil.px2dip applied to 500. It sits at the bottom in portrait and at the top in
     * landscape, and it starts no load.
     */
    private void initBannerView() {
        mBannerView = new ATBannerView(mActivity);
        mBannerView.setUnitId(mBannerPosId);
        int layout_id = mActivity.getResources().getIdentifier("banner_layout", "layout", mActivity.getPackageName());
        banner_view = (RelativeLayout) mActivity.getLayoutInflater().inflate(layout_id, null);
        banner_view.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                screenWidth,
                DensityUtil.px2dip(mActivity.getApplicationContext(), 500)
        );

        if ("portrait".equals(orientation)) {
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else {
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
        mActivity.addContentView(banner_view, params);
        banner_view.addView(mBannerView);
    }

    /**
     * Like showBannerAd, but the container wraps its content, the previous container is not
     * removed, and click and show events go to mAdLogCallback.
     */
    private void loadBanner() {
        Log.e(TAG, "loadBanner mBannerPosId.........."+mBannerPosId);
        ATBannerView view = new ATBannerView(mActivity);
        view.setUnitId(mBannerPosId);
        view.loadAd();
        int layout_id = mActivity.getResources().getIdentifier("banner_layout", "layout", mActivity.getPackageName());
        banner_view = (RelativeLayout) mActivity.getLayoutInflater().inflate(layout_id, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_HORIZONTAL;

        mActivity.addContentView(banner_view, params);
        banner_view.addView(view);

        view.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {

                Log.e(TAG, "onBannerLoaded..........");
                isLoadBanner = true;
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.e(TAG, "onBannerFailed Code.........." + adError.getCode());
                Log.e(TAG, "onBannerFailed Desc.........." + adError.getDesc());
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                if(mAdLogCallback != null){
                    mAdLogCallback.onBannerClicked(mBannerAdId,atAdInfo.getNetworkFirmId());
                }
                Log.e(TAG, "onBannerClicked..........");
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                if(mAdLogCallback != null){
                    mAdLogCallback.onBannerShow(mBannerAdId,atAdInfo.getNetworkFirmId());
                }
                Log.e(TAG, "onBannerShow..........");
                if ("portrait".equals(orientation)) {
                    // Portrait aligns the container's bottom with the screen bottom, for example
                    // 1920 - 150 = 1770 for a 150 px tall container.
                    banner_view.setY(screenHeight - banner_view.getHeight());
                } else {
                    banner_view.setX(screenWidth/2 - banner_view.getWidth()/2);
                    banner_view.setY(0);
                }

                // banner_view still points to this method's container, so showBannerAd detaches
                // it, inflates its own in its place and sets mBannerAdId to "".
                showBannerAd(mBannerPosId,"",1);
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                Log.e(TAG, "onBannerClose..........");
                closeBanner();
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                Log.e(TAG, "onBannerAutoRefreshed..........");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.e(TAG, "onBannerAutoRefreshFail Code.........." + adError.getCode());
                Log.e(TAG, "onBannerAutoRefreshFail Desc.........." + adError.getDesc());
            }
        });
        view.loadAd();
    }

    @Override
    public void closeBanner() {
        // Acts only while the container is attached. A second call after removal does nothing and
        // schedules no further timer.
        if (null != banner_view) {
            ViewGroup parentView = (ViewGroup) banner_view.getParent();
            if (null != parentView) {
                parentView.removeView(banner_view);
                // 15秒后重新显示banner
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        System.out.println("closeBanner------------loadBanner()");
                        // The Timer's thread ends once this, its only task, has run.
                        timer.cancel();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showBannerAd(mBannerPosId, "BANNER_AD_1", 1);
                            }
                        });
                    }
                };
                // 15 * 1000 = 15000 ms. The task runs on the Timer's own thread, which is why the
                // banner call is posted with runOnUiThread.
                timer.schedule(timerTask, 15 * 1000);
            }
        }
    }

    /**
     * Creates the native ad view once and keeps it hidden, adds the inflated native_layout over
     * the Activity content, and puts the native view into its native_ad_container.
     */
    private void initFeedAdView() {
        if (mAtNativeAdView == null) {
            mAtNativeAdView = new ATNativeAdView(mActivity);
        }
        mAtNativeAdView.setVisibility(View.GONE);

        int layout_id = mActivity.getResources().getIdentifier("native_layout", "layout", mActivity.getPackageName());
        int native_ad_container_id = mActivity.getResources().getIdentifier("native_ad_container", "id", mActivity.getPackageName());
        mNative_ad_view = (RelativeLayout) mActivity.getLayoutInflater().inflate(layout_id, null);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        if ("portrait".equals(orientation)) {
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

            // Example: 1920 / 3.8 = 505.26, cast to 505. The value is only printed. The bottom
            // margin is 6 px.
            int shuping_gao = (int)(screenHeight/3.8);
            System.out.print("feedAd信息流广告的高： "+shuping_gao+" 原屏幕宽："+screenWidth+" gao: "+ screenHeight);
            params.setMargins(0, 0, 0, 6);
        } else {
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
        mActivity.addContentView(mNative_ad_view, params);

        // The lookup happens after addContentView, because findViewById only sees views attached
        // to the Activity.
        mNative_ad_container = mActivity.findViewById(native_ad_container_id);

        mNative_ad_container.addView(mAtNativeAdView);
    }

    private void loadFeedAd() {
        Log.e(TAG, "loadFeedAd: ..........");
        // A new ATNative is created per request. A load that yields no ad requests again at once,
        // while a load failure is only logged and not retried here. Each answer reads its own
        // request, even when a newer one has replaced mAtNative.
        final ATNative[] request = new ATNative[1];
        // The one-element array lets the listener reach its own ATNative, since the listener is
        // built inside the constructor call, before any variable holds the object.
        mAtNative = request[0] = new ATNative(mActivity, mFeedPosId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.e(TAG, "loadFeedAd onNativeAdLoaded..........");
                // The ad renders into the shared mAtNativeAdView. initFeedAdView left that view
                // GONE, and only showFeedAd makes it visible.
                NativeAd nativeAd = request[0].getNativeAd();
                if (nativeAd != null) {
                    isLoadFeedAd = true;
                    nativeAd.setNativeEventListener(mATNativeEventListener);
                    nativeAd.renderAdView(mAtNativeAdView, new NativeAdRender(mActivity));
                    nativeAd.prepare(mAtNativeAdView);
                } else {
                    // A null ad starts a new request right away, with no delay or retry limit.
                    loadFeedAd();
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Log.e(TAG, "loadFeedAd onNativeAdLoadFail Code.........." + adError.getCode());
                Log.e(TAG, "loadFeedAd onNativeAdLoadFail Desc.........." + adError.getDesc());
            }
        });
        Map<String, Object> localMap = new HashMap<String, Object>();
        // The requested size is a fixed 1080 by 650, whatever the screen size.
        localMap.put("key_width", 1080);
        localMap.put("key_height", 650);
        mAtNative.setLocalExtra(localMap);
        mAtNative.makeAdRequest();
    }

    /**
     * One listener shared by every native ad loaded here. It only logs, and on impression it
     * prints the rendered view's width and height.
     */
    ATNativeEventListener mATNativeEventListener = new ATNativeEventListener() {

        @Override
        public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
            Log.e(TAG, "mATNativeEventListener onAdImpressed..........");
            int fwidth = atNativeAdView.getWidth();
            int fheight = atNativeAdView.getHeight();
            System.out.print("返回信息流的宽： " + fwidth + " 高： " + fheight);
        }

        @Override
        public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
            Log.e(TAG, "mATNativeEventListener onAdClicked..........");
        }

        @Override
        public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            Log.e(TAG, "mATNativeEventListener onAdVideoStart..........");
        }

        @Override
        public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            Log.e(TAG, "mATNativeEventListener onAdVideoEnd..........");
        }

        @Override
        public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            Log.e(TAG, "mATNativeEventListener onAdVideoProgress..........");
        }
    };
    @Override
    public void showFeedAd(String feedPosId, String feedAdId, int top_1_2_3, int feedAdMargin, int feedAdWidth, int feedAdHeight, InterAdCallback feedAdCallback) {
        // The feed parameters and callback are stored. If an ad has rendered, the view is
        // revealed, otherwise a new request starts and the view stays hidden when it arrives.
        Log.e(TAG, "showFeedAd: .........."+isLoadFeedAd);
        mFeedPosId = feedPosId;
        mFeedAdId = feedAdId;
        mTopHeight = feedAdMargin;
        mFeedWidth = feedAdWidth;
        mFeedHeight = feedAdHeight;
        mFeedAdCallback = feedAdCallback;
        isShowFeedAd = true;
        if (isLoadFeedAd) {
            mAtNativeAdView.setVisibility(View.VISIBLE);
        } else {
            loadFeedAd();
        }
    }

    @Override
    public void closeFeedAd() {
        // A no-op unless showFeedAd ran since the last close. It hides the view and requests a
        // fresh ad. isLoadFeedAd stays true, so the next showFeedAd reveals the view at once with
        // whatever it holds.
        if (!isShowFeedAd) return;
        if (null != mNative_ad_view) {
            ViewGroup parentView = (ViewGroup) mNative_ad_view.getParent();
            if (null != parentView) {
                mAtNativeAdView.setVisibility(View.GONE);
                loadFeedAd();
                isShowFeedAd = false;
            }
        }
    }

    /**
     * Starting the activity is posted to the UI thread, so it happens even when init runs on
     * another thread. The placement id reaches SplashActivity as the "SPLASH_POS_ID" extra.
     */
    private void showSplash() {
        System.out.println("SHow   Splash...............");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mActivity, SplashActivity.class);
                intent.putExtra("SPLASH_POS_ID", "YOUR_SPLASH_PLACEMENT_ID");
                mActivity.startActivity(intent);
            }
        });
    }
    @Override
    public boolean canShow() {
        return true;
    }
}
