/*
 * Resolves one FeatureToggle to a FeatureSwitchVersion from the repository's cached
 * FeatureTogglesHolder by comparing the toggle's key with each known toggle key in turn. Guardian
 * user settings and shake to feedback hold only an active flag, which is turned into a synthetic
 * version and passed through SwitchVersionHolder. Every other known toggle returns the first
 * switch version from its own holder. A missing holder or version ends in the exception from
 * GuardianAlarmRepository.valueNotFound, and a key matching no branch ends in
 * IllegalArgumentException. Nothing here loads the cache, so it must already be filled.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.FeatureSwitchVersion;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.SwitchVersionHolder;
import com.prireto.jaguar.api.toggle.model.FeatureSwitchToggleHolder;
import com.prireto.jaguar.api.toggle.model.FeatureToggleEnabledHolder;
import com.prireto.jaguar.api.toggle.model.FeatureTogglesHolder;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one toggle, and each call reads the repository's featureToggles field
 * afresh, so a call made after the cache is filled sees the filled cache even if the instance was
 * built earlier.
 */
public final class FeatureToggleCallable implements Callable {
    /**
     * Only its key picks the branch; its name() goes into the not-found error, and the whole
     * toggle goes into SwitchVersionHolder.
     */
    public final FeatureToggle toggle;
    /**
     * The shared repository whose featureToggles cache is read here; its static valueNotFound
     * builds the not-found errors.
     */
    public final GuardianAlarmRepository manager;

    public FeatureToggleCallable(FeatureToggle featureToggle, GuardianAlarmRepository featureToggleRepository) {
        this.toggle = featureToggle;
        this.manager = featureToggleRepository;
    }

