/*
 * Supplies vivo's start-up hooks. platformInit starts the union SDK with the app id, and initYy
 * starts the ad SDK with the app key. Both read AdCoCoManager's context, so AdCoCoManager.init
 * must come first.
 */
package com.valnetec.ad.vivo;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.vivo.ad.VivoAdSDK;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class ViVoAdCoCoFactory extends AdCoCoFactory {
    private final String appId;
    private final String appKey;

    public ViVoAdCoCoFactory(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void platformInit() {
        VivoUnionSDK.initSdk(AdCoCoManager.getContext(), appId, false);
    }

    @Override
    public void initYy() {
        VivoAdSDK.init(AdCoCoManager.getContext(), appKey);
    }
}
