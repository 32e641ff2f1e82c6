/*
 * Supplies the AppUpdateStateUseCase from AppComponent: every get call asks the component for the
 * use case, hands it to c_2.c and returns it as an Object.
 */
package feature.update;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.AppUpdateStateUseCase;

public final class ForcedUpdateDownloadProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = this.component.appUpdateStateUseCase();
        c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }

    public ForcedUpdateDownloadProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
