// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not served here: only the
// members this project calls. It fills every request at once, answering on the main thread.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
        StandInAd.log("init appId " + appId + " appKey " + appKey);
    }

    public static void setNetworkLogDebug(boolean debug) {
        StandInAd.log("network log debug " + debug);
    }
}
