/*
 * Defines the contract for the component that receives parsed toggle values. The Rx consumers in
 * this package call its set and update methods with each emitted value, and ToggleRepository
 * exposes one as its converter. Boolean setters receive unboxed flags and update methods receive
 * whole parameter objects, and implementations must also satisfy SessionClearable.
 */
package app.toggle;

import app.auth.SessionClearable;
import com.prireto.jaguar.api.toggle.params.BiometricSignInParameters;
import com.prireto.jaguar.api.toggle.params.CacParameters;
import com.prireto.jaguar.api.toggle.params.ForcedVehicleStatusParameters;
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.toggle.params.SendToCarParameters;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeChargeRateRule;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareVersionNameAndValue;

import java.util.List;

public interface ToggleView extends SessionClearable {
    /**
     * ToggleSettingConsumer calls this for any kind above 3.
     */
    void setAnalyticsEnabled(boolean enabled);

    /**
     * ToggleFlagConsumer calls this for kind 0.
     */
    void setAutoSyncEnabled(boolean enabled);

    void setBiometricsEnabled(boolean enabled);

    void setEccEnabled(boolean enabled);

    /**
     * ToggleListConsumer kind 1 passes a raw List here, so the element type is not checked at that
     * call.
     */
    void setFirmwareVersions(List<FirmwareVersionNameAndValue> list);

    void setJourneyLoggingEnabled(boolean enabled);

    /**
     * ToggleSettingConsumer calls this for kind 3.
     */
    void setNotificationsEnabled(boolean enabled);

    void setPasswordComplexityEnabled(boolean enabled);

    void setSchedulesEnabled(boolean enabled);

    /**
     * BiometricParamsConsumer calls this for any kind other than 0 or 1.
     */
    void setSecureModeEnabled(boolean enabled);

    void setSecureModeToggle(boolean enabled);

    /**
     * ToggleFlagConsumer sends its Boolean here for any kind other than 0 or 1.
     */
    void setShakeToFeedbackEnabled(boolean enabled);

    /**
     * ToggleListConsumer sends its Boolean here for any kind other than 0 or 1.
     */
    void setWebSocketEnabled(boolean enabled);

    /**
     * ToggleViewConsumer kind 0 passes the emitted ProactiveMessage here.
     */
    void showProactiveMessage(ProactiveMessage proactiveMessage);

    /**
     * ToggleFlagConsumer calls this for kind 1.
     */
    void updateAuthFlow(SwitchVersionToggleParameters switchVersionToggleParameters);

    /**
     * BiometricParamsConsumer calls this for kind 0.
     */
    void updateBiometricSignIn(BiometricSignInParameters biometricSignInParameters);

    void updateBiometrics(SwitchVersionToggleParameters switchVersionToggleParameters);

    void updateCacParameters(CacParameters cacParameters);

    void updateChargeRateFormulae(FormulaeChargeRateRule formulaeChargeRateRule);

    /**
     * ToggleSettingConsumer calls this for kind 1.
     */
    void updateConnectedAccounts(SwitchVersionToggleParameters switchVersionToggleParameters);

    void updateEcc(SwitchVersionToggleParameters switchVersionToggleParameters);

    /**
     * ToggleStatusConsumer calls this for kind 0.
     */
    void updateForcedVehicleStatus(ForcedVehicleStatusParameters forcedVehicleStatusParameters);

    /**
     * BiometricParamsConsumer calls this for kind 1.
     */
    void updateGuardianAlarm(GuardianAlarmParameters guardianAlarmParameters);

    /**
     * ToggleStatusConsumer calls this for every kind except 0.
     */
    void updatePelteVo(SwitchVersionToggleParameters switchVersionToggleParameters);

    /**
     * ToggleSettingConsumer kind 0 calls this, and that is the consumer ToggleSingleMapper
     * attaches to the add-vehicle fetch.
     */
    void updateGuardianUserSettings(SwitchVersionToggleParameters switchVersionToggleParameters);

    /**
     * ToggleSettingConsumer calls this for kind 2.
     */
    void updateJourneyLogging(SwitchVersionToggleParameters switchVersionToggleParameters);

    void updatePushAuth(SwitchVersionToggleParameters switchVersionToggleParameters);

    /**
     * ToggleListConsumer kind 0 calls this, and ToggleSingleMapper feeds it from the remote start
     * fetch.
     */
    void updateSchedules(SwitchVersionToggleParameters switchVersionToggleParameters);

    void updateSecureMode(SwitchVersionToggleParameters switchVersionToggleParameters);

    void updateSendToCar(SendToCarParameters sendToCarParameters);

    /**
     * ToggleViewConsumer calls this for every kind except 0.
     */
    void updateShakeFeedback(SwitchVersionToggleParameters switchVersionToggleParameters);

    void updateSocketConnectivity(SocketConnectivitySettings socketConnectivitySettings);

    void updateWebSocket(SwitchVersionToggleParameters switchVersionToggleParameters);

    // The store-side names FeatureToggles writes under; the methods above hand on to these.
    void setBiometricSignInParameters(BiometricSignInParameters parameters);

    void setGuardianAlarmParameters(GuardianAlarmParameters parameters);

    void saveAdtsPersonalisation(SwitchVersionToggleParameters parameters);

    void saveRemoveVehicle(SwitchVersionToggleParameters parameters);

    void saveSendToCar(SendToCarParameters parameters);

    void saveCacDeparture(SwitchVersionToggleParameters parameters);

    void saveSchedulesEnabled(boolean enabled);

    void setForcedVehicleStatus(ForcedVehicleStatusParameters parameters);

    void saveOnboarding(SwitchVersionToggleParameters parameters);

    void setSocketConnectivitySettings(SocketConnectivitySettings settings);

    void saveFoh(SwitchVersionToggleParameters parameters);

    void saveAuthEnabled(boolean enabled);

    void saveWebSocketEnabled(boolean enabled);

    void saveBiometricsEnabled(boolean enabled);

    void setProactiveMessage(ProactiveMessage message);

    void saveFeedbackEnabled(boolean enabled);

    void saveRestartChargingEnabled(boolean enabled);

    void saveCacParameters(CacParameters parameters);

    void saveJourneyLoggingEnabled(boolean enabled);

    void saveSecureModeEnabled(boolean enabled);

    void savePasswordComplexityEnabled(boolean enabled);

    void saveDeleteAccount(SwitchVersionToggleParameters parameters);

    void setSwitchVersion(SwitchVersionToggleParameters parameters);

    void saveIceDepartures(SwitchVersionToggleParameters parameters);

    void saveAdtsAddVehicle(SwitchVersionToggleParameters parameters);

    void saveHandleStaleData(SwitchVersionToggleParameters parameters);

    void savePelteVoEnabled(boolean enabled);

    void saveAqi(SwitchVersionToggleParameters parameters);

    void setChargeRateRule(FormulaeChargeRateRule rule);

    void saveEccEnabled(boolean enabled);

    void savePelteVoUserSettingsEnabled(boolean enabled);

    void saveWaua(SwitchVersionToggleParameters parameters);
}
