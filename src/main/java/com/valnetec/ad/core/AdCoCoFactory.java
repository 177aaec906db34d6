/*
 * Abstract start-up hooks for an ad platform, plus a static lookup of the app's main activity
 * class.
 */
package com.valnetec.ad.core;

import com.valnetec.common.ApkUtils;

public abstract class AdCoCoFactory {
    public abstract void platformInit();

    public abstract void initYy();

    public static Class getMainActivity() {
        try {
            // Needs AdCoCoManager.init to have run first, and any lookup or class-loading failure
            // is rethrown unchecked.
            return Class.forName(ApkUtils.getAppMetaValue(AdCoCoManager.getContext(), "mainActivity"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
