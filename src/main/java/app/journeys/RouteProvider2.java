/*
 * Supplies the component's PrivacyPolicyDueUseCase: get() calls privacyPolicyDueUseCase() on the
 * AppComponent, passes the result to c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class RouteProvider2 implements cg.a_2 {
    /**
     * Set once; the source of every returned value.
     */
    public final AppComponent component;

    public RouteProvider2(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
        c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
