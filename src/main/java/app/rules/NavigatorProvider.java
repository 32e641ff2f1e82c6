/*
 * Injection Provider that hands out the PrivacyConsentUseCase kept by the AppComponent.
 */
package app.rules;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class NavigatorProvider implements injection.Provider {
    public final AppComponent component;

    public NavigatorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The use case is fetched on every call, and this wrapper stores nothing besides the
        // component.
        PrivacyConsentUseCase useCase = this.component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
