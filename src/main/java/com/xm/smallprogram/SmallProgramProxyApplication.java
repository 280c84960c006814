/*
 * Application hook that, in onProxyCreate, logs and asks the small-program SDK to send its
 * new-install report, but only when the build variant matches. The attach and configuration
 * callbacks do nothing.
 */
package com.xm.smallprogram;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.xm.smallprograminterface.Log;
import com.xm.smallprograminterface.SmallProgramMain;
import com.ym.sdk.base.IApplicationListener;
import com.ym.sdk.utils.LogUtil;

public class SmallProgramProxyApplication extends Application implements IApplicationListener {
    private static String TAG = "edlog_smallprogram";
    @Override
    public void onProxyCreate() {
        Log.e(TAG,"XWApplication");
        // The match is on a substring, so any VARIANT value containing this text triggers the
        // report, and every other variant skips it.
        if(AppConfig.VARIANT.contains("oppo融合")){
            LogUtil.e("newReport");
            SmallProgramMain.getInstance().newReport();

        }

    }

    @Override
    public void onProxyAttachBaseContext(Context base) {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }


}
