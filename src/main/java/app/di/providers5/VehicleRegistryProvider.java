/*
 * Supplies the PrivacyPolicyDueUseCase of the AppComponent it holds, fetching it from the
 * component on every get() call and passing it through c_2.c before returning it.
 */
package app.di.providers5;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

public final class VehicleRegistryProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleRegistryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
