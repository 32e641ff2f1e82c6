package callbacks;

import app.di7.VehicleClickedInfo;

/**
 * Filter of the vehicle switcher's picks: lets through the vehicles that have pending
 * information to show.
 */
public final class ListMappers implements io.reactivex.functions.Predicate<Object> {
    public final int kind;

    public ListMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return ((VehicleClickedInfo) obj).isPendingInformationAvailable;
    }
}
