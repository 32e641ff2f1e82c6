/*
 * Returns the RouteResolver from AppComponent.loadProactiveMessageUseCase on every get call, after
 * passing it to c_2.c. This class caches nothing itself.
 */
package proactive;

import app.di2.AppComponent;

import routing.RouteResolver;

public final class LoadProactiveMessageUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public LoadProactiveMessageUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        RouteResolver useCase = component.loadProactiveMessageUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
