/*
 * Reacts to one value from a vehicle call, chosen by kind. Kind 0 takes a Throwable and forwards
 * it to the repository's apiErrorHandler with an empty message. Any other kind passes Boolean.TRUE
 * to the repository's isSubscribed through g and does not report the throwable.
 */
package app.vehicle2;

import app.error.ErrorReporter;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleErrorConsumer implements io.reactivex.functions.f_2 {
    public final int kind;
    public final VehicleRepository repository;

    public VehicleErrorConsumer(VehicleRepository baseVehicleRepository, int kind) {
        this.kind = kind;
        this.repository = baseVehicleRepository;
    }

    @Override
    public final void g(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    VehicleRepository this$02 = this.repository;
                    Throwable throwable1 = (Throwable) p1;
                    rg.i.e(this$02, "this$0");
                    ErrorReporter errorReporter = this$02.apiErrorHandler;
                    rg.i.d(throwable1, "it");
                    // The empty string is the message sent along with the throwable, so the
                    // reporter gets no context text from this consumer.
                    errorReporter.reportError("", throwable1);
                    return;
                }
            default:
                {
                    VehicleRepository this$0 = this.repository;
                    Throwable throwable = (Throwable) p1;
                    rg.i.e(this$0, "this$0");
                    this$0.isSubscribed.g(Boolean.TRUE);
                    return;
                }
        }
    }
}
