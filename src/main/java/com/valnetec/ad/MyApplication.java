/*
 * Sets up the ad layer when the process starts: AdCoCoManager gets an app key and a vivo-backed
 * factory first, then a JS reward video callback.
 */
package com.valnetec.ad;

import android.app.Application;

import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.vivo.ViVoAdCoCoFactory;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        //init ad
        AdCoCoManager.init(this, "YOUR_ADCOCO_APP_KEY", new ViVoAdCoCoFactory("YOUR_VIVO_APP_ID", "YOUR_VIVO_APP_KEY"));
        //js reward video 更换为自己得JS封装实现
        AdCoCoManager.registerRewardVideoCallBack(new JsRewardVideoCallBack());
    }
}
