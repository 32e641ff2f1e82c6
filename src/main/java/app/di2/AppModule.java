/*
 * Carries the Application that MiscFactory kind 0 passes to ApplicationHolder; other factories
 * only dereference the module.
 */
package app.di2;

import android.app.Application;

import runtime.Intrinsics;

public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
