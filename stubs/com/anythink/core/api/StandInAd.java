// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not served here: only the
// members this project calls. It fills every request at once, answering on the main thread.
package com.anythink.core.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.function.Consumer;

/** The stand-in's own part: answers to requests, and the load and show of a full-screen ad. */
public abstract class StandInAd {
    /** Only a test's own call sets this: the next shown ad is closed before its video ends. */
    public static boolean closeNextBeforeVideoEnd;

    protected final String placementId;
    private boolean ready;

    protected StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public static void log(String message) {
        Log.i("AnyThinkStandIn", message);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Posts the answer to a request: a failure for an empty placement id, else the fill. */
    public static void answer(String placementId, Consumer<AdError> failed, Runnable filled) {
        post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                log("request failed: no placement id");
                failed.accept(new AdError("4001", "placement id is empty"));
            } else {
                log("filled " + placementId);
                filled.run();
            }
        });
    }

    public void load() {
        log("load " + placementId);
        answer(placementId, this::failed, () -> {
            ready = true;
            loaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        log("show " + placementId);
        ready = false;
        boolean videoEnds = !closeNextBeforeVideoEnd;
        closeNextBeforeVideoEnd = false;
        post(() -> shown(new ATAdInfo(), videoEnds));
    }

    protected abstract void loaded();

    protected abstract void failed(AdError adError);

    /** Reports the show, the video's start, its end (unless closed before) and the close. */
    protected abstract void shown(ATAdInfo atAdInfo, boolean videoEnds);
}
