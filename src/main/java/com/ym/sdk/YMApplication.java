/*
 * Passes the Application's attach, create and configuration-change callbacks to a fixed array of
 * proxy listeners, each after the framework's own handling. During attach it also stores itself in
 * YMSDK.mainappref.
 */
package com.ym.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.xm.smallprogram.SmallProgramProxyApplication;
import com.ym.sdk.base.IApplicationListener;
import com.ym.sdk.oppo.xm.OPPOProxyApplication;

/**
 * The app's Application: hands its attach, create and configuration change to each proxy.
 */
public class YMApplication extends Application {
    /**
     * Array order is call order: every callback reaches the OPPO proxy before the small-program
     * proxy.
     */
    private final IApplicationListener[] proxies = {
            new OPPOProxyApplication(),
            new SmallProgramProxyApplication()
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before the proxy loop, so proxies can already read YMSDK.mainappref while they
        // attach.
        YMSDK.mainappref = this;
        for (IApplicationListener proxy : proxies) {
            proxy.onProxyAttachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        for (IApplicationListener proxy : proxies) {
            proxy.onProxyCreate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (IApplicationListener proxy : proxies) {
            proxy.onProxyConfigurationChanged(newConfig);
        }
    }
}
