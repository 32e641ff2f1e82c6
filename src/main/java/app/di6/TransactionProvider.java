/*
 * Supplies, on each get(), the AppUpdateStateUseCase that AppComponent.getTrackingUseCase()
 * returns, passing it to c_2.c first and returning it as a plain Object afterwards.
 */
package app.di6;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;
import inject.Provider;

public final class TransactionProvider implements cg.a_2 {
    public final AppComponent component;

    public TransactionProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        AppUpdateStateUseCase invoke = this.component.getTrackingUseCase();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
