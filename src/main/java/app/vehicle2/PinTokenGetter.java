/*
 * Shared INSTANCE whose get casts its argument to PinAuthenticationResponse and returns
 * getToken(). The superclass receives the class, the name "token" and the JVM descriptor of a
 * no-argument method returning String.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.remotecontrol.PinAuthenticationResponse;

public final class PinTokenGetter extends rg.q {
    public static final PinTokenGetter INSTANCE = new PinTokenGetter();

    public PinTokenGetter() {
        super(PinAuthenticationResponse.class, "token", "getToken()Ljava/lang/String;");
    }

    @Override
    public final Object get(Object obj) {
        return ((PinAuthenticationResponse) obj).getToken();
    }
}
