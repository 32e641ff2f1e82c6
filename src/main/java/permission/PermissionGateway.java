/*
 * Holds the PermissionActivity it is built with in a public final field and does nothing else with
 * it.
 */
package permission;

import rg.i;

public final class PermissionGateway {

    public final PermissionActivity permissionActivity;

    public PermissionGateway(final PermissionActivity permissionActivity) {
        i.e(permissionActivity, "permissionActivity");

        this.permissionActivity = permissionActivity;
    }
}
