/*
 * Drives CMY ads for the game. init gives the native, full-screen and reward video slots the
 * shared report callback, preloads each one, shows the banner and sizes it for the orientation.
 * showAd later maps an event name to a display call. Reward videos report 12 on reward and 11 on
 * failure through YMSDK, and they set playingState so the application's resume hook can report if
 * neither callback fires.
 */
package com.ym.sdk.oppo.xm.control;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;

import com.xm.newcmysdk.CMY;
import com.xm.newcmysdk.callback.ADCallBack;
import com.ym.sdk.YMSDK;
import com.ym.sdk.oppo.xm.AppConfig;
import com.ym.sdk.oppo.xm.icmy.AdReportCallback;
import com.ym.sdk.plugins.YMStats;
import com.ym.sdk.utils.LogUtil;

public class CYControl implements IControl {
    private static final String TAG = AppConfig.TAG;

    @Override
    public void init(Activity activity){
        LogUtil.e(TAG,"CMY初始化--");
        AdReportCallback arc = AdReportCallback.getInstance();
        // Each slot gets the shared report callback here, before its matching load call below.
        CMY.Companion.getInstance().tNative(activity,AppConfig.CSJ_FEED,AppConfig.GDT_INTERID,"1",arc);
        CMY.Companion.getInstance().tFullScreenVideo(activity,AppConfig.CSJ_FULLSCRVIDEOID,AppConfig.GDT_FULLSCRVIDEOID,"1","1",arc);
        CMY.Companion.getInstance().tRewardVideo(activity,AppConfig.CSJ_VIDEOID,AppConfig.GDT_VIDEOID,"1","1",arc);
        CMY.Companion.getInstance().loadNative(activity,AppConfig.CSJ_FEED,AppConfig.GDT_INTERID,"1");
        CMY.Companion.getInstance().loadFullScreenVideo(activity,AppConfig.CSJ_FULLSCRVIDEOID,AppConfig.GDT_FULLSCRVIDEOID,"1","1");
        CMY.Companion.getInstance().loadRewardVideo(activity,AppConfig.CSJ_VIDEOID,AppConfig.GDT_VIDEOID,"1","1");
        CMY.Companion.getInstance().showBanner(activity,AppConfig.CSJ_BANNERID,AppConfig.GDT_BANNERID,"1","1",arc);
        // Landscape is true only for a fixed landscape request; sensor or reverse landscape modes
        // compare unequal and count as portrait.
        CMY.Companion.getInstance().setLandscapeBannerViewSize(activity.getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, false);
    }
    @Override
    public void showAd(Activity activity, String adEvent, String adUnitId){
        LogUtil.d(TAG,"ADEvent事件CMY广告");
        // Unknown names leave code at -1, so no case in the second switch matches. NativeStartAD
        // and NativeEndAD also map to -1 and are handled by the checks at the end.
        int code = -1;
        switch (adEvent){
            case "SceneVideoAD":
                code = 0;
                break;
            case "RewardVideoAD":
                code = 1;
                break;
            case "CPAD":
                code =2;
                break;
            case "ShowBanner":
                code =3;
                break;
            case "HideBanner":
                code =4;
                break;
        }
        switch (code){
            case 0:
                LogUtil.d(TAG,"场景SceneVideoAD--"+adUnitId);
                CMY.Companion.getInstance().showFullScreenVideo(adUnitId,AdReportCallback.getInstance());
                break;
            case 1:
                // Set before showing so the application's resume hook can report a result if
                // neither reward callback runs.
                AppConfig.playingState = true;
                LogUtil.d(TAG,"激励RewardVideoAD--"+adUnitId);
                CMY.Companion.getInstance().showRewardVideo(adUnitId,new ADCallBack(){

                    @Override
                    public void getReward() {
                        super.getReward();
                        // 12 marks a granted reward and 11 a failure, the same codes the resume
                        // hook sends.
                        YMSDK.getInstance().onResult(12,"");
                        AppConfig.playingState = false;
                    }

                    @Override
                    public void rewardFailed() {
                        super.rewardFailed();
                        YMSDK.getInstance().onResult(11,"");
                        AppConfig.playingState = false;
                    }

                    @Override
                    public void adStatistics(String eventKind, String eventType, String adId, String extra) {
                        super.adStatistics(eventKind, eventType, adId, extra);
                        YMStats.getInstance().reportEvent(eventKind, eventType, adId, extra);
                    }
                });
                break;
            case 2:
                LogUtil.d(TAG,"插屏CPAD--"+adUnitId);
                // CPAD and NativeStartAD make the same showNative call with no extra view
                // argument.
                CMY.Companion.getInstance().showNative(adUnitId,null,AdReportCallback.getInstance());
                break;
            case 3:
                LogUtil.d(TAG,"展示banner--"+adEvent);
                // The banner is shown and hidden by moving it onto or off the screen, not by
                // reloading it, so it keeps the view created in init.
                CMY.Companion.getInstance().bannerMoveBackToTheScreen();
                break;
            case 4:
                LogUtil.d(TAG,"隐藏banner--"+adEvent);
                CMY.Companion.getInstance().bannerMoveOffScreen();
                break;
        }
        // Checked apart from the code switch; because these two names map to -1, only one of the
        // two paths acts for any event.
        if("NativeStartAD".equals(adEvent)){
            LogUtil.d(TAG,"信息流插屏显示");
            CMY.Companion.getInstance().showNative(adUnitId,null,AdReportCallback.getInstance());
        }else if("NativeEndAD".equals(adEvent)){
            LogUtil.d(TAG,"信息流插屏关闭");
            CMY.Companion.getInstance().closeNative();
        }
    }

    /**
     * Turns a fraction of the display height into pixels using the bottom of the display rect; for
     * example, 0.1 on a display 1920 high gives 192, with the cast to int truncating any
     * remainder.
     */
    private int getRealPercent(Activity activity, double percent) {
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        LogUtil.d(TAG,"高度："+rect.bottom);
        return (int) (percent * rect.bottom);
    }
}
