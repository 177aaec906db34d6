/*
 * Gates app start on privacy consent, then sets up the ad platform, optionally logs in through the
 * vivo union SDK, and moves on to a splash or main screen. On a first run it shows a consent
 * layout. Agreeing records consent and starts the inherited permission request. Declining overlays
 * a confirmation panel whose choices are close, exit the process, or agree. With consent already
 * stored it goes straight to handlerComplete. startNext is reached either directly or from the
 * vivo login success callback.
 */
package com.valnetec.ad.vivo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.activity.RequestPermissionActivity;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.ad.vivo.R;
import com.valnetec.common.ApkUtils;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class StartActivity extends RequestPermissionActivity {
    /**
     * Tag class handed to AdLog, used from inside the anonymous callbacks.
     */
    private static Class LOG = StartActivity.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dialog - > user agree -> splash -> main
        ApkUtils.setScreenOrientation(this, ApkUtils.getAppMetaValue(this, "appOrientation"));
        //校验广告sdk初始化
        if (AdCoCoManager.getAdCoCoFactory() == null) {
            AdLog.e(getClass(), "ad sdk not init，广告不可用！");
        }
        //隐私协议，用户同意提示
        if (!AdCoCoManager.isUserAgree(this)) {
            setContentView(R.layout.coco_privacy_policy);
            findViewById(R.id.dialog_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdCoCoManager.userAgree(StartActivity.this);
                    // Consent is stored before the permission request, so later launches take the
                    // else branch and skip this dialog.
                    checkAndRequestPermissions();
                }
            });
            findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirmation panel goes into a new full-screen FrameLayout that
                    // addContentView layers over the consent layout rather than replacing it.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    FrameLayout frameLayout = new FrameLayout(StartActivity.this);
                    frameLayout.setLayoutParams(layoutParams);
                    View view = LayoutInflater.from(StartActivity.this).inflate(R.layout.coco_privacy_policy_confirm, null, false);
                    frameLayout.addView(view);
                    view.findViewById(R.id.coco_p_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Returns the user to the consent dialog underneath.
                            frameLayout.removeView(view);
                        }
                    });
                    view.findViewById(R.id.coco_refund).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            frameLayout.removeView(view);
                            finish();
                            // finish alone would close only this activity; System.exit(0) ends the
                            // whole process.
                            System.exit(0);
                        }
                    });
                    view.findViewById(R.id.coco_agree).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            frameLayout.removeView(view);
                            // Reuses the dialog_yes handler, so agreeing here takes the same path:
                            // store consent, then request permissions.
                            findViewById(R.id.dialog_yes).performClick();
                        }
                    });
                    // A tap anywhere on the panel outside its buttons acts like the close button.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            view.findViewById(R.id.coco_p_close).performClick();
                        }
                    });
                    addContentView(frameLayout, layoutParams);
                }
            });
            findViewById(R.id.navigationTo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrivacyPolicyHelper.navigationToPP(StartActivity.this);
                }
            });
        } else {
            handlerComplete();
        }
    }

    private void startNext() {
        // Finishing first keeps this activity out of the back stack.
        finish();
        Intent intent;
        // Defaults to true, so with no "splash_ad_switch" setting the splash screen is shown. Only
        // an explicit false sends the user directly to the factory's main activity.
        if (!AdConfig.booleanValue(AdCoCoManager.getAdCoCoBuilder("100"), "splash_ad_switch", true)) {
            intent = new Intent(this, AdCoCoFactory.getMainActivity());
        } else {
            intent = new Intent(this, SplashActivity.class);
        }
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void checkPermission() {
        // Both checks run, phone state first and then write storage.
        checkReadPhoneStatePermission();
        checkWriteStoragePermission();
    }

    @Override
    public void handlerComplete() {
        // Any exception from init or login is printed and swallowed. startNext is then never
        // reached from this call, and the activity stays on screen.
        try {
            if (AdCoCoManager.getAdCoCoFactory() != null) {
                // platformInit runs before initYy.
                AdCoCoManager.getAdCoCoFactory().platformInit();
                AdCoCoManager.getAdCoCoFactory().initYy();
            }
            // The callback is registered before login is started, so the success result has a
            // listener when it arrives.
            VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
                @Override
                public void onVivoAccountLogin(String userName, String openId, String authToken) {
                    AdLog.d(LOG, "vivo union login success:userName=" + userName + ",openId=" + openId);
                    // startNext finishes and starts activities, so it is posted to the main thread
                    // instead of running on the callback's thread.
                    ApkUtils.runMainThread(new ApkUtils.RunMain() {
                        @Override
                        public void run() {
                            startNext();
                        }
                    });
                }

                @Override
                public void onVivoAccountLogout(int type) {
                    // Logout and cancel only log, and the user stays on this screen.
                    AdLog.e(LOG, "vivo union onVivoAccountLogout:" + type);
                }

                @Override
                public void onVivoAccountLoginCancel() {
                    AdLog.e(LOG, "vivo union onVivoAccountLoginCancel");
                }
            });
            // Defaults to true, so vivo login is required unless "app_platform_login" is set to
            // false, in which case navigation happens at once.
            if (AdConfig.booleanValue(AdAppContextInterface.appConfig, "app_platform_login", true)) {
                VivoUnionSDK.login(this);
            } else {
                startNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
