package app.remote2;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import permission.Permission;

/**
 * Kind 23: the map presenter's check of the fine-location permission, as the Permission that its
 * location step reads (granted or not; no rationale is asked for).
 */
public final class ScheduleStorage implements Function<Object, Single<Permission>> {
    public final int kind;
    public final Object target;

    public ScheduleStorage(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Single<Permission> apply(Object granted) {
        return Single.just(new Permission((Boolean) granted, false, "android.permission.ACCESS_FINE_LOCATION"));
    }
}
