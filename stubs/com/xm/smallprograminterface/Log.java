package com.xm.smallprograminterface;

/**
 * Stand-in for the statistics SDK's log, through android.util.Log.
 */
public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
