/*
 * Holds one static, process-wide map of ad settings: the variant name and description, app IDs and
 * per-format placement IDs. The static initializer fills it when the class loads, and the private
 * constructor stops instances from being made.
 */
package com;

import java.util.HashMap;

public class Params {
    public static HashMap ADParameter = new HashMap();

    static {
        ADParameter.put("variantName", "ym_cy_oppoad");
        ADParameter.put("variantDesc", "oppo融合");
        ADParameter.put("CSJAppID", "YOUR_CSJ_APP_ID");
        ADParameter.put("CSJVideoID", "945433071");
        ADParameter.put("CSJFullVideoID", "945433068");
        ADParameter.put("CSJBannerID", "945433066");
        ADParameter.put("CSJFeedID", "945433063");
        ADParameter.put("CSJSplashID", "887371778");
        ADParameter.put("OPPOADAppID", "YOUR_OPPO_AD_APP_ID");

    }

    private Params() {

    }
}
