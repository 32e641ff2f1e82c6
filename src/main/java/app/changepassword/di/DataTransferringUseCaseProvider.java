/*
 * Looks up DataTransferringUseCase in the AppComponent supplied at construction each time get()
 * runs, then passes it to c_2.c and returns it. The provider keeps no other state and caches
 * nothing.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import injection.DependencyProvider;

public final class DataTransferringUseCaseProvider implements DependencyProvider {
    public final AppComponent component;

    public DataTransferringUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = this.component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
