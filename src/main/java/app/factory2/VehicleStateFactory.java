/*
 * Returns the component's AuthSession, requested afresh on each get() call.
 */
package app.factory2;

import app.auth.AuthSession;
import app.di2.AppComponent;
import provision.Provider;

public final class VehicleStateFactory implements cg.a_2 {
    public final AppComponent component;

    public VehicleStateFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Despite the class name, the value handed out is an AuthSession.
        AuthSession authSession = this.component.getAuthSession();
        com.google.gson.internal.c_2.c(authSession);
        return authSession;
    }
}
