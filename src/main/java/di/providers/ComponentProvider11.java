/*
 * Supplies the stolen-status view model from the AppComponent on demand; every get call fetches it
 * from the component anew, hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import inject.Provider;

public final class ComponentProvider11 implements cg.a_2 {
    public final AppComponent component;

    public ComponentProvider11(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
