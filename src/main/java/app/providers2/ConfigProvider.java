/*
 * Exposes the AppComponent's AuthSession via get; nothing is cached here, so each call queries the
 * component, runs c_2.c on the value and returns it.
 */
package app.providers2;

import app.auth.AuthSession;

import app.di2.AppComponent;

public final class ConfigProvider implements cg.a_2 {
    public final AppComponent component;

    public ConfigProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AuthSession authSession = this.component.getAuthSession();
        com.google.gson.internal.c_2.c(authSession);
        return authSession;
    }
}
