package callbacks;

import app.di7.VehicleClickedInfo;

/**
 * Filter and error consumer of the vehicle switcher's streams: kind 18 lets through the vehicles
 * picked without pending information, any other kind logs a failure.
 */
public final class StreamLambdas implements io.reactivex.functions.Predicate<Object>, io.reactivex.functions.Consumer<Object> {
    public final int kind;

    public StreamLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return !((VehicleClickedInfo) obj).isPendingInformationAvailable;
    }

    @Override
    public final void accept(Object obj) {
        jl.a_2.a.e((Throwable) obj);
    }
}
