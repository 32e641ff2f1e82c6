/*
 * Provider that asks the AppComponent for its SelectedClimateManager on each get call;
 * checkNotNull throws NullPointerException if the component returns null.
 */
package climate2;

import app.remote2.SelectedClimateManager;

import com.google.gson.internal.$Gson$Preconditions;

import inject.Provider;

import app.di2.AppComponent;

public final class VehicleProvider implements cg.a_2 {
    public final AppComponent source;

    public VehicleProvider(AppComponent source) {
        this.source = source;
    }

    @Override
    public Object get() {
        SelectedClimateManager result = this.source.selectedClimateManager();
        $Gson$Preconditions.checkNotNull(result);
        return result;
    }
}
