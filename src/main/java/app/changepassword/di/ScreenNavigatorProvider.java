/*
 * Supplies ScreenNavigator from the stored AppComponent, passing it to c_2.c on every get(). It
 * can fill ChangePasswordPresenterFactory's second slot, which is typed only as
 * DependencyProvider.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import injection.DependencyProvider;

public final class ScreenNavigatorProvider implements DependencyProvider {
    public final AppComponent component;

    public ScreenNavigatorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
