/*
 * Passes game and ad statistics to the small-program SDK. init must run first, because it stores
 * the activity that every later reportEvent call hands on. isSupportMethod lets a caller check
 * whether an event kind is one of the three listed here.
 */
package com.xm.smallprogram;

import android.app.Activity;

import com.xm.smallprograminterface.SmallProgramMain;
import com.ym.sdk.base.IStats;
import com.ym.sdk.utils.Arrays;
import com.ym.sdk.utils.LogUtil;

public class SmallProgramStatistics implements IStats {
    private static final String TAG = "SmallProgramSDK";
    private static String[] supportedEvents = new String[]{
            "AS",
            "CMY",
            "GAME"
    };
    private Activity activity;

    @Override
    public void init(Activity activity) {
        LogUtil.d("edlog_smallprogram", "smallProgram统计sdk初始化");
        this.activity = activity;
    }

    @Override
    public boolean isSupportMethod(String eventName) {
        return Arrays.contain(supportedEvents, eventName);
    }


    @Override
    public void reportEvent(String eventKind, String eventType, String... args) {
        LogUtil.d(TAG, "reportEvent: eventKind: " + eventKind + " eventType:" + eventType);
        // A GAME event is sent only when its type is also GAME and it has at least two args. The
        // args then move into the slots that other events use for the type and first arg, followed
        // by the literal text "null". Other GAME types are dropped.
        if ("GAME".equals(eventKind)) {
            if ("GAME".equals(eventType) && args.length >= 2) {
                SmallProgramMain.getInstance().statistics(activity, eventType, args[0], args[1], "null", null, null);
            }
            return;
        }
        // Events with fewer than two args are dropped without a log, and args beyond the second
        // are ignored.
        if (args.length >= 2) {
            SmallProgramMain.getInstance().statistics(activity, eventKind,
                    eventType, args[0], args[1], null, null);
        }
    }

}
