package permission;

import android.Manifest;

import app.mapping.PipelineMapper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.internal.operators.observable.u_2;

/**
 * Handles fine location only, because the permission is fixed in the constructor.
 */
public final class LocationPermissionTransformer implements SingleTransformer {

    public final PermissionManager manager;
    public final String permission;

    public LocationPermissionTransformer(PermissionManager manager) {
        this.manager = manager;
        this.permission = Manifest.permission.ACCESS_FINE_LOCATION;
    }

    @Override
    public final SingleSource apply(Single source) {
        Observable upstream = source.toObservable();
        String[] permissions = new String[]{permission};
        Integer trigger = 0;
        // The gate only emits when every permission already has a request pending.
        boolean allGranted = true;
        // isPermissionGranted reports a pending request (a stored subject), not the grant state,
        // and never requests anything. With a single entry, allGranted matches that one permission.
        for (String name : permissions) {
            if (!manager.permissionActivity.isPermissionGranted(name)) {
                allGranted = false;
                break;
            }
        }
        Observable gate = allGranted ? io.reactivex.i.x(trigger) : u_2.a;
        // A null upstream skips the gate, so the pending check has no effect there. The mapper
        // receives manager and the permission list in both cases.
        return (upstream == null ? io.reactivex.i.x(trigger) : io.reactivex.i.y(upstream, gate))
                .s(new PipelineMapper(6, manager, permissions))
                .r();
    }
}
