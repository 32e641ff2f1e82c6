package providers;

import app.di2.AppComponent;
import app.syteno.UpdateSyteNoSettingUseCase;

/**
 * Supplies the component's UpdateSyteNoSettingUseCase. The check call runs on every get
 * before it returns.
 */
public final class VehicleAttributesProvider implements cg.a_2 {
    public final AppComponent factory;

    public VehicleAttributesProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        UpdateSyteNoSettingUseCase updateSyteNoSettingUseCase = this.factory.updateSyteNoSettingUseCase();
        com.google.gson.internal.c_2.c(updateSyteNoSettingUseCase);
        return updateSyteNoSettingUseCase;
    }
}
