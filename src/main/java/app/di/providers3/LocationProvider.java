/*
 * Each get() call takes the PrivacyPolicyDueUseCase from the AppComponent given at construction,
 * passes it to c_2.c, and returns it as Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import com.google.gson.internal.c_2;

public final class LocationProvider implements cg.a_2 {

    public final AppComponent component;

    public LocationProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase useCase = component.privacyPolicyDueUseCase();
        c_2.c(useCase);
        return useCase;
    }
}
