/*
 * Zero-argument function whose invoke builds a fresh EnumSet of the ECC, REON and RHON service
 * names on every call, so changing one returned set leaves later calls unaffected.
 */
package climate;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import java.util.EnumSet;

import qg.Function0;

import rg.Lambda;

public final class DefaultServiceSetLambda extends Lambda implements Function0 {

    public static final DefaultServiceSetLambda INSTANCE = new DefaultServiceSetLambda();

    public DefaultServiceSetLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EnumSet.of(ServiceName.ECC, ServiceName.REON, ServiceName.RHON);
    }
}
