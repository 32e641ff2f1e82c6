/*
 * On each get(), fetches the auth session from the application component, passes it to c_2.c and
 * returns that same object.
 */
package app.sellerel;

import app.auth.AuthSession;

import app.di2.AppComponent;

import di.Provider;

public final class RemoteConfigProvider implements cg.a_2 {

    public final AppComponent component;

    public RemoteConfigProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AuthSession component = this.component.authSession();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
