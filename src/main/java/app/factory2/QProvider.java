/*
 * Supplies the GuardianModuleLoader held by the application component. Each get() asks the
 * component again and passes the result to c_2.c before returning it.
 */
package app.factory2;

import app.di.modules.GuardianModuleLoader;
import app.di2.AppComponent;
import cg.a_2;

public final class QProvider implements a_2 {
    public final AppComponent component;

    public QProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        GuardianModuleLoader guardianModuleLoader = this.component.guardianModuleLoader();
        com.google.gson.internal.c_2.c(guardianModuleLoader);
        return guardianModuleLoader;
    }
}
