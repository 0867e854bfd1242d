/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only what
 * ui/settings/AccountInfoActivity.kt uses.
 */
package com.hjq.permissions;

import java.util.List;

/** The answer to a permission request. */
public interface OnPermissionCallback {

    /**
     * Some of the permissions were granted; all is true when every requested one was.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Some of the permissions were denied; never is true when the platform will not ask again for
     * at least one of them.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
