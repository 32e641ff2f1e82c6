/*
 * Maps a VIN string to repository data for that vehicle: kind 0 returns
 * observeVehicleAttributesForVin(vin), and any other kind returns combineVehicleData(vin).
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleDetailsMapper implements io.reactivex.functions.m_2 {
    public final int kind;
    public final VehicleRepository repository;

    public VehicleDetailsMapper(VehicleRepository baseVehicleRepository, int kind) {
        this.kind = kind;
        this.repository = baseVehicleRepository;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0:
                {
                    VehicleRepository this$0 = this.repository;
                    String str = (String) it;
                    rg.i.e(this$0, "this$0");
                    rg.i.e(str, "it");
                    return this$0.observeVehicleAttributesForVin(str);
                }
            default:
                // This branch casts directly, so a non-String input fails here with
                // ClassCastException.
                return this.repository.combineVehicleData((String) it);
        }
    }
}
