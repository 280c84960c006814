package com.xm.newcmysdk.callback;

/**
 * Stand-in for the CMY ad SDK's callback: each callback does nothing unless overridden.
 */
public class ADCallBack {
    public void adStatistics(String eventKind, String eventType, String adId, String extra) {
    }

    public void skipGame() {
    }

    public void postBackADS(String kind, boolean isOnline) {
    }

    public void getReward() {
    }

    public void rewardFailed() {
    }
}
