/*
 * Performs two reads from the repository's cached toggle holder, chosen by kind. Kind 0 gives the
 * connected accounts parameters and falls back to a default when anything along the path is
 * missing. Any other kind gives the first charge rate formula and throws when none is cached.
 * Neither path loads the cache.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.model.FeatureTogglesHolder;
import com.prireto.jaguar.api.toggle.model.FormulaeToggleHolder;
import com.prireto.jaguar.api.toggle.params.SwitchVersion;
import com.prireto.jaguar.api.toggle.params.SwitchVersionParams;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import java.util.List;
import java.util.concurrent.Callable;

public final class LazyToggleSupplier implements Callable {
    /**
     * 0 selects connected accounts; every other value, negative ones included, selects the
     * formulae read.
     */
    public final int kind;
    public final GuardianAlarmRepository manager;

    public LazyToggleSupplier(GuardianAlarmRepository featureToggleRepository, int i) {
        this.kind = i;
        this.manager = featureToggleRepository;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        switch (i) {
            case 0:
                GuardianAlarmRepository featureToggleRepository = this.manager;
                FeatureTogglesHolder featureTogglesHolder = featureToggleRepository.featureToggles;
                SwitchVersion connectedAccounts = featureTogglesHolder == null ? null : featureTogglesHolder.getConnectedAccounts();
                List<SwitchVersionParams> featureSwitchVersions = connectedAccounts == null ? null : connectedAccounts.getFeatureSwitchVersions();
                // All three checks must pass: the list is non-null, it is non-empty, and its first
                // entry's params are non-null. Failing any of them returns the default instead of
                // throwing.
                if (featureSwitchVersions != null && !featureSwitchVersions.isEmpty() && featureSwitchVersions.get(0).getParams() != null) {
                    SwitchVersionToggleParameters params = featureSwitchVersions.get(0).getParams();
                    return params;
                }
                return SwitchVersionToggleParameters.Companion.createDefault();
            default:
                GuardianAlarmRepository featureToggleRepository2 = this.manager;
                FeatureTogglesHolder featureTogglesHolder2 = featureToggleRepository2.featureToggles;
                FormulaeToggleHolder formulae = featureTogglesHolder2 == null ? null : featureTogglesHolder2.getFormulae();
                List<FormulaeToggleHolder.Formulae> featureSwitchVersions2 = formulae == null ? null : formulae.getFeatureSwitchVersions();
                // Here a missing holder or an empty list is an error rather than a default, so
                // callers of this kind must handle IllegalArgumentException.
                if (featureSwitchVersions2 == null || featureSwitchVersions2.isEmpty()) {
                    throw new IllegalArgumentException("getChargeRateFormulae cannot be handled");
                }
                return featureSwitchVersions2.get(0).getParams();
        }
    }
}
