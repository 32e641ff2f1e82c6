/*
 * Supplies, on each get(), the RouterUpdateUseCase that
 * AppComponent.getDisabledSubscriptionNavigator() returns, passing it to c_2.c first and returning
 * it as a plain Object afterwards.
 */
package app.di6;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;
import inject.Provider;

public final class ConfigProvider implements cg.a_2 {
    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        RouterUpdateUseCase invoke = this.component.getDisabledSubscriptionNavigator();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
