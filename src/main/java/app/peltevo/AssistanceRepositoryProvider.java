/*
 * Supplies the AssistanceRepository from the stored AppComponent: each get() calls
 * assistanceRepository(), hands the result to c_2.c, and returns it untyped, so callers must cast
 * it.
 */
package app.peltevo;

import javax.inject.Provider;

import app.di2.AppComponent;

import com.prireto.jaguar.api.vehicle.AssistanceRepository;

public final class AssistanceRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public AssistanceRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        AssistanceRepository repository = appComponent.assistanceRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
