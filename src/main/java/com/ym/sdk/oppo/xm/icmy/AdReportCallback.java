package com.ym.sdk.oppo.xm.icmy;

import com.xm.newcmysdk.callback.ADCallBack;
import com.ym.sdk.oppo.xm.AppConfig;
import com.ym.sdk.plugins.YMStats;

/**
 * The callback that all preloaded ads share: statistics go to YMStats, and a reward's outcome is
 * kept in AppConfig.isGetReward for the game's resume.
 */
public class AdReportCallback extends ADCallBack {
    private static final AdReportCallback instance = new AdReportCallback();

    public static AdReportCallback getInstance() {
        return instance;
    }

    @Override
    public void adStatistics(String eventKind, String eventType, String adId, String extra) {
        super.adStatistics(eventKind, eventType, adId, extra);
        YMStats.getInstance().reportEvent(eventKind, eventType, adId, extra);
    }

    @Override
    public void getReward() {
        super.getReward();
        AppConfig.isGetReward = "true";
    }

    @Override
    public void rewardFailed() {
        super.rewardFailed();
        AppConfig.isGetReward = "false";
    }
}
