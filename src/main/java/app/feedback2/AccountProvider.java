/*
 * Returns the component's EnvironmentRepository from get(), asking the component on every call and
 * passing the result to c_2.c before handing it back as an Object.
 */
package app.feedback2;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class AccountProvider implements cg.a_2 {
    public final AppComponent component;

    public AccountProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = this.component.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
