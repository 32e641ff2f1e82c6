/*
 * Host contract for checking and requesting permissions by name, and for keeping each permission's
 * pending b_2 of Permission results so an answer can be routed back to it.
 */
package permission;

import io.reactivex.subjects.b_2;

public interface PermissionActivity {

    boolean isPermissionGranted(String permission);

    void requestPermission(String permission, b_2<Permission> subject);

    void requestPermissions(String[] permissions);

    boolean shouldShowRationale(String permission);

    boolean isPermissionRequested(String permission);

    b_2<Permission> getPendingResult(String permission);

    b_2<Permission> getPermissionSubject(String permission);

}
