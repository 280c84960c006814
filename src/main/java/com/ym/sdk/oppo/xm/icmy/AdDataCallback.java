package com.ym.sdk.oppo.xm.icmy;

/**
 * Handed to CMY.initData; CMY answers with the positioning value ydk.
 */
public interface AdDataCallback {
    void onPositioningCallBack(String ydk);
}
