/*
 * Acts as both a consumer and a mapping function over one VehicleRepository, with behaviour chosen
 * by kind. As a function, every kind maps a VIN to the repository's attributes stream. As a
 * consumer, kind 0 removes the stored sleep status and resets the wake-up relay. Kind 1 sets the
 * remote update request status to PROGRESS on receiving a Disposable. Any other kind copies the
 * charge from each vehicle status into the charge relay.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import relay.StateRelay;

public final class VehicleStatusHandler implements io.reactivex.functions.f_2, io.reactivex.functions.m_2 {

    public final int kind;
    public final VehicleRepository repository;

    public VehicleStatusHandler(VehicleRepository vehicleRepository, int i10) {
        this.kind = i10;
        this.repository = vehicleRepository;
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            // Only a default case exists here, so kind does not change what apply returns.
            default:
                return repository.observeVehicleAttributesForVin((String) input);
        }
    }

    @Override
    public void g(Object input) {
        switch (this.kind) {
            case 0:
                VehicleRepository this$0 = this.repository;
                String it = (String) input;

                rg.i.e(this$0, "this$0");
                this$0.secureStorage.remove(".vehicle_sleep_status");
                this$0.wakeUpStatusRelay.reset();
                return;
            case 1:
                VehicleRepository this$02 = this.repository;
                io.reactivex.disposables.Disposable it2 = (io.reactivex.disposables.Disposable) input;

                rg.i.e(this$02, "this$0");
                this$02.remoteUpdateRequestStatusRelay.update(VehicleRepository.UpdateRequestStatus.PROGRESS);
                return;
            default:
                VehicleRepository this$03 = this.repository;
                VehicleStatus it3 = (VehicleStatus) input;

                rg.i.e(this$03, "this$0");
                StateRelay<Charge> chargeSubject = this$03.chargeRelay;
                // The charge is passed through rg.i.d and then becomes the charge relay's value,
                // which ChargingInitializer reads as the current charge.
                Charge charge = it3.getCharge();
                rg.i.d(charge, "it.charge");
                chargeSubject.update(charge);
                return;
        }
    }
}
