/*
 * Gives out the component's PrivacyPolicyDueUseCase: on every get call it fetches the use case
 * from the stored AppComponent, passes it to c_2.c and returns it as Object.
 */
package di.providers2;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class PrivacyPolicyDueUseCaseProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
        c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }

    public PrivacyPolicyDueUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
