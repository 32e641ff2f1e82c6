package vehicles;

import app.di.features.VehiclePositionRepository;

import com.prireto.jaguar.api.location.data.VehiclePosition;

import io.reactivex.functions.Function;

import locationdata.TransientVehiclePosition;

/**
 * The error fallback of a position fetch, selected by kind. Kind 0 answers a failed fetch with the
 * position already held for the same vin, as a TransientVehiclePosition so that it reaches live
 * subscribers without being stored again; with no such position the error goes on.
 */
public final class CacheConsumer implements Function {
    public final int kind;

    public final Object owner;

    public final String vin;

    public CacheConsumer(int kind, Object owner, String vin) {
        this.kind = kind;
        this.owner = owner;
        this.vin = vin;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                VehiclePositionRepository repository = (VehiclePositionRepository) this.owner;
                Throwable error = (Throwable) value;
                VehiclePosition held = repository.positionSubject.Z();
                if (held == null || !this.vin.equals(held.getVin())) {
                    return io.reactivex.o.e(error);
                }
                return io.reactivex.o.g(new TransientVehiclePosition(held.getVin(), held.getTimestamp(), held.getStreet(), held.getProvince(), held.getFormattedAddress(), held.getLatitude(), held.getLongitude()));
            }
            default:
                throw new IllegalStateException("CacheConsumer kind " + this.kind);
        }
    }
}
