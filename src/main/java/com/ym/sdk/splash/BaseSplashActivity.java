/*
 * Runs a fixed sequence for the splash's single runtime permission: a hook before asking, then the
 * result hook and the after hook. The same calls follow whether the permission was already held,
 * granted or refused.
 */
package com.ym.sdk.splash;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The splash's permission step: requestPermissionBefore, the runtime permission, then
 * requestPermissionResultCallback and requestPermissionAfter, whether it is granted or not.
 */
public abstract class BaseSplashActivity extends Activity {
    private static final String PERMISSION = Manifest.permission.READ_PHONE_STATE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissionBefore();
        // When the permission is already held, no dialog appears and both hooks run synchronously
        // inside onCreate.
        if (checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            permissionResult(true);
        } else {
            // The answer arrives later in onRequestPermissionsResult, which does not look at the
            // request code.
            requestPermissions(new String[]{PERMISSION}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, counts as refused.
        permissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    private void permissionResult(boolean hasPermission) {
        requestPermissionResultCallback(hasPermission);
        requestPermissionAfter();
    }

    public abstract void requestPermissionBefore();

    public abstract void requestPermissionAfter();

    public abstract void requestPermissionResultCallback(boolean hasPermission);
}
