/*
 * Reads a PinAuthenticationResponse's token through the single INSTANCE. The constructor hands the
 * superclass the response class, the property name "token" and getToken's JVM descriptor.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.remotecontrol.PinAuthenticationResponse;

public final class PinTokenProperty extends rg.q {
    public static final PinTokenProperty INSTANCE = new PinTokenProperty();

    public PinTokenProperty() {
        super(PinAuthenticationResponse.class, "token", "getToken()Ljava/lang/String;");
    }

    @Override
    public final Object get(Object obj) {
        return ((PinAuthenticationResponse) obj).getToken();
    }
}
