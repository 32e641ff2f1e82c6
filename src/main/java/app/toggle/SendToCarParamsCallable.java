/*
 * Reads the send-to-car parameters from the first feature switch version in the repository's
 * cached toggle holder. It returns SendToCarParameters.Companion.createDefault() when the holder,
 * the list, its first entry or that entry's params are missing, so absent data gives a default
 * rather than an error.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.SendToCarSwitchVersion;
import com.prireto.jaguar.api.toggle.SendToCarSwitchVersionParams;
import com.prireto.jaguar.api.toggle.model.FeatureTogglesHolder;
import com.prireto.jaguar.api.toggle.params.SendToCarParameters;

import java.util.List;
import java.util.concurrent.Callable;

public final class SendToCarParamsCallable implements Callable {
    public final GuardianAlarmRepository manager;

    public SendToCarParamsCallable(GuardianAlarmRepository featureToggleRepository) {
        this.manager = featureToggleRepository;
    }

    @Override
    public final Object call() {
        GuardianAlarmRepository featureToggleRepository = this.manager;
        FeatureTogglesHolder featureTogglesHolder = featureToggleRepository.featureToggles;
        SendToCarSwitchVersion sendToCar = featureTogglesHolder == null ? null : featureTogglesHolder.getSendToCar();
        List<SendToCarSwitchVersionParams> featureSwitchVersions = sendToCar == null ? null : sendToCar.getFeatureSwitchVersions();
        // The checks run left to right, so get(0) is reached only once the list is known to be
        // non-null and non-empty; getParams is called twice, once here and once below.
        if (featureSwitchVersions == null || featureSwitchVersions.isEmpty() || featureSwitchVersions.get(0).getParams() == null) {
            return SendToCarParameters.Companion.createDefault();
        }
        SendToCarParameters params = featureSwitchVersions.get(0).getParams();
        return params;
    }
}
