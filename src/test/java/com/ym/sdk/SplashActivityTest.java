/*
 * Robolectric tests for the splash's launch paths: which activity it starts, when the CMY splash
 * appears, the six-second fallback, landscape with a refused permission, and the back key. Each
 * launch sets the value CMY.initData answers with and reads starts from the shadow's queue. CMY's
 * recorded calls and the statistics list outlive a test, so tests remove what they later assert
 * on.
 */
package com.ym.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qiyimao.UnityPlayerActivity;
import com.xm.newcmysdk.CMY;
import com.xm.newcmysdk.callback.ADCallBack;
import com.xm.smallprograminterface.SmallProgramMain;
import com.ym.sdk.oppo.xm.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String GAME = UnityPlayerActivity.class.getName();
    private static final String PERMISSION = Manifest.permission.READ_PHONE_STATE;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One CMY instance serves every test in the JVM, so its calls map still holds entries from
     * earlier tests.
     */
    private final CMY cmy = CMY.Companion.getInstance();

    /**
     * Granting READ_PHONE_STATE makes launches take BaseSplashActivity's already-granted path;
     * resetting cmyInit to false lets each test see CMY initialised as in a new process.
     */
    @Before
    public void newProcess() throws Exception {
        shadowOf(app).grantPermissions(PERMISSION);
        setStatic("cmyInit", false);
    }

    /**
     * Reflection reaches the private static fields; the null receiver works only because they are
     * static, and a renamed field fails with NoSuchFieldException.
     */
    private static void setStatic(String name, Object value) throws Exception {
        Field field = SplashActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** A launch of the splash, with the ad network answering ydk. */
    private ActivityController<SplashActivity> launch(String ydk) throws Exception {
        // CMY.initData answers onPositioningCallBack with this value: AppConfig.XM_YDK ("1")
        // selects the CMY splash, and "0" in these tests skips it.
        cmy.ydk = ydk;
        setStatic("waitHandler", null);
        return Robolectric.buildActivity(SplashActivity.class);
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // start or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launcherStartsGameAndKeepsFirstFlag() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = launch("0").setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();
        System.out.println("SplashActivity went on to " + game.getComponentName().getClassName());
        assertEquals(GAME, next.getComponent().getClassName());
        SharedPreferences sp = app.getSharedPreferences("OPPOSDK_SharedPreferences", Context.MODE_PRIVATE);
        // The first run stores "true" under OPPOSDK_PR, and the later XM_YDK launch must leave it
        // unchanged.
        assertEquals("true", sp.getString("OPPOSDK_PR", null));
        launch(AppConfig.XM_YDK).setup();
        assertEquals("true", sp.getString("OPPOSDK_PR", null));
    }

    @Test
    public void xmYdkShowsCmySplashUntilItSkips() throws Exception {
        SplashActivity splash = launch(AppConfig.XM_YDK).setup().get();
        Object[] args = cmy.calls.get("showSplash");
        ViewGroup container = (ViewGroup) args[4];
        assertEquals(AppConfig.CSJ_SPLASHID, args[1]);
        assertEquals(splash.getResources().getIdentifier("na_splash_container", "id", splash.getPackageName()),
                container.getId());
        assertEquals(View.VISIBLE, container.getVisibility());
        ADCallBack callback = (ADCallBack) args[5];
        callback.adStatistics("AS", "show", "id", "extra");
        // Statistics from the splash callback reach the statistics SDK as six values, with the
        // unused last two null.
        assertArrayEquals(new String[]{"AS", "show", "id", "extra", null, null}, last(SmallProgramMain.getInstance().sent));
        callback.postBackADS("csj", true);
        assertEquals("csj", AppConfig.showSplashId);
        assertEquals("Online", AppConfig.idType);
        // Once the ad has reported back, seven idle seconds don't start the game; skipGame does,
        // unlike the six-second fallback when no ad answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(started(splash));
        callback.skipGame();
        assertEquals(GAME, started(splash));
        // CMY's ads are initialised once a process.
        assertTrue(cmy.calls.remove("initAD") != null);
        launch(AppConfig.XM_YDK).setup();
        assertFalse(cmy.calls.containsKey("initAD"));
    }

    private static String[] last(java.util.List<String[]> sent) {
        return sent.get(sent.size() - 1);
    }

    @Test
    public void relaunchInSameProcessStartsGameOnce() throws Exception {
        assertEquals(GAME, started(launch("0").setup().get()));
        SplashActivity again = launch("0").setup().get();
        // One start per launch: the first read pops the game intent, and the second finds the
        // queue empty.
        assertEquals(GAME, started(again));
        assertNull(started(again));
    }

    @Test
    public void landscapeGoesStraightToGameAfterPermissionStep() throws Exception {
        shadowOf(app).denyPermissions(PERMISSION);
        // Drops any showSplash left by earlier tests, so the final check sees only this launch.
        cmy.calls.remove("showSplash");
        SplashActivity splash = launch(AppConfig.XM_YDK).setup().get();
        assertEquals(PERMISSION, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(splash).clearNextStartedActivities();
        // Orientation is set before the permission result, so the landscape check comes after the
        // permission step, and a refusal still leads to the game.
        splash.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        splash.onRequestPermissionsResult(0, new String[]{PERMISSION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(GAME, started(splash));
        assertFalse(cmy.calls.containsKey("showSplash"));
    }

    @Test
    public void silentAdStartsGameAfterSixSeconds() throws Exception {
        SplashActivity splash = launch(AppConfig.XM_YDK).setup().get();
        // Five seconds pass with no ad callback and no start; the sixth second starts the game.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(started(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(GAME, started(splash));
    }

    @Test
    public void backIsSwallowed() throws Exception {
        SplashActivity splash = launch(AppConfig.XM_YDK).setup().get();
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
    }
}
