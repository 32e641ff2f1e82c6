/*
 * An a_2 whose get() returns the UpdateInProgressUseCase obtained from the AppComponent passed to
 * the constructor.
 */
package app.provider6;

import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

public final class SecureStorageProvider implements a_2 {

    public final AppComponent component;

    public SecureStorageProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // No local copy is kept; each call returns whatever the component gives.
        UpdateInProgressUseCase updateInProgressUseCase = component.updateInProgressUseCase();
        c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
