/*
 * Wraps the AppComponent as a cg.a_2. Its get fetches the PrivacyPolicyDueUseCase from the
 * component, passes it through c_2.c and returns that same instance.
 */
package app.injection;

import app.di2.AppComponent;

import app.main2.PrivacyPolicyDueUseCase;

import di.Provider;

public final class ConnectionProvider implements cg.a_2 {

    public final AppComponent component;

    public ConnectionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase useCase = component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
