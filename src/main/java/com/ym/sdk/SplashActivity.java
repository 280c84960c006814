/*
 * Splash screen that waits for two triggers before deciding between a CMY splash ad and the game:
 * the permission step finishing and the CMY data callback delivering the ydk value. Once both
 * arrive, it posts a 6-second timeout on a static handler. The game starts when the ad is skipped,
 * when the timeout fires, or at once if the screen is landscape or ydk does not match.
 * startGameActivity clears and nulls that handler, so only its first call launches the game. The
 * data callback also saves a first-seen OPPO SDK flag in shared preferences.
 */
package com.ym.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.xm.newcmysdk.CMY;
import com.xm.newcmysdk.callback.ADCallBack;
import com.ym.sdk.oppo.xm.AppConfig;
import com.ym.sdk.oppo.xm.icmy.AdDataCallback;
import com.ym.sdk.plugins.YMStats;
import com.ym.sdk.splash.BaseSplashActivity;
import com.ym.sdk.utils.LogUtil;

public class SplashActivity extends BaseSplashActivity implements Handler.Callback {

    /**
     * Serves as both the message code and the delay in milliseconds, so the timeout is message
     * 6000, posted 6000 ms later.
     */
    private final static int WAIT_TIME_OUT = 6000;
    private static final String TAG = AppConfig.TAG;
    /**
     * Static, so it outlives any single activity instance; startGameActivity runs only while it is
     * non-null.
     */
    private static Handler waitHandler;
    /**
     * Each launch counts its own two triggers, so a second launch in the same process waits again.
     */
    private int adCondition = 0;
    /**
     * Static, so the CMY ad init runs at most once per process, even if the splash is recreated.
     */
    private static boolean cmyInit = false;
    private FrameLayout naFrameLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void requestPermissionBefore() {
        // Binding comes first because the data callback can lead to renderCMYSplashAd, which uses
        // the container bound here.
        bindView();
        loadCMYData();
    }

    @Override
    public void requestPermissionAfter() {
        // One of the two triggers that showSplashAd counts; the other is the data callback.
        showSplashAd();
    }

