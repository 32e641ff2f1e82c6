/*
 * Supplies the privacy-policy-due use case from the AppComponent. The field keeps the component,
 * and each get call reads privacyPolicyDueUseCase() from it, passes the value to c_2.c and returns
 * it.
 */
package app.injection2;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import providers.Provider;

public final class DeviceRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public DeviceRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
