/*
 * Supplies the SelectedClimateManager held by the application component. Every get() asks the
 * component again and hands the result to c_2.c before returning that same object.
 */
package app.factory2;

import app.di2.AppComponent;
import app.remote2.SelectedClimateManager;
import cg.a_2;

public final class X2Provider implements a_2 {
    public final AppComponent component;

    public X2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        SelectedClimateManager selectedClimateManager = this.component.selectedClimateManager();
        com.google.gson.internal.c_2.c(selectedClimateManager);
        return selectedClimateManager;
    }
}
