package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.predicateCheck() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class EmailValidatorProvider implements cg.a_2 {
    public final AppComponent component;

    public EmailValidatorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.ui.PredicateCheck value = component.predicateCheck();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
