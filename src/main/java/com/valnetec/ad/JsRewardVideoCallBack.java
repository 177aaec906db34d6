/*
 * An empty implementation of RewardVideoCallBack, which declares no methods.
 */
package com.valnetec.ad;

import com.valnetec.ad.core.RewardVideoCallBack;

public class JsRewardVideoCallBack implements RewardVideoCallBack {
}
