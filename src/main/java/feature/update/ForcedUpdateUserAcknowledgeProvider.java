/*
 * Gives out the component's UpdateInProgressUseCase: each get call asks the stored AppComponent
 * for the use case, hands it to c_2.c, and then returns it as an Object.
 */
package feature.update;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.UpdateInProgressUseCase;

public final class ForcedUpdateUserAcknowledgeProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = this.component.updateInProgressUseCase();
        c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }

    public ForcedUpdateUserAcknowledgeProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
