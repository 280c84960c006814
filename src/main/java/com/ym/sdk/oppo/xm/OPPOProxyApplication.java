/*
 * On application create, hands the application to the CMY SDK and watches activity resumes to
 * deliver a rewarded video's result. When the game's Unity activity resumes while
 * AppConfig.playingState is set, it reports code 12 if isGetReward is "true" and 11 otherwise. It
 * then clears the flag so each playback reports at most once here. The ad control code shares
 * playingState: it sets the flag when a reward video starts and clears it in that video's own
 * reward callbacks.
 */
package com.ym.sdk.oppo.xm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.xm.newcmysdk.CMY;
import com.ym.sdk.YMSDK;
import com.ym.sdk.base.IApplicationListener;
import com.ym.sdk.utils.LogUtil;

public class OPPOProxyApplication extends Application implements IApplicationListener {
    private static String TAG = AppConfig.TAG;
    @Override
    public void onProxyCreate() {

        // Uses YMSDK.mainappref rather than this object, so that reference must already be set
        // when onProxyCreate runs.
        CMY.Companion.getInstance().application(YMSDK.mainappref);
        YMSDK.mainappref.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtil.d(TAG, "onActivityResumed123456");
                // Only resumes whose short class name contains UnityPlayerActivity count; every
                // other activity returns here.
                if (!activity.getComponentName().getShortClassName().contains("UnityPlayerActivity")) {
                    return;
                }
                // The reward callbacks in the ad control code clear this flag first, so this path
                // reports only when neither of them fired.
                if (AppConfig.playingState) {
                    if("true".equals(AppConfig.isGetReward)){
                        YMSDK.getInstance().onResult(12, "");
                    }else if("false".equals(AppConfig.isGetReward)){
                        YMSDK.getInstance().onResult(11, "广告播放失败");
                    }else{
                        // Any other isGetReward value, including null, reports failure with an
                        // empty message instead of the text used for "false".
                        YMSDK.getInstance().onResult(11, "");
                    }
                    AppConfig.playingState = false;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {

    }


    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }
}
