/*
 * Two jobs over one GuardianAlarmRepository, chosen by kind: kind 0 reads the guardian alarm
 * parameters from the cached toggle holder, and any other kind fills that cache from the config
 * api under the repository lock. The loading kind has to run first, since kind 0 finds no holder
 * until featureToggles is set and then throws.
 */
package app.toggle;

import app.logging.AppLogger;
import com.prireto.jaguar.api.toggle.model.FeatureTogglesHolder;
import com.prireto.jaguar.api.toggle.model.GuardianAlarmsToggleHolder;
import com.prireto.jaguar.logger.events.RemoteConfigFetchEvent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CoreDataBinding implements Callable {
    public final int kind;
    public final GuardianAlarmRepository manager;

    public CoreDataBinding(GuardianAlarmRepository featureToggleRepository, int i) {
        this.kind = i;
        this.manager = featureToggleRepository;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                GuardianAlarmRepository featureToggleRepository = this.manager;
                FeatureTogglesHolder featureTogglesHolder = featureToggleRepository.featureToggles;
                GuardianAlarmsToggleHolder guardianAlarms = featureTogglesHolder == null ? null : featureTogglesHolder.getGuardianAlarms();
                List<GuardianAlarmsToggleHolder.SwitchVersion> switchVersions = guardianAlarms == null ? null : guardianAlarms.getSwitchVersions();
                // A null holder, null alarms, a null list and an empty list all end in the
                // exception below; only the first switch version counts, so with two versions the
                // second is never read.
                if (switchVersions != null && !switchVersions.isEmpty()) {
                    return switchVersions.get(0).getParams();
                }
                throw new IllegalArgumentException("getGuardianAlarmParams cannot be handled");
            default:
                GuardianAlarmRepository featureToggleRepository2 = this.manager;
                // The lock is taken before the null check so two callers cannot both see null and
                // load twice, and the finally block releases it even when loadConfig or logging
                // throws.
                featureToggleRepository2.lock.lock();
                try {
                    // Load the cached toggles only once
                    if (featureToggleRepository2.featureToggles == null) {
                        featureToggleRepository2.featureToggles = (FeatureTogglesHolder) featureToggleRepository2.api.loadConfig(FeatureTogglesHolder.class);
                        // The Map form of the config is stored before the event below, so
                        // RemoteConfigFetchEvent.success carries the freshly stored toggleValues.
                        featureToggleRepository2.storeToggleValues((Map) featureToggleRepository2.api.loadConfig(Map.class));
                        featureToggleRepository2.logger.logEvent(RemoteConfigFetchEvent.success(true, featureToggleRepository2.toggleValues));
                        AppLogger.INSTANCE.log("Feature toggles loaded successfully");
                    }
                    return Boolean.TRUE;
                } finally {
                    featureToggleRepository2.lock.unlock();
                }
        }
    }
}
