/*
 * Writes debug and error lines to the Android log, tagged with the given class's simple name.
 */
package com.valnetec.ad.core.utils;

import android.util.Log;

public class AdLog {
    public static void d(Class clazz, String msg) {
        Log.d(clazz.getSimpleName(), msg);
    }

    public static void e(Class clazz, String msg) {
        Log.e(clazz.getSimpleName(), msg);
    }
}
