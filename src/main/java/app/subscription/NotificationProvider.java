/*
 * Supplies the component's ScreenNavigator: each get call fetches it from app, passes it to c_2.c,
 * then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

public final class NotificationProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        // Fetched anew on every call; this class keeps no copy.
        ScreenNavigator screenNavigator = this.app.screenNavigator();
        c_2.c(screenNavigator);
        return screenNavigator;
    }

    public NotificationProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
