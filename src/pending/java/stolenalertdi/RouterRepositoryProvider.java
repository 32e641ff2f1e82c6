package stolenalertdi;

import app.di2.AppComponent;

/**
 * Fetches screenNavigator() from the app component on every get(). The value passes through c_2.c
 * before being returned.
 */
public final class RouterRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public RouterRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        app.navigation.intents.ScreenNavigator value = this.component.screenNavigator();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
