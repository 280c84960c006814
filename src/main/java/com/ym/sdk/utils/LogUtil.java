/*
 * Thin wrappers over android.util.Log; the one-argument forms log under the fixed tag YMSDK, the
 * two-argument forms under the caller's tag.
 */
package com.ym.sdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "YMSDK";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
