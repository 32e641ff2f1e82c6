/*
 * Provider that asks the AppComponent for its ClimateTracker on each get call; checkNotNull throws
 * NullPointerException if the component returns null.
 */
package climate2;

import app.climate.analytics.ClimateTracker;
import app.di2.AppComponent;

import com.google.gson.internal.$Gson$Preconditions;

import inject.Provider;

public final class ApiProvider implements cg.a_2 {
    public final AppComponent source;

    public ApiProvider(AppComponent source) {
        this.source = source;
    }

    @Override
    public Object get() {
        ClimateTracker result = this.source.climateTracker();
        $Gson$Preconditions.checkNotNull(result);
        return result;
    }
}
