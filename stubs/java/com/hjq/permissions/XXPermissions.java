/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only what
 * ui/settings/AccountInfoActivity.kt uses. It asks the platform: ContextCompat.checkSelfPermission
 * for the state, and the activity's result registry (ActivityCompat.requestPermissions underneath)
 * for the request, and splits the platform's answer into granted and denied.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Checks and requests runtime permissions for one activity. */
public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    /** True when the platform holds every one of the permissions for this app. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A request made from this context, which must be an activity with a result registry. */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /**
     * Asks the platform for the permissions not yet held and reports through callback: onGranted
     * with the granted ones (all = none denied), then onDenied with the denied ones.
     */
    public void request(OnPermissionCallback callback) {
        // The library finds the activity behind a context and requests through a hidden fragment.
        // This stub needs the context itself to be an activity with a result registry, and it
        // throws otherwise.
        if (!(context instanceof Activity) || !(context instanceof ActivityResultRegistryOwner)) {
            throw new IllegalArgumentException("XXPermissions needs an activity with a result registry");
        }
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("no permission to request");
        }
        Activity activity = (Activity) context;
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ActivityResultRegistryOwner) context).getActivityResultRegistry().register(
                "com.hjq.permissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    deliver(activity, result, callback);
                });
        // Every listed permission goes to the platform's request. The library's special
        // permissions, which it grants through settings screens, and its debug check of the
        // manifest are not handled here.
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    private void deliver(Activity activity, Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // An empty result (the request was interrupted) counts as denied.
            Boolean answer = result.get(permission);
            if (answer != null && answer) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
            callback.onDenied(denied, never);
        }
    }
}
