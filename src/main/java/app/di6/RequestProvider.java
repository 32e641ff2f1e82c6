/*
 * Supplies, on each get(), the AccountDependencies that
 * AppComponent.getThirdPartyAccountWorkflow() returns, passing it to c_2.c first and returning it
 * as a plain Object afterwards.
 */
package app.di6;

import accounts.AccountDependencies;
import app.di2.AppComponent;
import inject.Provider;

public final class RequestProvider implements cg.a_2 {
    public final AppComponent component;

    public RequestProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        AccountDependencies invoke = this.component.getThirdPartyAccountWorkflow();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
