/*
 * Robolectric tests that drive the app through YMSDK as the game would, then read what reaches
 * CMY's recorded calls, the statistics SDK's sent list and UnityPlayer's messages. Setting up the
 * game activity before each test runs YMSDK.onCreate and so preloads the channel's ads.
 */
package com.ym.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.qiyimao.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;
import com.xm.newcmysdk.CMY;
import com.xm.newcmysdk.callback.ADCallBack;
import com.xm.smallprograminterface.SmallProgramMain;
import com.ym.sdk.oppo.xm.AppConfig;
import com.ym.sdk.oppo.xm.icmy.AdReportCallback;
import com.ym.sdk.plugins.YMStats;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The app as it joins its parts: the stand-ins play the ad network and the game. */
@RunWith(RobolectricTestRunner.class)
public class YMSDKTest {
    private final CMY cmy = CMY.Companion.getInstance();
    private final List<String[]> sent = SmallProgramMain.getInstance().sent;
    private final YMSDK sdk = YMSDK.getInstance();
    private ActivityController<UnityPlayerActivity> game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    /** The callback that the latest call of a CMY method was handed. */
    private ADCallBack callback(String method) {
        Object[] args = cmy.calls.get(method);
        // The callback is the last argument of each recorded CMY call that takes one; a method
        // never called gives a NullPointerException.
        return (ADCallBack) args[args.length - 1];
    }

    private static String lastResult() {
        return UnityPlayer.messages.get(UnityPlayer.messages.size() - 1)[2];
    }

    @Test
    public void appStartHandsApplicationToProxies() {
        // Robolectric's Application reached CMY.application, and the statistics SDK got a
        // newReport, both during application start.
        assertSame(RuntimeEnvironment.getApplication(), cmy.calls.get("application")[0]);
        assertTrue(SmallProgramMain.getInstance().newReports > 0);
    }

    @Test
    public void gameAdEventsReachCmy() {
        // Preloaded reward videos share the AdReportCallback singleton, so a reward outcome is
        // kept in AppConfig.isGetReward rather than sent at once.
        assertSame(AdReportCallback.getInstance(), callback("tRewardVideo"));
        assertEquals(AppConfig.CSJ_VIDEOID, cmy.calls.get("loadRewardVideo")[1]);
        assertEquals(false, cmy.calls.get("setLandscapeBannerViewSize")[0]);
        cmy.calls.clear();
        sdk.ADEvent("SceneVideoAD", "v1");
        sdk.ADEvent("CPAD", "n1");
        assertEquals("v1", cmy.calls.get("showFullScreenVideo")[0]);
        assertEquals("n1", cmy.calls.get("showNative")[0]);
        sdk.ADEvent("NativeStartAD", "n2");
        assertEquals("n2", cmy.calls.get("showNative")[0]);
        sdk.ADEvent("ShowBanner", "");
        sdk.ADEvent("HideBanner", "");
        sdk.ADEvent("NativeEndAD", "");
        // ShowBanner, HideBanner and NativeEndAD map to moving the banner back, moving it off
        // screen and closeNative.
        assertTrue(cmy.calls.keySet().containsAll(List.of("bannerMoveBackToTheScreen", "bannerMoveOffScreen", "closeNative")));
    }

    @Test
    public void rewardVideoResultReachesGame() {
        sdk.ADEvent("RewardVideoAD", "r1");
        assertEquals("r1", cmy.calls.get("showRewardVideo")[0]);
        callback("showRewardVideo").getReward();
        // Through showRewardVideo's own callback the result is sent at once: 12 with an empty
        // message for a reward, 11 for a failure.
        assertEquals("12|", lastResult());
        assertFalse(AppConfig.playingState);
        sdk.ADEvent("RewardVideoAD", "r1");
        callback("showRewardVideo").rewardFailed();
        assertEquals("11|", lastResult());
    }

    @Test
    public void pendingRewardIsSettledOnceWhenGameResumes() {
        sdk.ADEvent("RewardVideoAD", "r1");
        callback("tRewardVideo").getReward();
        // The pending result is sent on resume, and a second resume sends nothing, so each result
        // is settled once.
        game.pause().resume();
        assertEquals("12|", lastResult());
        int results = UnityPlayer.messages.size();
        game.pause().resume();
        assertEquals(results, UnityPlayer.messages.size());
        sdk.ADEvent("RewardVideoAD", "r1");
        callback("tRewardVideo").rewardFailed();
        game.pause().resume();
        assertEquals("11|广告播放失败", lastResult());
    }

    @Test
    public void statisticsFollowEventRules() {
        sent.clear();
        YMStats.getInstance().reportEvent("OTHER", "show", "a", "b");
        YMStats.getInstance().reportEvent("GAME", "level", "a", "b");
        YMStats.getInstance().reportEvent("AS", "show", "a");
        // All three are dropped: an unsupported kind, GAME with a type other than GAME, and AS
        // with a single argument.
        assertTrue(sent.isEmpty());
        YMStats.getInstance().reportEvent("GAME", "GAME", "a", "b");
        // Only one GAME appears, the missing fourth value arrives as the string "null", and two
        // nulls fill the six values.
        assertArrayEquals(new String[]{"GAME", "a", "b", "null", null, null}, sent.get(0));
    }

    @Test
    public void cmyAdStatisticReachesStatisticsSdk() {
        sent.clear();
        // A CMY statistic from the preloaded native ad's callback is passed on with all four
        // values.
        callback("tNative").adStatistics("CMY", "click", "id", "extra");
        assertArrayEquals(new String[]{"CMY", "click", "id", "extra", null, null}, sent.get(0));
    }
}
