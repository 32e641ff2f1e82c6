/*
 * Hands out the component's StolenStatusViewModel: each get() asks the stored AppComponent again,
 * passes the value to c_2.c and returns it unchanged as an Object.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import injection.DependencyProvider;

public final class StolenStatusViewModelProvider implements DependencyProvider {
    public final AppComponent component;

    public StolenStatusViewModelProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
