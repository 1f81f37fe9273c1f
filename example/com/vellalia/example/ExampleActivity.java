package com.vellalia.example;

import android.app.Activity;
import android.os.Bundle;

import com.vellalia.base.topon.TopOnMobAd;

/**
 * The host app's part: its Activity starts the ad adapter.
 */
public class ExampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TopOnMobAd.getInstance().init(this, "YOUR_APP_ID");
    }
}
