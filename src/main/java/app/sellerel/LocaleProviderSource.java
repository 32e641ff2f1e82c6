/*
 * Supplies the AppComponent's LocaleProvider; get() fetches it from the component on every call,
 * passes it through c_2.c, and returns it as an Object.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.ui.LocaleProvider;
import provider.Provider;

public final class LocaleProviderSource implements cg.a_2 {
    public final AppComponent component;

    public LocaleProviderSource(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        LocaleProvider localeProvider = this.component.localeProvider();
        com.google.gson.internal.c_2.c(localeProvider);
        return localeProvider;
    }
}
