/*
 * Initialises every statistics plug-in and passes each event on, filtering by whether each plug-in
 * supports the event's kind.
 */
package com.ym.sdk.plugins;

import android.app.Activity;

import com.xm.smallprogram.SmallProgramStatistics;
import com.ym.sdk.base.IStats;

/**
 * Holds the statistics plug-ins and hands each event to every plug-in that supports its kind.
 */
public class YMStats {
    private static final YMStats instance = new YMStats();
    /**
     * There is one plug-in, so an unsupported kind is dropped silently.
     */
    private final IStats[] plugins = {new SmallProgramStatistics()};

    public static YMStats getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        for (IStats plugin : plugins) {
            plugin.init(activity);
        }
    }

    public void reportEvent(String eventKind, String eventType, String... args) {
        for (IStats plugin : plugins) {
            // Only eventKind is checked here; eventType and args pass through unchanged.
            if (plugin.isSupportMethod(eventKind)) {
                plugin.reportEvent(eventKind, eventType, args);
            }
        }
    }
}
