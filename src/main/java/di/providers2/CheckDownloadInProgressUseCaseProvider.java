/*
 * Supplies the AppUpdateStateUseCase from AppComponent: on every get call it asks the component
 * for the use case, passes it to c_2.c and returns it as an Object.
 */
package di.providers2;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.AppUpdateStateUseCase;

public final class CheckDownloadInProgressUseCaseProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = this.component.appUpdateStateUseCase();
        c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }

    public CheckDownloadInProgressUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
