/*
 * Loader that, given a SyteNoType, yields a value built from both the setting-state stream and the
 * enabled-state stream that the SyteNoViewModel reports for that type. The view model is the only
 * dependency and is set once in the constructor.
 */
package app.syteno;

import analytics.DispatchFunction;

import app.ev.notification.SyteNoViewModel;
import app.loader.LoaderManager;

import com.prireto.jaguar.feature.ev.notification.domain.SyteNoType;

import runtime.Intrinsics;

public final class EnabledSyteNoUseCase extends LoaderManager {

    public final SyteNoViewModel settingsRepository;

    public EnabledSyteNoUseCase(SyteNoViewModel syteNoSettingsRepository) {
        Intrinsics.checkNotNullParameter(syteNoSettingsRepository, "syteNoSettingsRepository");

        this.settingsRepository = syteNoSettingsRepository;
    }

    @Override // app.loader.LoaderManager
    public final io.reactivex.i getMaybeWith(Object obj) {
        // obj must be an SyteNoType; any other type throws on the cast, and null throws on
        // the check below.
        SyteNoType syteNoType = (SyteNoType) obj;
        Intrinsics.checkNotNullParameter(syteNoType, "params");

        // Both streams are requested for the same type and handed, with DispatchFunction(1), to
        // io.reactivex.i.f. The outcome is null-checked before it is returned.
        io.reactivex.i combined = io.reactivex.i.f(settingsRepository.settingStateFor(syteNoType), settingsRepository.enabledStateFor(syteNoType), new DispatchFunction(1));
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(\n         …F\n            }\n        )");
        return combined;
    }
}
