/*
 * Supplies the AuthSession on each get call: it reads it from appComponent, passes it to
 * com.google.gson.internal.c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.auth.AuthSession;

public final class ProfileProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public ProfileProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        AuthSession authSession = this.appComponent.getAuthSession();
        com.google.gson.internal.c_2.c(authSession);
        return authSession;
    }
}
