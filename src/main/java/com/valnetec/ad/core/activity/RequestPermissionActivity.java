/*
 * Base activity that gathers missing runtime permissions before going on.
 * checkAndRequestPermissions clears the list and lets the subclass's checkPermission call the
 * check helpers to fill it. It then calls handlerComplete at once, or requests everything missing
 * in one call with request code 1.
 */
package com.valnetec.ad.core.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public abstract class RequestPermissionActivity extends Activity {
    /**
     * Refilled on every check, and a permission checked twice is added twice.
     */
    private final List<String> missing = new ArrayList<>();

    public abstract void checkPermission();

    public abstract void handlerComplete();

    public void checkAndRequestPermissions() {
        missing.clear();
        checkPermission();
        if (missing.isEmpty()) {
            handlerComplete();
        } else {
            requestPermissions(missing.toArray(new String[0]), 1);
        }
    }

    public void checkReadPhoneStatePermission() {
        checkMissing(Manifest.permission.READ_PHONE_STATE);
    }

    public void checkWriteStoragePermission() {
        checkMissing(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void checkMissing(String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            missing.add(permission);
        }
    }

    /**
     * Ignores the code and results, so a denial still goes on to handlerComplete.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        handlerComplete();
    }
}
