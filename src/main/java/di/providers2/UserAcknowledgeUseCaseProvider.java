/*
 * Gives out the UpdateInProgressUseCase held by AppComponent: on every get call it requests the
 * use case from the component, hands it to c_2.c and returns it as Object.
 */
package di.providers2;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.UpdateInProgressUseCase;

public final class UserAcknowledgeUseCaseProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = this.component.updateInProgressUseCase();
        c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }

    public UserAcknowledgeUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
