/*
 * Holds the process-wide ad state: the context and factory set by init, the reward-video callback,
 * and the user's consent flag in shared preferences. init must run before anything else reads the
 * context or config. It copies each top-level entry of the asset adcoco_config.json into the
 * shared AdAppContextInterface.appConfig, where getAdCoCoBuilder later looks entries up by id.
 */
package com.valnetec.ad.core;

import android.content.Context;

import com.valnetec.ad.core.context.AdAppContextInterface;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Scanner;

public class AdCoCoManager {
    private static Context context;
    private static AdCoCoFactory adCoCoFactory;
    private static RewardVideoCallBack rewardVideoCallBack;

    public static void init(Context context, String appKey, AdCoCoFactory factory) {
        AdCoCoManager.context = context;
        adCoCoFactory = factory;
        try (Scanner scanner = new Scanner(context.getAssets().open("adcoco_config.json"))) {
            // The \A delimiter makes next() return the whole stream as one token, and an empty
            // file makes it throw.
            JSONObject config = new JSONObject(scanner.useDelimiter("\\A").next());
            Iterator<String> keys = config.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // put replaces a key already present, and keys from earlier loads stay.
                AdAppContextInterface.appConfig.put(key, config.get(key));
            }
        } catch (Exception e) {
            // A missing or malformed file is only logged, and init still returns with context and
            // factory set.
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static AdCoCoFactory getAdCoCoFactory() {
        return adCoCoFactory;
    }

    public static void registerRewardVideoCallBack(RewardVideoCallBack callBack) {
        rewardVideoCallBack = callBack;
    }

    public static boolean isUserAgree(Context context) {
        return context.getSharedPreferences("adcoco", Context.MODE_PRIVATE).getBoolean("user_agree", false);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so isUserAgree
     * sees true immediately.
     */
    public static void userAgree(Context context) {
        context.getSharedPreferences("adcoco", Context.MODE_PRIVATE).edit().putBoolean("user_agree", true).apply();
    }

    public static JSONObject getAdCoCoBuilder(String id) {
        // Gives null when the id is absent or its value is not a JSON object.
        return AdAppContextInterface.appConfig.optJSONObject(id);
    }
}
