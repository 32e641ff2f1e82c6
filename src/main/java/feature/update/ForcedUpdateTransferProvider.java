/*
 * Provides the DataTransferringUseCase held by AppComponent: on every get call it fetches the use
 * case from the component, passes it through c_2.c, and returns it as a plain Object.
 */
package feature.update;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class ForcedUpdateTransferProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = this.component.dataTransferringUseCase();
        c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }

    public ForcedUpdateTransferProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
