/*
 * Supplies the component's PrivacyPolicyDueUseCase: get reads it from the AppComponent on every
 * call, hands it to c_2.c, and returns it as Object.
 */
package providers;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

public final class VehicleDataProvider implements cg.a_2 {
    public final AppComponent factory;

    public VehicleDataProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.factory.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
