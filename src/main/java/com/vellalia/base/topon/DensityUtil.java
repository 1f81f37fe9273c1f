/*
 * Converts a pixel length to density-independent pixels using the display's density.
 */
package com.vellalia.base.topon;

import android.content.Context;

public class DensityUtil {
    /** Pixels to density-independent pixels, rounded. */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the value: 301 px at density 2.0 gives 150.5 + 0.5,
        // which is 151.
        return (int) (pxValue / scale + 0.5f);
    }
}
