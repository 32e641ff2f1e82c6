/*
 * Supplies the ScreenNavigator that the AppComponent passed to the constructor returns.
 */
package app.cards;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import injection.Provider;

public final class AnalyticsTrackerProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Nothing is cached here; each call reads the navigator from the component afresh.
     */
    @Override
    public final Object get() {
        ScreenNavigator navigator = this.appComponent.screenNavigator();
        com.google.gson.internal.c_2.c(navigator);
        return navigator;
    }

    public AnalyticsTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
