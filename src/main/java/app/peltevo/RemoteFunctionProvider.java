/*
 * Supplies the LocaleProvider from the stored AppComponent: each get() calls localeProvider(),
 * passes the result to c_2.c, and returns it as an Object that callers must cast.
 */
package app.peltevo;

import javax.inject.Provider;

import app.di2.AppComponent;
import app.ui.LocaleProvider;

public final class RemoteFunctionProvider implements cg.a_2 {
    public final AppComponent component;

    public RemoteFunctionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        LocaleProvider localeProvider = appComponent.localeProvider();
        com.google.gson.internal.c_2.c(localeProvider);
        return localeProvider;
    }
}
