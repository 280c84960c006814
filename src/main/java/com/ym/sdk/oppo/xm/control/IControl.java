/*
 * Ad control: YMSDK initialises it, then forwards each ad event from the game.
 */
package com.ym.sdk.oppo.xm.control;

import android.app.Activity;

public interface IControl {
    void init(Activity activity);

    void showAd(Activity activity, String adEvent, String adUnitId);
}
