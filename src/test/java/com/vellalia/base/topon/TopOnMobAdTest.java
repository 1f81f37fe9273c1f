/*
 * Robolectric tests of what TopOnMobAd does inside the app. Starting ExampleActivity runs its
 * setup, and each test then drives the adapter's show and close calls and runs the main looper so
 * the SDK's posted answers arrive. A Recorder collects close, skip and log events in order. Helper
 * methods find the banner containers, the native feed view and its layout params in the Activity's
 * content view. Static adapter state is reset before each test so one test's results do not carry
 * into the next.
 */
package com.vellalia.base.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.StandInAd;
import com.vellalia.base.InterAdCallback;
import com.vellalia.base.MixedAdCallback;
import com.vellalia.example.ExampleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Each test starts ExampleActivity, whose onCreate runs init, on the stand-in SDK in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class TopOnMobAdTest {
    private ExampleActivity activity;
    private TopOnMobAd ad;
    private final Recorder recorder = new Recorder();

    @Before
    public void startExampleActivity() {
        // The adapter keeps its instance, orientation and log callback in static fields.
        TopOnMobAd.instance = null;
        TopOnMobAd.orientation = "landscape";
        TopOnMobAd.setAdLogCallback(null);
        // setup() runs onCreate and therefore init. idle() then delivers the posted answers, so
        // the splash start, banner and feed are in place before any test body runs.
        activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        idle();
        // This is read after init, so the test holds the same instance that ExampleActivity's
        // onCreate set up.
        ad = TopOnMobAd.getInstance();
    }

    @Test
    public void initStartsSplashBannerAndHiddenFeed() {
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // SplashActivity reads this same extra to pick its placement.
        assertEquals("YOUR_SPLASH_PLACEMENT_ID", splash.getStringExtra("SPLASH_POS_ID"));
        assertEquals(1, banners().size());
        // The feed is loaded during setup but stays hidden until showFeedAd.
        assertEquals(View.GONE, feedView().getVisibility());
    }

    @Test
    public void interstitialAndFullScreenVideoCloseAfterVideoAndReachTheLog() {
        TopOnMobAd.setAdLogCallback(recorder);
        // The 99 in the expected strings is ATAdInfo.getNetworkFirmId.
        ad.showInterstitialAd("YOUR_INTERSTITIAL_PLACEMENT_ID", "INTER_1", 1, recorder);
        // Running the looper between the calls lets the interstitial load, show and close before
        // the video is requested.
        idle();
        ad.showFullScreenVideoAd("YOUR_INTERSTITIAL_PLACEMENT_ID", "FULL_1", recorder);
        idle();
        // For each ad, the log callback hears the close before InterAdCallback does.
        assertEquals(List.of("show INTER_1 99", "log close INTER_1 99", "close",
                "show FULL_1 99", "log close FULL_1 99", "close"), recorder.events);
    }

    @Test
    public void interstitialClosedBeforeVideoEndSkipsAndUnreadyShowSkipsAtOnce() {
        // The flag covers only the next show; StandInAd.show clears it.
        StandInAd.closeNextBeforeVideoEnd = true;
        ad.showInterstitialAd("YOUR_INTERSTITIAL_PLACEMENT_ID", "INTER_1", 1, recorder);
        Recorder unready = new Recorder();
        // This runs before the first load is answered, so no ad is ready, and the test expects
        // onSkip at once, without waiting for the looper.
        ad.showInterstitialAd("YOUR_INTERSTITIAL_PLACEMENT_ID", "INTER_2", 1, unready);
        assertEquals(List.of("skip"), unready.events);
        idle();
        // The first ad was closed before its video ended, so it skips. The unready request gets no
        // second callback.
        assertEquals(List.of("skip"), recorder.events);
        assertEquals(List.of("skip"), unready.events);
    }

    @Test
    public void mixedAdClosesAfterRewardToTheNewestCallback() {
        ad.showMixedAd("YOUR_REWARD_PLACEMENT_ID", "MIXED_1", recorder);
        idle();
        Recorder second = new Recorder();
        ad.showMixedAd("YOUR_REWARD_PLACEMENT_ID", "MIXED_2", second);
        idle();
        // Shows that do not overlap each report to the callback given with them.
        assertEquals(List.of("close"), recorder.events);
        assertEquals(List.of("close"), second.events);
    }

    @Test
    public void mixedAdClosedBeforeRewardSkips() {
        StandInAd.closeNextBeforeVideoEnd = true;
        ad.showMixedAd("YOUR_REWARD_PLACEMENT_ID", "MIXED_1", recorder);
        idle();
        // Closing early means onReward never fires, so the close reports skip.
        assertEquals(List.of("skip"), recorder.events);
    }

    @Test
    public void bannerIsPlacedClosedAndBackAfter15Seconds() throws InterruptedException {
        ViewGroup banner = banners().get(0);
        assertEquals(0f, banner.getX(), 0);
        // The banner's top edge sits 100 px above the bottom of the screen.
        assertEquals(ad.screenHeight - 100, banner.getY(), 0);
        ad.closeBanner();
        // Closing detaches the banner container from the content view.
        assertNull(banner.getParent());
        // A second close must not fail, and must not schedule a second return.
        ad.closeBanner();
        Thread.sleep(14_000);
        idle();
        // After 14 s of real time the banner is still gone.
        assertEquals(0, banners().size());
        Thread.sleep(2_500);
        idle();
        // After 16.5 s in all exactly one banner is back, which shows that the repeated close did
        // not add a second one.
        assertEquals(1, banners().size());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeCentresTheBannerThatReplacesInitsAndPutsTheFeedOnTop() {
        // This replaces init's banner, so the count stays at one.
        ad.showBannerAd("YOUR_BANNER_PLACEMENT_ID", "BANNER_AD_2", 1);
        idle();
        assertEquals(1, banners().size());
        ViewGroup banner = banners().get(0);
        assertTrue(banner.getWidth() > 0);
        // The banner is centred using integer halves: on a screen 1920 wide, a banner 640 wide
        // gets x = 960 - 320 = 640.
        assertEquals(ad.screenWidth / 2 - banner.getWidth() / 2, banner.getX(), 0);
        assertEquals(0f, banner.getY(), 0);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, feedLayoutParams().gravity);
    }

    @Test
    public void feedIsRenderedShownAndClosed() {
        ViewGroup rendered = (ViewGroup) feedView().getChildAt(0);
        assertEquals("Ad for YOUR_NATIVE_PLACEMENT_ID", ((TextView) rendered.getChildAt(0)).getText().toString());
        // The description comes from the key_width and key_height local extras, so setup asked for
        // 1080 by 650.
        assertEquals("1080 x 650 px", ((TextView) rendered.getChildAt(1)).getText().toString());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, feedLayoutParams().gravity);
        assertEquals(6, feedLayoutParams().bottomMargin);
        ad.showFeedAd("YOUR_NATIVE_PLACEMENT_ID", "FEED_1", 1, 0, 1080, 650, recorder);
        // showFeedAd makes the feed visible at once, without running the looper.
        assertEquals(View.VISIBLE, feedView().getVisibility());
        ad.closeFeedAd();
        ad.showFeedAd("YOUR_NATIVE_PLACEMENT_ID", "FEED_1", 1, 0, 1080, 650, recorder);
        ad.closeFeedAd();
        // Each of the two pending requests is answered with its own ad, and asks for no more:
        // a few tasks empty the queue, where an endless chain of requests would not.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // Closing hides the feed, and the late answers render new views in place of the first ad's
        // view.
        assertEquals(View.GONE, feedView().getVisibility());
        assertNotSame(rendered, feedView().getChildAt(0));
    }

    @Test
    public void closeFeedAdWithoutShowDoesNothing() {
        View rendered = feedView().getChildAt(0);
        ad.closeFeedAd();
        idle();
        // The same view is still there, so a close with no show made no new request.
        assertSame(rendered, feedView().getChildAt(0));
    }

    @Test
    public void splashFromInitsIntentShowsItsAdAndFinishes() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        idle();
        TextView shown = (TextView) splashContainer(splash).getChildAt(0);
        // The ad shown carries the placement id that init put in the intent.
        assertEquals("YOUR_SPLASH_PLACEMENT_ID", shown.getText().toString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutPlacementFinishesWithNoAd() {
        // Built with no intent extras, so the placement id is null.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertEquals(0, splashContainer(splash).getChildCount());
        assertTrue(splash.isFinishing());
    }

    private static void idle() {
        // Runs the due tasks on the main looper, where the SDK posts its answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The banner_layout containers on the Activity, each holding a banner view. */
    private List<ViewGroup> banners() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<ViewGroup> banners = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // A banner container is a direct child of the content view whose first child is an
            // ATBannerView.
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(0) instanceof ATBannerView) {
                banners.add((ViewGroup) child);
            }
        }
        return banners;
    }

    /** The native view in native_layout's native_ad_container. */
    private ViewGroup feedView() {
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        return (ViewGroup) container.getChildAt(0);
    }

    private FrameLayout.LayoutParams feedLayoutParams() {
        // The gravity and margins belong to the container's parent, the layout placed in the
        // content view.
        View nativeLayout = (View) activity.findViewById(R.id.native_ad_container).getParent();
        return (FrameLayout.LayoutParams) nativeLayout.getLayoutParams();
    }

    private static ViewGroup splashContainer(SplashActivity splash) {
        // The FrameLayout that SplashActivity set as its content view.
        return (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Records, in order, what the adapter reports to the app. */
    private static class Recorder implements InterAdCallback, MixedAdCallback, AdLogCallback {
        /**
         * Both app callbacks and log events go into this one list, so their order relative to each
         * other can be checked.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onClose() {
            events.add("close");
        }

        @Override
        public void onSkip() {
            events.add("skip");
        }

        @Override
        public void onInterstitialAdShow(String adId, int networkFirmId) {
            events.add("show " + adId + " " + networkFirmId);
        }

        @Override
        public void onInterstitialAdClicked(String adId, int networkFirmId) {
            events.add("click " + adId + " " + networkFirmId);
        }

        @Override
        public void onInterstitialAdClose(String adId, int networkFirmId) {
            events.add("log close " + adId + " " + networkFirmId);
        }

        @Override
        public void onBannerShow(String adId, int networkFirmId) {
            // Banner events leave out the firm id.
            events.add("banner show " + adId);
        }

        @Override
        public void onBannerClicked(String adId, int networkFirmId) {
            events.add("banner click " + adId);
        }
    }
}
