/*
 * Returns the component's PrivacyPolicyDueUseCase from get(): the component is asked on every
 * call, the value goes through c_2.c, and callers cast the returned Object back.
 */
package app.feedback2;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

public final class RemoteConfigProvider implements cg.a_2 {

    public final AppComponent component;

    public RemoteConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
