/*
 * A statistics plug-in: YMStats initialises it, then sends it only the event kinds it accepts.
 */
package com.ym.sdk.base;

import android.app.Activity;

public interface IStats {
    void init(Activity activity);

    boolean isSupportMethod(String eventName);

    void reportEvent(String eventKind, String eventType, String... args);
}
