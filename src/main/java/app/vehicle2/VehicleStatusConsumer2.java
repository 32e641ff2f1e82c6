/*
 * Handles one value from a vehicle status stream, chosen by kind. Kind 0 saves the received
 * VehicleStatus through the repository's saveVehicleStatus. Any other kind reports a Throwable to
 * apiErrorHandler with an empty message.
 */
package app.vehicle2;

import app.error.ErrorReporter;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;

public final class VehicleStatusConsumer2 implements io.reactivex.functions.f_2 {
    public final int kind;
    public final VehicleRepository repository;

    public VehicleStatusConsumer2(VehicleRepository baseVehicleRepository, int kind) {
        this.kind = kind;
        this.repository = baseVehicleRepository;
    }

    @Override
    public final void g(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    VehicleRepository this$02 = this.repository;
                    VehicleStatus status = (VehicleStatus) p1;
                    rg.i.e(this$02, "this$0");
                    rg.i.d(status, "it");
                    // Saving runs on whatever thread calls g; this consumer adds no scheduling of
                    // its own.
                    this$02.saveVehicleStatus(status);
                    return;
                }
            default:
                {
                    VehicleRepository this$0 = this.repository;
                    Throwable throwable = (Throwable) p1;
                    rg.i.e(this$0, "this$0");
                    ErrorReporter errorReporter = this$0.apiErrorHandler;
                    rg.i.d(throwable, "it");
                    // Only reporting happens here; this branch does not touch the repository's
                    // saved status.
                    errorReporter.reportError("", throwable);
                    return;
                }
        }
    }
}
