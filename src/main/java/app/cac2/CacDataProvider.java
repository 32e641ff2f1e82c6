/*
 * Supplies the stolen status view model on demand. get reads it from the AppComponent held in
 * dataSource, passes it to com.google.gson.internal.c_2.c, then returns it as a plain Object.
 */
package app.cac2;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class CacDataProvider implements cg.a_2 {
    public final AppComponent dataSource;

    public CacDataProvider(AppComponent appComponent) {
        this.dataSource = appComponent;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel viewModel = this.dataSource.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(viewModel);
        return viewModel;
    }
}
