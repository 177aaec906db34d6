/*
 * Shows a vivo splash on creation. When the SDK reports it closed, it starts the class from the
 * mainActivity metadata and finishes itself, so back doesn't return to the splash.
 */
package com.valnetec.ad.vivo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valnetec.ad.core.AdCoCoFactory;
import com.vivo.ad.VivoAdSDK;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoAdSDK.showSplash(this, new VivoAdSDK.SplashListener() {
            @Override
            public void onSplashClosed() {
                startActivity(new Intent(SplashActivity.this, AdCoCoFactory.getMainActivity()));
                finish();
            }
        });
    }
}
