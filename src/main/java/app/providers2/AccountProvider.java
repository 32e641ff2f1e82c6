/*
 * Supplies the AppComponent's EnvironmentRepository through get: each call fetches it from the
 * component, passes it to c_2.c, then returns it as a plain Object.
 */
package app.providers2;

import app.di2.AppComponent;

import app.environment.EnvironmentRepository;

public final class AccountProvider implements cg.a_2 {
    public final AppComponent component;

    public AccountProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = this.component.getEnvironmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
