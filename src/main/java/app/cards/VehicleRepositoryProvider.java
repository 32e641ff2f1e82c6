/*
 * Supplies the PrivacyPolicyDueUseCase that comes from the AppComponent given to the constructor.
 */
package app.cards;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import injection.Provider;

public final class VehicleRepositoryProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Nothing is cached; every call reads the use case from the component and returns that
     * reference unchanged.
     */
    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase useCase = this.appComponent.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }

    public VehicleRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
