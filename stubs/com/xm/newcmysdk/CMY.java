package com.xm.newcmysdk;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.xm.newcmysdk.callback.ADCallBack;
import com.ym.sdk.oppo.xm.icmy.AdDataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the CMY ad aggregation SDK (an outside SDK that can't be had here), in the Java form
 * of its Kotlin companion. It shows no ad: it keeps the latest arguments of each call, callbacks and
 * ids among them, so that a run can fire the callbacks as the ad network would, and answers
 * initData with the positioning value that a run sets in ydk.
 */
public class CMY {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final CMY instance = new CMY();

        public CMY getInstance() {
            return instance;
        }
    }

    /** The positioning value that initData answers with; none set: null. */
    public String ydk;
    public String ac;
    /** The latest arguments of each call, by method name. */
    public final Map<String, Object[]> calls = new HashMap<>();

    private CMY keep(String method, Object... args) {
        calls.put(method, args);
        return this;
    }

    public CMY setGDTAppId(String appId) {
        return keep("setGDTAppId", appId);
    }

    public CMY setNAAppId(String appId) {
        return keep("setNAAppId", appId);
    }

    public void initData(Activity activity, AdDataCallback callback) {
        keep("initData", activity, callback);
        callback.onPositioningCallBack(ydk);
    }

    public void initAD(Activity activity) {
        keep("initAD", activity);
    }

    public void application(Application application) {
        keep("application", application);
    }

    public String getAC() {
        return ac;
    }

    public void showSplash(Activity activity, String id, String a, String b, ViewGroup container, ADCallBack callback) {
        keep("showSplash", activity, id, a, b, container, callback);
    }

    public void tNative(Activity activity, String id, String gdtId, String a, ADCallBack callback) {
        keep("tNative", activity, id, gdtId, a, callback);
    }

    public void tFullScreenVideo(Activity activity, String id, String gdtId, String a, String b, ADCallBack callback) {
        keep("tFullScreenVideo", activity, id, gdtId, a, b, callback);
    }

    public void tRewardVideo(Activity activity, String id, String gdtId, String a, String b, ADCallBack callback) {
        keep("tRewardVideo", activity, id, gdtId, a, b, callback);
    }

    public void loadNative(Activity activity, String id, String gdtId, String a) {
        keep("loadNative", activity, id, gdtId, a);
    }

    public void loadFullScreenVideo(Activity activity, String id, String gdtId, String a, String b) {
        keep("loadFullScreenVideo", activity, id, gdtId, a, b);
    }

    public void loadRewardVideo(Activity activity, String id, String gdtId, String a, String b) {
        keep("loadRewardVideo", activity, id, gdtId, a, b);
    }

    public void showBanner(Activity activity, String id, String gdtId, String a, String b, ADCallBack callback) {
        keep("showBanner", activity, id, gdtId, a, b, callback);
    }

    public void setLandscapeBannerViewSize(boolean landscape, boolean b) {
        keep("setLandscapeBannerViewSize", landscape, b);
    }

    public void showFullScreenVideo(String id, ADCallBack callback) {
        keep("showFullScreenVideo", id, callback);
    }

    public void showRewardVideo(String id, ADCallBack callback) {
        keep("showRewardVideo", id, callback);
    }

    public void showNative(String id, ViewGroup container, ADCallBack callback) {
        keep("showNative", id, container, callback);
    }

    public void closeNative() {
        keep("closeNative");
    }

    public void bannerMoveBackToTheScreen() {
        keep("bannerMoveBackToTheScreen");
    }

    public void bannerMoveOffScreen() {
        keep("bannerMoveOffScreen");
    }
}
