/*
 * Supplies the AppComponent's AssistanceRepository on request: get() asks the component on every
 * call and keeps no instance of its own.
 */
package app.factory2;

import app.di2.AppComponent;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import provision.Provider;

public final class AssistanceRepositoryFactory implements cg.a_2 {
    public final AppComponent component;

    public AssistanceRepositoryFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AssistanceRepository assistanceRepository = this.component.getAssistanceRepository();
        // The value passes through c_2.c and then that same reference is returned.
        com.google.gson.internal.c_2.c(assistanceRepository);
        return assistanceRepository;
    }
}
