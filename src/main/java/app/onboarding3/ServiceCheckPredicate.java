/*
 * Maps one input to a Boolean, and kind chooses the test. Kind 0 checks an ApiErrorCause for
 * TOKEN_EXPIRED; any other kind checks a ServiceName set for GM or GMCC. VehicleStatusUseCase uses
 * kind 0 on its API error stream.
 */
package app.onboarding3;

import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.functions.Function;

import java.util.Set;

public final class ServiceCheckPredicate implements Function {

    public final int kind;

    public ServiceCheckPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                ApiErrorCause apiErrorCause = (ApiErrorCause) obj;
                rg.i.e(apiErrorCause, "it");
                // Example: TOKEN_EXPIRED gives true; any other cause gives false.
                return apiErrorCause == ApiErrorCause.TOKEN_EXPIRED;
            default:
                Set<ServiceName> set = (Set<ServiceName>) obj;
                rg.i.e(set, "it");
                // Example: a set holding only GMCC gives true; an empty set gives false.
                return set.contains(ServiceName.GM) || set.contains(ServiceName.GMCC);
        }
    }
}
