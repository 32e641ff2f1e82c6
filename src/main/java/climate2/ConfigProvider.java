/*
 * Provider that asks the AppComponent for its VisibleClimatesUseCase on each get call;
 * checkNotNull throws NullPointerException if the component returns null.
 */
package climate2;

import app.climate.usecase.VisibleClimatesUseCase;
import app.di2.AppComponent;

import com.google.gson.internal.$Gson$Preconditions;

import inject.Provider;

public final class ConfigProvider implements cg.a_2 {
    public final AppComponent source;

    public ConfigProvider(AppComponent source) {
        this.source = source;
    }

    @Override
    public Object get() {
        VisibleClimatesUseCase result = this.source.visibleClimatesUseCase();
        $Gson$Preconditions.checkNotNull(result);
        return result;
    }
}
