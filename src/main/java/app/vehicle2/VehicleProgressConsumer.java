/*
 * Handles one of two events for the vehicle repository, chosen by kind. Kind 0 takes a Throwable
 * and reports it to apiErrorHandler with a fixed message about setting vehicle status from the
 * socket. Any other kind takes a Disposable, does not use it, and sets updateRequestStatusRelay to
 * PROGRESS.
 */
package app.vehicle2;

import app.error.ErrorReporter;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleProgressConsumer implements io.reactivex.functions.f_2 {
    public final int kind;
    public final VehicleRepository repository;

    public VehicleProgressConsumer(VehicleRepository baseVehicleRepository, int kind) {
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
                    errorReporter.reportError("Error setting vehicle status from socket", throwable1);
                    return;
                }
            default:
                {
                    VehicleRepository this$0 = this.repository;
                    // The cast still runs, so a non-Disposable input throws ClassCastException
                    // even though the value is unused.
                    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) p1;
                    rg.i.e(this$0, "this$0");
                    this$0.updateRequestStatusRelay.update(VehicleRepository.UpdateRequestStatus.PROGRESS);
                    return;
                }
        }
    }
}
