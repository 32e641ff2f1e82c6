/*
 * Returns the AppComponent's FalseValueUseCase from get(), read from the component on each call
 * and passed through c_2.c before being handed back.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.main2.FalseValueUseCase;
import provider.Provider;

public final class ProfileStoreProvider implements cg.a_2 {
    public final AppComponent component;

    public ProfileStoreProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        FalseValueUseCase falseValueUseCase = this.component.falseValueUseCase();
        com.google.gson.internal.c_2.c(falseValueUseCase);
        return falseValueUseCase;
    }
}
