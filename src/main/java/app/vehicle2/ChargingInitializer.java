/*
 * Maps each incoming vehicle status to a stream of the repository's current charge. If waiting is
 * enabled and the latest charge reports the status "INITIALIZATION", it returns the charge relay's
 * observed updates, passed through a ResultMapper and a VehicleStatusConsumer, starting from the
 * current charge. Otherwise it returns io.reactivex.i.x applied to the current charge. The
 * incoming VehicleStatus is only passed to rg.i.e and is not otherwise read.
 */
package app.vehicle2;

import app.auth.tokens.ResultMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import io.reactivex.internal.operators.observable.r1;

public final class ChargingInitializer implements io.reactivex.functions.m_2 {

    public final VehicleRepository repository;
    /**
     * When false, the observing path is skipped even for an initializing charge.
     */
    public final boolean waitForInitialization;

    public ChargingInitializer(VehicleRepository vehicleRepository, boolean z) {
        this.repository = vehicleRepository;
        this.waitForInitialization = z;
    }

    @Override
    public final Object apply(Object obj) {
        VehicleRepository this$0 = this.repository;
        boolean z = this.waitForInitialization;
        VehicleStatus it = (VehicleStatus) obj;
        rg.i.e(this$0, "this$0");
        rg.i.e(it, "it");
        // This read only feeds the status check; each branch reads the relay again before building
        // its result.
        Charge latestCharge = this$0.chargeRelay.current();
        rg.i.c(latestCharge);
        // Only a charge that is still initializing is followed through further updates
        if (!rg.i.a(latestCharge.getChargingStatus(), "INITIALIZATION") || !z) {
            Charge currentCharge = this$0.chargeRelay.current();
            rg.i.c(currentCharge);
            return io.reactivex.i.x(currentCharge);
        }
        // The relay's observe() stream is wrapped with a ResultMapper of kind 6, and the middle
        // constructor argument is null.
        r1 chargeUpdates = new r1<>(this$0.chargeRelay.observe(), null, new ResultMapper(6));
        VehicleStatusConsumer vehicleStatusConsumer = new VehicleStatusConsumer(this$0, 2);
        io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        // The VehicleStatusConsumer of kind 2 is placed between the library's default consumer and
        // default action.
        io.reactivex.i chargeObservable = new io.reactivex.internal.operators.observable.p_2<>(chargeUpdates, defaultConsumer,
                vehicleStatusConsumer, defaultAction);
        Charge initialCharge = this$0.chargeRelay.current();
        rg.i.c(initialCharge);
        // The relay is read again here rather than reusing latestCharge, so the start value is the
        // relay's value at the moment the stream is built.
        return chargeObservable.D(initialCharge);
    }
}
