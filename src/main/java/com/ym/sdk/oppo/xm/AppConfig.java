package com.ym.sdk.oppo.xm;

import com.Params;

/**
 * The channel's ad ids, read from Params by key, and the ad state the splash and the game share.
 */
public class AppConfig {
    public static final String TAG = "edlog_oppo";
    /** The positioning value for which the CMY splash is shown. */
    public static final String XM_YDK = "1";

    public static final String CSJ_APPID = get("CSJAppID");
    public static final String CSJ_VIDEOID = get("CSJVideoID");
    public static final String CSJ_FULLSCRVIDEOID = get("CSJFullVideoID");
    public static final String CSJ_BANNERID = get("CSJBannerID");
    public static final String CSJ_FEED = get("CSJFeedID");
    public static final String CSJ_SPLASHID = get("CSJSplashID");
    public static final String GDT_APPID = get("GDTAppID");
    public static final String GDT_VIDEOID = get("GDTVideoID");
    public static final String GDT_FULLSCRVIDEOID = get("GDTFullVideoID");
    public static final String GDT_BANNERID = get("GDTBannerID");
    public static final String GDT_INTERID = get("GDTInterID");

    public static String showSplashId;
    public static String idType;
    public static boolean playingState;
    public static String isGetReward;

    private static String get(String key) {
        return (String) Params.ADParameter.get(key);
    }
}
