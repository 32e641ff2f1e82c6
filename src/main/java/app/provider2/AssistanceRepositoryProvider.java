/*
 * Supplies the AssistanceRepository of the AppComponent given at construction: each get() call
 * asks the component again, passes the result to c_2.c and returns it as an Object.
 */
package app.provider2;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;

public final class AssistanceRepositoryProvider implements a_2 {
    public final AppComponent component;

    public AssistanceRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        AssistanceRepository assistanceRepository = appComponent.assistanceRepository();
        c_2.c(assistanceRepository);
        return assistanceRepository;
    }
}