    @Override
    public final Object call() {
        // Assigned only on the two active-flag branches; every other branch returns or throws
        // before the shared tail that reads it.
        boolean isActive;
        FeatureToggleEnabledHolder.SwitchVersion.Params params;
        // Starts null so that a missing list in the switch-style branches leaves it null and
        // reaches the not-found throw.
        FeatureSwitchVersion firstVersion = null;
        FeatureToggle featureToggle = this.toggle;
        GuardianAlarmRepository featureToggleRepository = this.manager;
        String key = featureToggle.getKey();
        // Intrinsics.areEqual compares by equals and accepts null on either side, so a null key
        // does not throw at this comparison.
        if (Intrinsics.areEqual(key, FeatureToggle.GUARDIAN_USER_SETTINGS.getKey())) {
            FeatureTogglesHolder featureTogglesHolder = featureToggleRepository.featureToggles;
            // This holder is the enabled-style kind, whose versions carry params with isActive
            // rather than FeatureSwitchVersion objects.
            FeatureToggleEnabledHolder guardianUserSettings = featureTogglesHolder == null ? null : featureTogglesHolder.getGuardianUserSettings();
            List<FeatureToggleEnabledHolder.SwitchVersion> switchVersions9 = guardianUserSettings == null ? null : guardianUserSettings.getSwitchVersions();
            FeatureToggleEnabledHolder.SwitchVersion switchVersion = switchVersions9 == null ? null : switchVersions9.get(0);
            // A missing version or missing params counts as inactive; for example, a first version
            // with null params gives isActive false and so a version "1" switch with active false.
            isActive = (switchVersion == null || (params = switchVersion.getParams()) == null) ? false : params.isActive();
        } else {
            // This is a negated test: a shake-to-feedback key skips the whole else-if chain and
            // falls through to the active-flag read after it.
            if (!Intrinsics.areEqual(key, FeatureToggle.SHAKE_TO_FEEDBACK.getKey())) {
                if (Intrinsics.areEqual(key, FeatureToggle.SCHEDULES.getKey())) {
                    FeatureTogglesHolder featureTogglesHolder2 = featureToggleRepository.featureToggles;
                    FeatureSwitchToggleHolder schedules = featureTogglesHolder2 == null ? null : featureTogglesHolder2.getSchedules();
                    List<FeatureSwitchVersion> switchVersions10 = schedules == null ? null : schedules.getSwitchVersions();
                    firstVersion = switchVersions10 == null ? null : switchVersions10.get(0);
                    // Only the first switch version is ever returned; later entries in the list
                    // are ignored.
                    if (firstVersion != null) {
                        return firstVersion;
                    }
                    // The error is built from the enum name(), not from the key, so messages show
                    // the constant's name.
                    throw GuardianAlarmRepository.valueNotFound(featureToggle.name());
                } else if (Intrinsics.areEqual(key, FeatureToggle.GUARDIAN_MODE.getKey())) {
                    FeatureTogglesHolder featureTogglesHolder3 = featureToggleRepository.featureToggles;
                    // The GUARDIAN_MODE key is served from the holder returned by getPelteVo.
                    FeatureSwitchToggleHolder jalvaNo = featureTogglesHolder3 == null ? null : featureTogglesHolder3.getPelteVo();
                    List<FeatureSwitchVersion> switchVersions11 = jalvaNo == null ? null : jalvaNo.getSwitchVersions();
                    firstVersion = switchVersions11 == null ? null : switchVersions11.get(0);
                    if (firstVersion != null) {
                        return firstVersion;
                    }
                    throw GuardianAlarmRepository.valueNotFound(featureToggle.name());
                } else if (Intrinsics.areEqual(key, FeatureToggle.BIOMETRICS.getKey())) {
                    FeatureTogglesHolder featureTogglesHolder4 = featureToggleRepository.featureToggles;
                    FeatureSwitchToggleHolder biometrics2 = featureTogglesHolder4 == null ? null : featureTogglesHolder4.getBiometrics();
                    List<FeatureSwitchVersion> switchVersions12 = biometrics2 == null ? null : biometrics2.getSwitchVersions();
                    // From here on, each branch treats an empty list like a null one: firstVersion
                    // stays null and the not-found throw follows.
                    if (switchVersions12 != null) {
                        firstVersion = switchVersions12.isEmpty() ? null : switchVersions12.get(0);
                    }
                    if (firstVersion != null) {
                        return firstVersion;
                    }
                    throw GuardianAlarmRepository.valueNotFound(featureToggle.name());
                } else if (Intrinsics.areEqual(key, FeatureToggle.SECURE_MODE.getKey())) {
                    FeatureTogglesHolder featureTogglesHolder5 = featureToggleRepository.featureToggles;
                    FeatureSwitchToggleHolder secureMode2 = featureTogglesHolder5 == null ? null : featureTogglesHolder5.getSecureMode();
                    List<FeatureSwitchVersion> switchVersions13 = secureMode2 == null ? null : secureMode2.getSwitchVersions();
                    if (switchVersions13 != null) {
                        firstVersion = switchVersions13.isEmpty() ? null : switchVersions13.get(0);
                    }
                    if (firstVersion != null) {
                        return firstVersion;
                    }
                    throw GuardianAlarmRepository.valueNotFound(featureToggle.name());
                } else if (Intrinsics.areEqual(key, FeatureToggle.JOURNEY_LOGGING.getKey())) {
                    FeatureTogglesHolder featureTogglesHolder6 = featureToggleRepository.featureToggles;
                    // Journey logging, ECC, auth flow, password complexity and web socket all
                    // follow the biometrics pattern: the first element or the not-found error.
                    FeatureSwitchToggleHolder journeyLogging = featureTogglesHolder6 == null ? null : featureTogglesHolder6.getJourneyLogging();
                    List<FeatureSwitchVersion> switchVersions14 = journeyLogging == null ? null : journeyLogging.getSwitchVersions();
                    if (switchVersions14 != null) {
                        firstVersion = switchVersions14.isEmpty() ? null : switchVersions14.get(0);
                    }
                    if (firstVersion != null) {
                        return firstVersion;
                    }
                    throw GuardianAlarmRepository.valueNotFound(featureToggle.name());
                } else if (Intrinsics.areEqual(key, FeatureToggle.ECC.getKey())) {
                    FeatureTogglesHolder featureTogglesHolder7 = featureToggleRepository.featureToggles;
                    FeatureSwitchToggleHolder ecc = featureTogglesHolder7 == null ? null : featureTogglesHolder7.getEcc();
                    List<FeatureSwitchVersion> switchVersions15 = ecc == null ? null : ecc.getSwitchVersions();
                    if (switchVersions15 != null) {
                        firstVersion = switchVersions15.isEmpty() ? null : switchVersions15.get(0);
                    }
                    if (firstVersion != null) {
                        return firstVersion;
                    }
                    throw GuardianAlarmRepository.valueNotFound(featureToggle.name());
                } else if (Intrinsics.areEqual(key, FeatureToggle.AUTH_FLOW.getKey())) {
                    FeatureTogglesHolder featureTogglesHolder8 = featureToggleRepository.featureToggles;
                    // AUTH_FLOW is served from the push auth holder.
                    FeatureSwitchToggleHolder pushAuth2 = featureTogglesHolder8 == null ? null : featureTogglesHolder8.getPushAuth();
                    List<FeatureSwitchVersion> switchVersions16 = pushAuth2 == null ? null : pushAuth2.getSwitchVersions();
                    if (switchVersions16 != null) {
                        firstVersion = switchVersions16.isEmpty() ? null : switchVersions16.get(0);
                    }
                    if (firstVersion != null) {
                        return firstVersion;
                    }
                    throw GuardianAlarmRepository.valueNotFound(featureToggle.name());
                } else if (Intrinsics.areEqual(key, FeatureToggle.PASSWORD_COMPLEXITY.getKey())) {
                    FeatureTogglesHolder featureTogglesHolder9 = featureToggleRepository.featureToggles;
                    FeatureSwitchToggleHolder passwordComplexity = featureTogglesHolder9 == null ? null : featureTogglesHolder9.getPasswordComplexity();
                    List<FeatureSwitchVersion> switchVersions17 = passwordComplexity == null ? null : passwordComplexity.getSwitchVersions();
                    if (switchVersions17 != null) {
                        firstVersion = switchVersions17.isEmpty() ? null : switchVersions17.get(0);
                    }
                    if (firstVersion != null) {
                        return firstVersion;
                    }
                    throw GuardianAlarmRepository.valueNotFound(featureToggle.name());
                } else if (Intrinsics.areEqual(key, FeatureToggle.WEBSOCKET.getKey())) {
                    FeatureTogglesHolder featureTogglesHolder10 = featureToggleRepository.featureToggles;
                    // WEBSOCKET is served from the new web socket holder.
                    FeatureSwitchToggleHolder newWebSocket2 = featureTogglesHolder10 == null ? null : featureTogglesHolder10.getNewWebSocket();
                    List<FeatureSwitchVersion> switchVersions18 = newWebSocket2 == null ? null : newWebSocket2.getSwitchVersions();
                    if (switchVersions18 != null) {
                        firstVersion = switchVersions18.isEmpty() ? null : switchVersions18.get(0);
                    }
                    if (firstVersion != null) {
                        return firstVersion;
                    }
                    throw GuardianAlarmRepository.valueNotFound(featureToggle.name());
                } else {
                    // A key that no branch matches ends here; the builder returned by e_2.b has
                    // the key and a closing phrase appended before it becomes the exception
                    // message.
                    StringBuilder message = androidx.activity.e_2.b("The getFeatureToggle method is called with the ");
                    message.append(featureToggle.getKey());
                    message.append(" but it is not handled");
                    throw new IllegalArgumentException(message.toString());
                }
            }
            // Reached only for the shake-to-feedback key, this mirrors the guardian user settings
            // read, with the same false default when the version or params are missing.
            FeatureTogglesHolder featureTogglesHolder11 = featureToggleRepository.featureToggles;
            FeatureToggleEnabledHolder shakeFeedback = featureTogglesHolder11 == null ? null : featureTogglesHolder11.getShakeFeedback();
            List<FeatureToggleEnabledHolder.SwitchVersion> switchVersions19 = shakeFeedback == null ? null : shakeFeedback.getSwitchVersions();
            FeatureToggleEnabledHolder.SwitchVersion switchVersion2 = switchVersions19 == null ? null : switchVersions19.get(0);
            isActive = (switchVersion2 == null || (params = switchVersion2.getParams()) == null) ? false : params.isActive();
        }
        // Enabled-style toggles are mapped to a version "1" switch carrying only the active flag
        FeatureSwitchVersion featureSwitchVersion = isActive ? new FeatureSwitchVersion("1", new FeatureSwitchVersion.Params(null, true, null, null, null)) : new FeatureSwitchVersion("1", new FeatureSwitchVersion.Params(null, false, null, null, null));
        // The synthetic version is wrapped together with the toggle, and the caller receives
        // whatever that holder's getSwitchVersion returns.
        return new SwitchVersionHolder(featureToggle, featureSwitchVersion).getSwitchVersion();
    }
}
