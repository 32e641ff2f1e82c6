/*
 * Gives out the component's PrivacyPolicyDueUseCase: on every get call it asks the stored
 * AppComponent for the use case, hands it through c_2.c and returns it as Object.
 */
package feature.update;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ForcedUpdatePrivacyPolicyDueProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
        c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }

    public ForcedUpdatePrivacyPolicyDueProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
