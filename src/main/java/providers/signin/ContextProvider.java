package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.screenNavigator() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ContextProvider implements cg.a_2 {
    public final AppComponent component;

    public ContextProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.navigation.intents.ScreenNavigator value = component.screenNavigator();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
