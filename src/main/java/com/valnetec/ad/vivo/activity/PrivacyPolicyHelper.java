/*
 * Opens the URI from the app's privacyPolicyUrl manifest metadata in whichever app handles a view
 * intent for it.
 */
package com.valnetec.ad.vivo.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valnetec.common.ApkUtils;

public class PrivacyPolicyHelper {
    public static void navigationToPP(Activity activity) {
        Uri uri = Uri.parse(ApkUtils.getAppMetaValue(activity, "privacyPolicyUrl"));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
