/*
 * Its INSTANCE returns getToken() for any PinAuthenticationResponse passed to get. The superclass
 * gets the owning class, "token" and the descriptor of a String-returning, no-argument getter.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.remotecontrol.PinAuthenticationResponse;

public final class PinTokenReference extends rg.q {
    public static final PinTokenReference INSTANCE = new PinTokenReference();

    public PinTokenReference() {
        super(PinAuthenticationResponse.class, "token", "getToken()Ljava/lang/String;");
    }

    @Override
    public final Object get(Object obj) {
        return ((PinAuthenticationResponse) obj).getToken();
    }
}
