package com.qiyimao;

import android.app.Activity;
import android.os.Bundle;

import com.ym.sdk.YMSDK;

/**
 * Stand-in for the Unity game's activity: a plain Activity that makes the game's start call.
 */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YMSDK.getInstance().onCreate(this);
    }
}
