package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.privacyConsentUseCase() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class TokenStoreProvider implements cg.a_2 {
    public final AppComponent component;

    public TokenStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.main2.PrivacyConsentUseCase value = component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
