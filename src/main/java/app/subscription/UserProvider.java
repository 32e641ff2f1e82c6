/*
 * Supplies the component's ResourceProvider: each get call fetches it from app, passes it to
 * c_2.c, then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class UserProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = this.app.resourceProvider();
        c_2.c(resourceProvider);
        return resourceProvider;
    }

    /**
     * A null component is stored as is and fails only once get runs.
     */
    public UserProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