    /**
     * bind view
     */
    private void bindView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout and container are looked up by name at run time, so the app's resources must
        // define these names.
        setContentView(getResources().getIdentifier("activity_splash", "layout", getPackageName()));
        naFrameLayout = this.findViewById(getResources().getIdentifier("na_splash_container", "id", getPackageName()));
    }



    /**
     * 初始化CMY
     */
    private void initCMYAdSDK() {
        if(cmyInit){
            return;
        }
        CMY.Companion.getInstance().initAD(this);
        cmyInit = true;
    }

    /**
     * 请求CMY资源
     */
    private void loadCMYData() {
        // The callback may arrive before or after permission handling; either order works because
        // showSplashAd counts its calls.
        CMY.Companion.getInstance()
                .setGDTAppId(AppConfig.GDT_APPID)
                .setNAAppId(AppConfig.CSJ_APPID)
                .initData(this, new AdDataCallback() {
                    @Override
                    public void onPositioningCallBack(String ydk) {
                        LogUtil.d("ydk = "+ydk);
                        // Stored before showSplashAd reads it, so the ad-or-game choice uses this
                        // launch's value.
                        YMSDK.ydk = ydk;
                        showSplashAd();
                        isInitOppoSDK(SplashActivity.this,YMSDK.ydk);
                    }

                });
    }

    /**
     * 显示开屏
     */
    private void showSplashAd() {
        // Example: permissions finish first (count 1, nothing happens), then ydk arrives (count 2,
        // timeout posted and the splash chosen).
        adCondition++;
        if (adCondition >= 2) {
            // The handler is null before the first splash and after startGameActivity. A fresh one,
            // with this activity as its callback, is built so the timeout reaches handleMessage.
            if (waitHandler == null) {
                waitHandler = new Handler(getMainLooper(), this);
            }
            // If no ad reports back within 6 seconds, handleMessage starts the game.
            waitHandler.sendEmptyMessageDelayed(WAIT_TIME_OUT, WAIT_TIME_OUT);
            // ydk为XM_YDK时展示CMY开屏，否则直接进入游戏
            if (AppConfig.XM_YDK.equals(YMSDK.ydk)) {
                // 展示CMY开屏
                initCMYAdSDK();
                // Posted to the UI thread because rendering touches views and this path can be
                // reached from the SDK's callback.
                runOnUiThread(() -> renderCMYSplashAd());
            } else {
                // 进入游戏
                startGameActivity();
            }
        }
    }


    /**
     * 显示CMY开屏
     */
    private void renderCMYSplashAd() {
        // 横屏直接跳过开屏
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            LogUtil.e(TAG, "横屏跳过开屏！");
            startGameActivity();
            return;
        }
        // The container is made visible before the SDK draws the splash into it.
        naFrameLayout.setVisibility(View.VISIBLE);
        CMY.Companion.getInstance().showSplash(this, AppConfig.CSJ_SPLASHID, "1", "1", naFrameLayout, new ADCallBack() {

            @Override
            public void adStatistics(String eventKind, String eventType, String adId, String extra) {
                super.adStatistics(eventKind, eventType, adId, extra);
                // Passes the SDK's ad statistics on to YMStats, with adId and extra as the two
                // trailing args.
                YMStats.getInstance().reportEvent(eventKind, eventType, adId, extra);
            }

            @Override
            public void skipGame() {
                super.skipGame();
                LogUtil.e(TAG, "跳过开屏广告");
                startGameActivity();
            }

            @Override
            public void postBackADS(String kind, boolean isOnline) {
                super.postBackADS(kind, isOnline);
                if (waitHandler != null) {
                    // An ad has come back, so the 6-second fallback is cancelled and the game now
                    // starts only through skipGame.
                    waitHandler.removeCallbacksAndMessages(null);
                }
                AppConfig.showSplashId = kind;
                if (isOnline) {
                    AppConfig.idType = "Online";
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                // Returning true consumes these keys, so the splash cannot be backed out of.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 开始游戏
     */
    public void startGameActivity() {
        // Makes launching happen once: the first caller clears and nulls the handler, so a later
        // timeout or skip returns here.
        if (waitHandler == null){
            return;
        }

        waitHandler.removeCallbacksAndMessages(null);
        waitHandler = null;
        try {
            Class<?> gameActivityClass = null;
            // A string resource named HEALTH_CLASS can name the game activity class; when it is
            // absent, the default Unity activity is used.
            int resId = getResources().getIdentifier("HEALTH_CLASS", "string", getPackageName());
            if (resId > 0) {
                gameActivityClass = Class.forName(getString(resId));
            } else {
                gameActivityClass = Class.forName("com.qiyimao.UnityPlayerActivity");
            }
            Intent intent = new Intent(this, gameActivityClass);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so returning from the game does
            // not show it again.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void requestPermissionResultCallback(boolean hasPermission) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == WAIT_TIME_OUT) {
            startGameActivity();
        }
        // Returning false lets the Handler fall through to its own handleMessage, which does
        // nothing for a plain Handler.
        return false;
    }

    private void isInitOppoSDK(Context context,String ydk) {
        LogUtil.e("ac:" + CMY.Companion.getInstance().getAC());
        //---------------根据ydk值是否初始化oppo sdk-----------------
        SharedPreferences sp = context.getSharedPreferences("OPPOSDK_SharedPreferences", Context.MODE_PRIVATE);
        // The string "null" marks that nothing is stored yet. The flag is written only the first
        // time. Example: if the first ydk equals XM_YDK, "false" is saved, and later launches keep
        // logging "false" even when ydk differs.
        String oppoSdkFlag = sp.getString("OPPOSDK_PR", "null");
        if(oppoSdkFlag.equals("null")){
            oppoSdkFlag = AppConfig.XM_YDK.equals(ydk)?"false":"true";
            sp.edit().putString("OPPOSDK_PR",oppoSdkFlag).apply();
        }
        LogUtil.e("is init opposdk: " + oppoSdkFlag);
    }

}
