package com.ym.sdk;

import android.app.Activity;
import android.app.Application;

import com.unity3d.player.UnityPlayer;
import com.ym.sdk.oppo.xm.control.CYControl;
import com.ym.sdk.oppo.xm.control.IControl;
import com.ym.sdk.plugins.YMStats;

/**
 * The SDK core: the state the splash and the channel share, and the game's entry.
 */
public class YMSDK {
    private static final YMSDK instance = new YMSDK();
    public static String ydk;
    public static Application mainappref;
    private final IControl control = new CYControl();
    private Activity activity;

    public static YMSDK getInstance() {
        return instance;
    }

    /**
     * The game calls this when its activity is created.
     */
    public void onCreate(Activity activity) {
        this.activity = activity;
        YMStats.getInstance().init(activity);
        control.init(activity);
    }

    /**
     * The game calls this with an ad event name and an ad unit id.
     */
    public void ADEvent(String adEvent, String adUnitId) {
        control.showAd(activity, adEvent, adUnitId);
    }

    /**
     * Hands a result to the game: 12 for a granted reward, 11 for a failed one.
     */
    public void onResult(int code, String msg) {
        UnityPlayer.UnitySendMessage("YMSDK", "onResult", code + "|" + msg);
    }
}
