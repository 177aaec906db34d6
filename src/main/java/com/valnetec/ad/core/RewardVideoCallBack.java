/*
 * Marker type for reward-video callbacks, with no methods to implement.
 */
package com.valnetec.ad.core;

public interface RewardVideoCallBack {
}
