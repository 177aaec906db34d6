/*
 * Android helpers for reading a manifest metadata string, fixing the screen orientation, and
 * posting work to the main thread.
 */
package com.valnetec.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class ApkUtils {
    /**
     * A Runnable subtype, and runMainThread accepts only this type.
     */
    public interface RunMain extends Runnable {
    }

    public static String getAppMetaValue(Context context, String key) {
        // Any failure gives null instead of an exception, including an unknown package or a
        // missing metadata block.
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setScreenOrientation(Activity activity, String orientation) {
        // null leaves the orientation unchanged, and anything but exactly "landscape" means
        // portrait, e.g. "Landscape" gives portrait.
        if (orientation != null) {
            activity.setRequestedOrientation("landscape".equals(orientation)
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static void runMainThread(RunMain runMain) {
        // The task runs later on the main looper, even when the caller is already on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(runMain);
    }
}
