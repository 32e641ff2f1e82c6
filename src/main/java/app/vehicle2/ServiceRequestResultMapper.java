package app.vehicle2;

import com.prireto.jaguar.api.vehicle.remotecontrol.PinAuthenticationResponse;

import kotlin.jvm.functions.Function1;

/**
 * Reads the service token out of a PIN authentication response; the last step of a service
 * request, so its result is the token the service command is sent with.
 */
public final class ServiceRequestResultMapper implements Function1<Object, Object> {
    public static final ServiceRequestResultMapper INSTANCE = new ServiceRequestResultMapper();

    @Override
    public final Object invoke(Object response) {
        return ((PinAuthenticationResponse) response).getToken();
    }
}
