/*
 * Checks permissions as one Single<Boolean> and routes the host's answers back to their pending
 * requests. checkPermissions emits each name, maps each one through SwitchMapper with this
 * manager, and folds the results with CombinedResultFunction, starting from TRUE.
 * onPermissionResult finds the pending b_2 by the result's name and passes the result to it.
 */
package permission;

import app.di5.SwitchMapper;

import app.vehicle2.CombinedResultFunction;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.subjects.b_2;

public final class PermissionManager {

    public final PermissionActivity permissionActivity;

    public PermissionManager(PermissionActivity permissionActivity) {
        this.permissionActivity = permissionActivity;
    }

    public final Single<Boolean> checkPermissions(String... permissions) {
        // An empty argument list returns TRUE at once, without asking the host.
        if (permissions.length == 0) return io.reactivex.o.g(Boolean.TRUE);

        Observable source = io.reactivex.i.u(permissions);
        return source.flatMap(new SwitchMapper(27, this))
                .reduce(Boolean.TRUE, new CombinedResultFunction(13));
    }

    public final void onPermissionResult(Permission permissionResult) {
        b_2<Permission> permission = permissionActivity.getPendingResult(permissionResult.name);
        // A result with no matching pending request is logged and dropped instead of throwing.
        if (permission == null) {
            jl.a_2.a.d("onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
            return;
        }

        permission.onNext(permissionResult);
        permission.onComplete();
    }

}
