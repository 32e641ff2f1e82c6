/*
 * Decides, for the VIN captured at construction, which stream follows upstream. Variant 0 maps a
 * Boolean to either vehicle status updates wrapped with MultiCallback(5, vin) or the r0_2.a
 * constant. Other variants re-emit a WakeUpStatus that is recent and awake, or fetch a new one
 * from the repository.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;

import app.mapping.MultiCallback;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public final class WakeUpStatusMapper implements Function {
    public final int variant;
    public final VehicleRepository repository;
    public final String vin;

    public WakeUpStatusMapper(VehicleRepository vehicleRepository, String str, int i) {
        this.variant = i;
        this.repository = vehicleRepository;
        this.vin = str;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                boolean enabled = (Boolean) obj;
                Observable result;
                if (enabled) {
                    io.reactivex.internal.operators.observable.q0_2 updates = this.repository.vehicleStatusRelay.observe();
                    MultiCallback callback = new MultiCallback(5, this.vin);
                    result = new io.reactivex.internal.operators.observable.w_2<>(updates, callback);
                } else {
                    result = io.reactivex.internal.operators.observable.r0_2.a;
                }
                return result;
            }
            default: {
                WakeUpStatus status = (WakeUpStatus) obj;
                String timestamp = status.getTimestamp();
                DateTime time;
                // The timestamp is either epoch millis or an ISO date string.
                try {
                    // Only the ISO branch sets milliseconds to zero. A null timestamp also lands
                    // in the catch, because Long.parseLong throws NumberFormatException for null.
                    long millis = Long.parseLong(timestamp);
                    time = new DateTime(millis);
                } catch (NumberFormatException e) {
                    time = new DateTime(timestamp).withMillisOfSecond(0);
                }
                DateTime now = DateTime.now();
                // A status older than ten hours, or one reporting the vehicle asleep, asks for a fresh
                // vehicle status.
                return new Duration(time, now).isLongerThan(Duration.standardHours(10L)) || status.isAsleep()
                        ? this.repository.fetchWakeUpStatus(this.vin)
                        : Single.just(status);
            }
        }
    }
}
