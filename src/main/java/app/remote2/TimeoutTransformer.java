/*
 * Applies a time limit per service to a stream: the ServiceType picks a duration, which is
 * converted to milliseconds and passed with the owner's scheduler to the stream's n operator.
 */
package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import java.util.concurrent.TimeUnit;

public final class TimeoutTransformer implements io.reactivex.t {
    public final AbstractRemoteFunctionController owner;
    public final ServiceType serviceType;

    public TimeoutTransformer(final AbstractRemoteFunctionController owner, final ServiceType serviceType) {
        this.owner = owner;
        this.serviceType = serviceType;
    }

    @Override
    public final io.reactivex.s_2 a(final io.reactivex.o o) {
        final AbstractRemoteFunctionController owner = this.owner;
        final ServiceType serviceType = this.serviceType;
        owner.timeSource.getClass();
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        TimeUnit timeUnit;
        long n = 0L;
        // Charge start and stop get 125 s, vehicle health 30 s, engine on and off 110 s, heater on
        // and off 120 s, and door lock, door unlock and beep-and-flash 90 s; every other type
        // falls to 5 minutes.
        switch (serviceType) {
            default: {
                timeUnit = TimeUnit.MINUTES;
                n = 5L;
                break;
            }
            case REMOTE_CHARGE_STOP:
            case REMOTE_CHARGE_START: {
                timeUnit = TimeUnit.SECONDS;
                n = 125L;
                break;
            }
            case VEHICLE_HEALTH_SERVICE: {
                timeUnit = TimeUnit.SECONDS;
                n = 30L;
                break;
            }
            case REMOTE_ENGINE_ON:
            case REMOTE_ENGINE_OFF: {
                timeUnit = TimeUnit.SECONDS;
                n = 110L;
                break;
            }
            case REMOTE_HEATER_ON:
            case REMOTE_HEATER_OFF: {
                timeUnit = TimeUnit.SECONDS;
                n = 120L;
                break;
            }
            case REMOTE_DOOR_UNLOCK:
            case REMOTE_BEEP_AND_FLASH:
            case REMOTE_DOOR_LOCK: {
                timeUnit = TimeUnit.SECONDS;
                n = 90L;
                break;
            }
        }
        // Example: REMOTE_ENGINE_ON gives 110 seconds, converted to 110000 ms; the default gives
        // 300000 ms.
        return o.n(milliseconds.convert(n, timeUnit), TimeUnit.MILLISECONDS, owner.scheduler);
    }
}
