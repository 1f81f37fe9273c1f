/*
 * Builds a vertical pair of TextViews for a native ad and fills them with its title and
 * description. The views made by createView are kept in fields so that renderAdView can fill them.
 */
package com.vellalia.base.topon;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.NativeAd;

/**
 * Draws a native feed ad: its title above its description.
 */
public class NativeAdRender implements ATNativeAdRenderer {
    private Activity mActivity;
    private TextView mTitleView;
    private TextView mDescView;

    public NativeAdRender(Activity activity) {
        mActivity = activity;
    }

    @Override
    public View createView() {
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        mTitleView = new TextView(mActivity);
        mDescView = new TextView(mActivity);
        layout.addView(mTitleView);
        layout.addView(mDescView);
        return layout;
    }

    @Override
    public void renderAdView(View view, NativeAd nativeAd) {
        // The fields from the latest createView are filled, and the view argument is not searched.
        // createView must therefore run before each render, as NativeAd.renderAdView does.
        mTitleView.setText(nativeAd.getTitle());
        mDescView.setText(nativeAd.getDescriptionText());
    }
}
