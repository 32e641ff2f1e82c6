/*
 * Keeps the app's feature toggles as RxJava BehaviorSubjects, each seeded with a hard-coded
 * default in the constructor, so every new subscriber gets a current value at once. Toggles kept
 * in SecureStorage are read once at construction and then subscribed to the store's change stream
 * for their key on the given scheduler. Their save methods write only to the store and never emit
 * on the subject themselves. Other values, such as charge-rate rules, firmware versions and
 * proactive messages, are set in memory and not persisted. clear() removes stored keys and pushes
 * defaults back, and the ToggleView and VehicleStreams methods forward to the writes, setters and
 * streams defined here.
 */
package app.toggle;

import analytics.ActionConsumer;
import di.Injectable;
import com.prireto.jaguar.api.journey.DispatchingCallback;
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
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import storage.SecureStorage;
import streams.SubjectStreams;
import updates.KeyChangeConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both VehicleStreams and ToggleView, so one instance serves vehicle event streams and
 * toggle updates over the same set of subjects.
 */
@Injectable
public final class FeatureToggles implements VehicleStreams, ToggleView {
    public static FeatureToggles instance;

    /**
     * Defaults to false and is bound to ".auth_toggle_key". observeToggles and observeAuthEnabled
     * read it, and saveAuthEnabled and setAutoSyncEnabled write its key.
     */
    public final BehaviorSubject<Boolean> authEnabled;

    /**
     * Not backed by the store. Only setBiometricSignInParameters and updateBiometricSignIn change
     * it, and clear() resets it to a new BiometricSignInParameters.
     */
    public final BehaviorSubject<BiometricSignInParameters> biometricSignIn;

    /**
     * Defaults to true, like secureModeEnabled and journeyLoggingEnabled. A value stored under
     * ".biometrics_feature_toggle_key" replaces the default at construction.
     */
    public final BehaviorSubject<Boolean> biometricsEnabled;

    public final BehaviorSubject<SwitchVersionToggleParameters> cacDeparture;

    /**
     * Filled by loadCacParameters rather than a bind method. Later store changes of
     * ".cac_toggle_key" go to the DispatchingCallback subscribed in the constructor.
     * observeCacParameters and doorState both read it.
     */
    public final BehaviorSubject<CacParameters> cacParameters;

    /**
     * In memory only and set through setChargeRateRule. clear() leaves its last value in place.
     */
    public final BehaviorSubject<FormulaeChargeRateRule> chargeRateRule;

    public final BehaviorSubject<SwitchVersionToggleParameters> deleteAccount;

    public final BehaviorSubject<Boolean> eccEnabled;

    public final BehaviorSubject<Boolean> feedbackEnabled;

    /**
     * In memory only. setFirmwareVersions replaces the whole list, and clear() does not reset it.
     */
    public final BehaviorSubject<List<FirmwareVersionNameAndValue>> firmwareVersions;

    public final BehaviorSubject<SwitchVersionToggleParameters> foh;

    /**
     * In memory only. It starts as a new ForcedVehicleStatusParameters, and clear() resets it to
     * another one.
     */
    public final BehaviorSubject<ForcedVehicleStatusParameters> forcedVehicleStatus;

    /**
     * Starts false and is reached through getGuardianAlarmEnabled. Nothing in this class emits on
     * it or binds it to a key, and clear() leaves it unchanged.
     */
    public final BehaviorSubject<Boolean> guardianAlarmEnabled;

    /**
     * In memory only. setGuardianAlarmParameters replaces it only with valid parameters, while
     * clear() pushes the default GuardianAlarmParameters(on, off) without that check.
     */
    public final BehaviorSubject<GuardianAlarmParameters> guardianAlarm;

    /**
     * Bound to ".guardian_mode_user_settings_toggle_key". savePelteVoUserSettingsEnabled writes
     * that key, and setNotificationsEnabled calls it.
     */
    public final BehaviorSubject<Boolean> pelteVoUserSettingsEnabled;

    /**
     * Bound to ".guardian_mode_feature_toggle_key". guardianEvents reads it, and
     * savePelteVoEnabled writes its key, also when reached through setSecureModeToggle.
     */
    public final BehaviorSubject<Boolean> pelteVoEnabled;

    public final BehaviorSubject<SwitchVersionToggleParameters> handleStaleData;

    public final BehaviorSubject<SwitchVersionToggleParameters> iceDepartures;

    public final BehaviorSubject<Boolean> journeyLoggingEnabled;

    /**
     * Feeds adtsFeatureSubject through the mapping set up at the end of the constructor, so every
     * stored change under ".adts_add_vehicle_toggle_key" can change the ADTS flag.
     */
    public final BehaviorSubject<SwitchVersionToggleParameters> adtsAddVehicle;

    /**
     * Bound to ".adts_personalisation_toggle_key". clear() neither removes that key nor resets
     * this subject, so its value survives a clear.
     */
    public final BehaviorSubject<SwitchVersionToggleParameters> adtsPersonalisation;

    public final BehaviorSubject<SwitchVersionToggleParameters> aqi;

    public final BehaviorSubject<SwitchVersionToggleParameters> onboarding;

    public final BehaviorSubject<SwitchVersionToggleParameters> removeVehicle;

    public final BehaviorSubject<SwitchVersionToggleParameters> waua;

    /**
     * In memory only. setProactiveMessage and showProactiveMessage replace it, and clear()
     * restores the default.
     */
    public final BehaviorSubject<ProactiveMessage> proactiveMessage;

    public final BehaviorSubject<Boolean> restartCharging;

    /**
     * In memory only, unlike every other SwitchVersionToggleParameters subject here, all of which
     * are bound to store keys. setSwitchVersion and updatePelteVo replace it.
     */
    public final BehaviorSubject<SwitchVersionToggleParameters> switchVersion;

    public final BehaviorSubject<Boolean> passwordComplexity;

    public final BehaviorSubject<Boolean> schedulesEnabled;

    public final BehaviorSubject<Boolean> secureModeEnabled;

    /**
     * Filled by loadSendToCarParameters. Later changes of ".send_to_car_toggle_key" go to the
     * ActionConsumer subscribed in the constructor.
     */
    public final BehaviorSubject<SendToCarParameters> sendToCar;

    /**
     * Source and sink for every persisted toggle. get(type, key) reads, put and putBoolean take
     * the value first and the key second, and observeChanges(key) supplies the change streams.
     */
    public final SecureStorage settingsStore;

    /**
     * Passed to J(...) on each observeChanges chain before subscribe, for every bound key
     * including the send-to-car and CAC keys.
     */
    public final Scheduler subscribeScheduler;

    /**
     * In memory only. setSocketConnectivitySettings and updateSocketConnectivity replace it, and
     * clear() restores the default.
     */
    public final BehaviorSubject<SocketConnectivitySettings> socketConnectivity;

    /**
     * Defaults to false and is bound to ".web_socket_toggle_key". observeWebSocket reads it and
     * saveWebSocketEnabled writes its key.
     */
    public final BehaviorSubject<Boolean> webSocket;

    /**
     * Every subject gets a default first, then settingsStore and subscribeScheduler are assigned,
     * and only then are keys bound. The bind and load methods read those two fields, so moving the
     * assignments below the bind calls would make those calls dereference null.
     */
    public FeatureToggles(final SecureStorage secureStorage, final Scheduler subscribeScheduler) {
        // The same Boolean.TRUE and Boolean.FALSE constants seed the boolean subjects here and in
        // clear(), and the two sets of defaults must stay equal.
        final Boolean on = Boolean.TRUE;
        this.biometricsEnabled = BehaviorSubject.createDefault(on);
        this.secureModeEnabled = BehaviorSubject.createDefault(on);
        this.journeyLoggingEnabled = BehaviorSubject.createDefault(on);
        final Boolean off = Boolean.FALSE;
        this.eccEnabled = BehaviorSubject.createDefault(off);
        this.feedbackEnabled = BehaviorSubject.createDefault(off);
        this.schedulesEnabled = BehaviorSubject.createDefault(off);
        this.pelteVoEnabled = BehaviorSubject.createDefault(off);
        this.pelteVoUserSettingsEnabled = BehaviorSubject.createDefault(off);
        this.authEnabled = BehaviorSubject.createDefault(off);
        this.guardianAlarm = BehaviorSubject.createDefault(new GuardianAlarmParameters(on, off));
        // This empty list is what observeFirmwareVersions delivers until setFirmwareVersions is
        // called.
        this.firmwareVersions = BehaviorSubject.createDefault(new ArrayList<>());
        this.chargeRateRule = BehaviorSubject.createDefault(new FormulaeChargeRateRule());
        this.sendToCar = BehaviorSubject.createDefault(SendToCarParameters.Companion.createDefault());
        this.proactiveMessage = BehaviorSubject.createDefault(ProactiveMessage.Companion.createDefault());
        this.socketConnectivity = BehaviorSubject.createDefault(SocketConnectivitySettings.Companion.createDefault());
        this.switchVersion = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.adtsAddVehicle = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.cacParameters = BehaviorSubject.createDefault(CacParameters.Companion.createDefault());
        this.removeVehicle = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.cacDeparture = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.iceDepartures = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.waua = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.onboarding = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.adtsPersonalisation = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.passwordComplexity = BehaviorSubject.createDefault(off);
        this.aqi = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.forcedVehicleStatus = BehaviorSubject.createDefault(new ForcedVehicleStatusParameters());
        this.biometricSignIn = BehaviorSubject.createDefault(new BiometricSignInParameters());
        this.foh = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.handleStaleData = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.webSocket = BehaviorSubject.createDefault(off);
        this.restartCharging = BehaviorSubject.createDefault(off);
        this.guardianAlarmEnabled = BehaviorSubject.createDefault(off);
        this.deleteAccount = BehaviorSubject.createDefault(SwitchVersionToggleParameters.Companion.createDefault());
        this.settingsStore = secureStorage;
        this.subscribeScheduler = subscribeScheduler;
        // A boolean bind keeps the constructor default when its key is absent, because
        // bindBooleanToggle emits only a stored value. For example, on a first run with no
        // ".ecc_feature_toggle_key", eccEnabled stays false.
        this.bindBooleanToggle(this.biometricsEnabled, ".biometrics_feature_toggle_key");
        this.bindBooleanToggle(this.secureModeEnabled, ".secure_mode_feature_toggle_key");
        this.bindBooleanToggle(this.journeyLoggingEnabled, ".journey_logging_feature_toggle_key");
        this.bindBooleanToggle(this.eccEnabled, ".ecc_feature_toggle_key");
        this.bindBooleanToggle(this.feedbackEnabled, ".feedback_feature_toggle_key");
        this.bindBooleanToggle(this.schedulesEnabled, ".schedules_feature_toggle_key");
        this.bindBooleanToggle(this.pelteVoEnabled, ".guardian_mode_feature_toggle_key");
        this.bindBooleanToggle(this.pelteVoUserSettingsEnabled, ".guardian_mode_user_settings_toggle_key");
        this.bindBooleanToggle(this.authEnabled, ".auth_toggle_key");
        this.bindBooleanToggle(this.passwordComplexity, ".password_complexity_toggle_key");
        // A switch-version bind always emits, either the stored parameters or a fresh
        // createDefault(). Each of these subjects therefore receives its second value here.
        this.bindSwitchVersionToggle(this.removeVehicle, ".remove_vehicle_toggle_key");
        this.bindSwitchVersionToggle(this.adtsAddVehicle, ".adts_add_vehicle_toggle_key");
        this.bindSwitchVersionToggle(this.cacDeparture, ".cac_departure_toggle_key");
        this.bindSwitchVersionToggle(this.iceDepartures, ".ice_departures_toggle_key");
        this.bindSwitchVersionToggle(this.waua, ".waua_toggle_key");
        this.bindSwitchVersionToggle(this.onboarding, ".onboarding_toggle_key");
        this.bindSwitchVersionToggle(this.aqi, ".aqi_toggle_key");
        this.bindSwitchVersionToggle(this.adtsPersonalisation, ".adts_personalisation_toggle_key");
        this.bindSwitchVersionToggle(this.foh, ".foh_toggle_key");
        this.bindSwitchVersionToggle(this.deleteAccount, ".delete_account_toggle_key");
        this.bindSwitchVersionToggle(this.handleStaleData, ".handle_stale_data_toggle_key");
        this.bindBooleanToggle(this.webSocket, ".web_socket_toggle_key");
        this.bindBooleanToggle(this.restartCharging, ".restart_charging_toggle_key");
        // Send-to-car and CAC parameters are read once before their change subscriptions are made,
        // so each subject already holds the stored value before any change is delivered.
        this.loadSendToCarParameters();
        // Changes of this key go to an ActionConsumer holding this instance, not to the
        // SwitchToggleConsumer or KeyChangeConsumer that the bind methods use.
        secureStorage.observeChanges(".send_to_car_toggle_key").J(subscribeScheduler).subscribe(new ActionConsumer(14, this));
        this.loadCacParameters();
        secureStorage.observeChanges(".cac_toggle_key").J(subscribeScheduler).subscribe(new DispatchingCallback(5, this));
        // ADTS counts as on while the add-vehicle toggle names a valid account inclusion rule; the
        // flag changes only when that does (each save of the toggle re-emits it).
        this.adtsAddVehicle.map(FeatureToggles::isAdtsOn).distinctUntilChanged().subscribe(this.adtsFeatureSubject);
    }

    /**
     * Java runs field initialisers before the constructor body, so this subject exists when the
     * constructor subscribes it, even though it is declared later. Because adtsAddVehicle already
     * holds a value at that point, this subject receives the computed flag at once.
     */
    public final BehaviorSubject<Boolean> adtsFeatureSubject = BehaviorSubject.createDefault(Boolean.FALSE);

    /**
     * For example, null market availability gives false, and a null or INVALID account inclusion
     * rule gives false; any other rule gives true. When availability is present, getAccount() is
     * dereferenced without a null check, so it must not return null.
     */
    private static Boolean isAdtsOn(final SwitchVersionToggleParameters parameters) {
        final SwitchVersionToggleParameters.MarketAvailability availability = parameters.getMarketAvailability();
        return availability != null && availability.getAccount().getInclusionRule() != null
                && availability.getAccount().getInclusionRule() != SwitchVersionToggleParameters.InclusionRule.INVALID;
    }

    /**
     * Returns the same subject on every call, so callers see the current flag at once and every
     * later change.
     */
    @Override
    public final BehaviorSubject<Boolean> getAdtsFeatureSubject() {
        return this.adtsFeatureSubject;
    }

    /**
     * Built from authEnabled alone, the same source observeAuthEnabled uses before its extra p()
     * step.
     */
    @Override
    public final io.reactivex.i<Boolean> observeToggles() {
        return io.reactivex.i.of(this.authEnabled);
    }

    @Override
    public final void setBiometricSignInParameters(final BiometricSignInParameters parameters) {
        // Not persisted, so a new instance starts again from a new BiometricSignInParameters.
        // RxJava 2 subjects reject a null onNext argument with a NullPointerException, as every
        // setter here does.
        this.biometricSignIn.onNext(parameters);
    }

    @Override
    public final void setGuardianAlarmParameters(final GuardianAlarmParameters parameters) {
        // Invalid parameters are dropped silently and the subject keeps its previous value; the
        // caller gets no signal.
        if (parameters.isValid()) {
            this.guardianAlarm.onNext(parameters);
        }
    }

    @Override
    public final void saveAdtsPersonalisation(final SwitchVersionToggleParameters parameters) {
        // Nothing is emitted on adtsPersonalisation here. Any update comes from the change
        // subscription made for this key by bindSwitchVersionToggle, which every other save method
        // in this class relies on in the same way.
        this.settingsStore.put(parameters, ".adts_personalisation_toggle_key");
    }

    /**
     * The subject is passed twice to SubjectStreams.toObservable, as in every observer built that
     * way in this class.
     */
    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeDeleteAccount() {
        return SubjectStreams.toObservable(this.deleteAccount, this.deleteAccount);
    }

    /**
     * Returns the raw subject, so callers can emit on it directly without going through
     * setSwitchVersion.
     */
    @Override
    public final BehaviorSubject getSwitchVersion() {
        return this.switchVersion;
    }

    @Override
    public final void saveRemoveVehicle(final SwitchVersionToggleParameters parameters) {
        this.settingsStore.put(parameters, ".remove_vehicle_toggle_key");
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeAuthEnabled() {
        return io.reactivex.i.of(this.authEnabled).p();
    }

    /**
     * The sendToCar subject then depends on the ActionConsumer subscribed to this key in the
     * constructor.
     */
    @Override
    public final void saveSendToCar(final SendToCarParameters parameters) {
        this.settingsStore.put(parameters, ".send_to_car_toggle_key");
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeHandleStaleData() {
        return SubjectStreams.toObservable(this.handleStaleData, this.handleStaleData);
    }

    @Override
    public final void saveCacDeparture(final SwitchVersionToggleParameters parameters) {
        this.settingsStore.put(parameters, ".cac_departure_toggle_key");
    }

    /**
     * Built in two steps, i.of(...).p() and then a wrap in h0_2, the same shape observeWebSocket
     * and observePasswordComplexity use.
     */
    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeRestartCharging() {
        final io.reactivex.internal.operators.observable.m_2 distinct = io.reactivex.i.of(this.restartCharging).p();
        return new io.reactivex.internal.operators.observable.h0_2<>(distinct);
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeAdtsAddVehicle() {
        return SubjectStreams.toObservable(this.adtsAddVehicle, this.adtsAddVehicle);
    }

    @Override
    public final void saveSchedulesEnabled(final boolean enabled) {
        // putBoolean takes the value first and the key second, the same order as put for parameter
        // objects.
        this.settingsStore.putBoolean(enabled, ".schedules_feature_toggle_key");
    }

    /**
     * In memory only, with no validity check, unlike setGuardianAlarmParameters.
     */
    @Override
    public final void setForcedVehicleStatus(final ForcedVehicleStatusParameters parameters) {
        this.forcedVehicleStatus.onNext(parameters);
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeFoh() {
        return SubjectStreams.toObservable(this.foh, this.foh);
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeFeedbackEnabled() {
        return io.reactivex.i.of(this.feedbackEnabled).p();
    }

    @Override
    public final void saveOnboarding(final SwitchVersionToggleParameters parameters) {
        this.settingsStore.put(parameters, ".onboarding_toggle_key");
    }

    @Override
    public final void setSocketConnectivitySettings(final SocketConnectivitySettings settings) {
        this.socketConnectivity.onNext(settings);
    }

    @Override
    public final BehaviorSubject getRemoveVehicle() {
        return this.removeVehicle;
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeAqi() {
        return SubjectStreams.toObservable(this.aqi, this.aqi);
    }

    @Override
    public final void saveFoh(final SwitchVersionToggleParameters parameters) {
        this.settingsStore.put(parameters, ".foh_toggle_key");
    }

    /**
     * Returns the raw subject; emitting on it directly skips the isValid check in
     * setGuardianAlarmParameters.
     */
    @Override
    public final BehaviorSubject getGuardianAlarm() {
        return this.guardianAlarm;
    }

    @Override
    public final BehaviorSubject getPelteVoUserSettingsEnabled() {
        return this.pelteVoUserSettingsEnabled;
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeIceDepartures() {
        return SubjectStreams.toObservable(this.iceDepartures, this.iceDepartures);
    }

    @Override
    public final void setFirmwareVersions(final List<FirmwareVersionNameAndValue> list) {
        this.firmwareVersions.onNext(list);
    }

    @Override
    public final void saveAuthEnabled(final boolean enabled) {
        this.settingsStore.putBoolean(enabled, ".auth_toggle_key");
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeSecureModeEnabled() {
        return io.reactivex.i.of(this.secureModeEnabled).p();
    }

    @Override
    public final void saveWebSocketEnabled(final boolean enabled) {
        this.settingsStore.putBoolean(enabled, ".web_socket_toggle_key");
    }

    /**
     * Removes stored keys first, then pushes defaults into the subjects directly, so observers see
     * defaults even though the store no longer holds values. ".adts_personalisation_toggle_key" is
     * not removed, and adtsPersonalisation, chargeRateRule, firmwareVersions and
     * guardianAlarmEnabled are not reset. A new toggle needs a key removal here and a default
     * emission below, matching the constructor.
     */
    @Override
    public final void clear() {
        this.settingsStore.remove(".biometrics_feature_toggle_key");
        this.settingsStore.remove(".secure_mode_feature_toggle_key");
        this.settingsStore.remove(".journey_logging_feature_toggle_key");
        this.settingsStore.remove(".ecc_feature_toggle_key");
        this.settingsStore.remove(".feedback_feature_toggle_key");
        this.settingsStore.remove(".schedules_feature_toggle_key");
        this.settingsStore.remove(".guardian_mode_feature_toggle_key");
        this.settingsStore.remove(".guardian_mode_user_settings_toggle_key");
        this.settingsStore.remove(".send_to_car_toggle_key");
        this.settingsStore.remove(".remove_vehicle_toggle_key");
        this.settingsStore.remove(".adts_add_vehicle_toggle_key");
        this.settingsStore.remove(".cac_toggle_key");
        this.settingsStore.remove(".cac_departure_toggle_key");
        this.settingsStore.remove(".ice_departures_toggle_key");
        this.settingsStore.remove(".waua_toggle_key");
        this.settingsStore.remove(".onboarding_toggle_key");
        this.settingsStore.remove(".aqi_toggle_key");
        this.settingsStore.remove(".auth_toggle_key");
        this.settingsStore.remove(".password_complexity_toggle_key");
        this.settingsStore.remove(".foh_toggle_key");
        this.settingsStore.remove(".delete_account_toggle_key");
        this.settingsStore.remove(".handle_stale_data_toggle_key");
        this.settingsStore.remove(".web_socket_toggle_key");
        this.settingsStore.remove(".restart_charging_toggle_key");
        // These defaults mirror the constructor's; for example, biometricsEnabled returns to true
        // while eccEnabled returns to false.
        final Boolean on = Boolean.TRUE;
        this.biometricsEnabled.onNext(on);
        this.secureModeEnabled.onNext(on);
        this.journeyLoggingEnabled.onNext(on);
        final Boolean off = Boolean.FALSE;
        this.eccEnabled.onNext(off);
        this.feedbackEnabled.onNext(off);
        this.schedulesEnabled.onNext(off);
        this.pelteVoEnabled.onNext(off);
        this.pelteVoUserSettingsEnabled.onNext(off);
        this.authEnabled.onNext(off);
        this.passwordComplexity.onNext(off);
        // Emitted directly, so there is no isValid check as in setGuardianAlarmParameters.
        this.guardianAlarm.onNext(new GuardianAlarmParameters(on, off));
        this.sendToCar.onNext(SendToCarParameters.Companion.createDefault());
        this.switchVersion.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.socketConnectivity.onNext(SocketConnectivitySettings.Companion.createDefault());
        // Resetting this also recomputes adtsFeatureSubject from the default parameters, and
        // distinctUntilChanged lets that subject emit only if the flag actually changes.
        this.adtsAddVehicle.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.removeVehicle.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.cacParameters.onNext(CacParameters.Companion.createDefault());
        this.cacDeparture.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.iceDepartures.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.waua.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.onboarding.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.aqi.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.proactiveMessage.onNext(ProactiveMessage.Companion.createDefault());
        this.switchVersion.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.foh.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.deleteAccount.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.biometricSignIn.onNext(new BiometricSignInParameters());
        this.handleStaleData.onNext(SwitchVersionToggleParameters.Companion.createDefault());
        this.forcedVehicleStatus.onNext(new ForcedVehicleStatusParameters());
        this.webSocket.onNext(off);
        this.restartCharging.onNext(off);
    }

    /**
     * The same subject that guardianEvents reads.
     */
    @Override
    public final BehaviorSubject getPelteVoEnabled() {
        return this.pelteVoEnabled;
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeWaua() {
        return SubjectStreams.toObservable(this.waua, this.waua);
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeWebSocket() {
        final io.reactivex.internal.operators.observable.m_2 distinct = io.reactivex.i.of(this.webSocket).p();
        return new io.reactivex.internal.operators.observable.h0_2<>(distinct);
    }

    @Override
    public final void saveBiometricsEnabled(final boolean enabled) {
        this.settingsStore.putBoolean(enabled, ".biometrics_feature_toggle_key");
    }

    @Override
    public final void setProactiveMessage(final ProactiveMessage message) {
        this.proactiveMessage.onNext(message);
    }

    /**
     * Reads the subject filled by loadCacParameters, so the first item is either the stored or the
     * default CAC parameters.
     */
    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeCacParameters() {
        return SubjectStreams.toObservable(this.cacParameters, this.cacParameters);
    }

    /**
     * The same stream as observeCacParameters, exposed under the VehicleStreams name.
     */
    @Override
    public final io.reactivex.internal.operators.observable.h0_2 doorState() {
        return observeCacParameters();
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeFirmwareVersions() {
        return io.reactivex.i.of(this.firmwareVersions).p();
    }

    @Override
    public final void saveFeedbackEnabled(final boolean enabled) {
        this.settingsStore.putBoolean(enabled, ".feedback_feature_toggle_key");
    }

    @Override
    public final void saveRestartChargingEnabled(final boolean enabled) {
        this.settingsStore.putBoolean(enabled, ".restart_charging_toggle_key");
    }

    /**
     * Writes only the store. Any update of cacParameters comes from the DispatchingCallback
     * subscribed to ".cac_toggle_key" or from a later loadCacParameters call.
     */
    @Override
    public final void saveCacParameters(final CacParameters parameters) {
        this.settingsStore.put(parameters, ".cac_toggle_key");
    }

    @Override
    public final void saveJourneyLoggingEnabled(final boolean enabled) {
        this.settingsStore.putBoolean(enabled, ".journey_logging_feature_toggle_key");
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeOnboarding() {
        return SubjectStreams.toObservable(this.onboarding, this.onboarding);
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeBiometricsEnabled() {
        return io.reactivex.i.of(this.biometricsEnabled).p();
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeSchedulesEnabled() {
        return io.reactivex.i.of(this.schedulesEnabled).p();
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeJourneyLoggingEnabled() {
        return io.reactivex.i.of(this.journeyLoggingEnabled).p();
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observePasswordComplexity() {
        final io.reactivex.internal.operators.observable.m_2 distinct = io.reactivex.i.of(this.passwordComplexity).p();
        return new io.reactivex.internal.operators.observable.h0_2<>(distinct);
    }

    @Override
    public final void saveSecureModeEnabled(final boolean enabled) {
        this.settingsStore.putBoolean(enabled, ".secure_mode_feature_toggle_key");
    }

    @Override
    public final void savePasswordComplexityEnabled(final boolean enabled) {
        this.settingsStore.putBoolean(enabled, ".password_complexity_toggle_key");
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeAdtsPersonalisation() {
        return SubjectStreams.toObservable(this.adtsPersonalisation, this.adtsPersonalisation);
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeProactiveMessage() {
        return SubjectStreams.toObservable(this.proactiveMessage, this.proactiveMessage);
    }

    @Override
    public final void saveDeleteAccount(final SwitchVersionToggleParameters parameters) {
        this.settingsStore.put(parameters, ".delete_account_toggle_key");
    }

    /**
     * Not persisted: switchVersion has no store key, so the value lasts for this instance until
     * clear() or another set.
     */
    @Override
    public final void setSwitchVersion(final SwitchVersionToggleParameters parameters) {
        this.switchVersion.onNext(parameters);
    }

    @Override
    public final io.reactivex.internal.operators.observable.h0_2 observeCacDeparture() {
        return SubjectStreams.toObservable(this.cacDeparture, this.cacDeparture);
    }

    @Override
    public final void saveIceDepartures(final SwitchVersionToggleParameters parameters) {
        this.settingsStore.put(parameters, ".ice_departures_toggle_key");
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeChargeRateRule() {
        return io.reactivex.i.of(this.chargeRateRule).p();
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeSocketConnectivitySettings() {
        return io.reactivex.i.of(this.socketConnectivity).p();
    }

    /**
     * Once a stored change reaches adtsAddVehicle, the mapping set up in the constructor
     * recomputes adtsFeatureSubject.
     */
    @Override
    public final void saveAdtsAddVehicle(final SwitchVersionToggleParameters parameters) {
        this.settingsStore.put(parameters, ".adts_add_vehicle_toggle_key");
    }

    @Override
    public final void saveHandleStaleData(final SwitchVersionToggleParameters parameters) {
        this.settingsStore.put(parameters, ".handle_stale_data_toggle_key");
    }

    @Override
    public final void savePelteVoEnabled(final boolean enabled) {
        this.settingsStore.putBoolean(enabled, ".guardian_mode_feature_toggle_key");
    }

    @Override
    public final BehaviorSubject getForcedVehicleStatus() {
        return this.forcedVehicleStatus;
    }

    @Override
    public final void saveAqi(final SwitchVersionToggleParameters parameters) {
        this.settingsStore.put(parameters, ".aqi_toggle_key");
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeEccEnabled() {
        return io.reactivex.i.of(this.eccEnabled).p();
    }

    /**
     * In memory only; the value survives clear().
     */
    @Override
    public final void setChargeRateRule(final FormulaeChargeRateRule rule) {
        this.chargeRateRule.onNext(rule);
    }

    @Override
    public final void saveEccEnabled(final boolean enabled) {
        this.settingsStore.putBoolean(enabled, ".ecc_feature_toggle_key");
    }

    // Publishes the stored CAC parameters, or the defaults when none are stored.
    public final void loadCacParameters() {
        // The cast relies on get returning an instance of the requested class or null, where null
        // means nothing is stored. For example, after clear() has removed ".cac_toggle_key",
        // calling this method emits CacParameters.Companion.createDefault().
        final CacParameters parameters = (CacParameters) this.settingsStore.get(CacParameters.class, ".cac_toggle_key");
        if (parameters != null) {
            this.cacParameters.onNext(parameters);
        } else {
            this.cacParameters.onNext(CacParameters.Companion.createDefault());
        }
    }

    @Override
    public final void savePelteVoUserSettingsEnabled(final boolean enabled) {
        this.settingsStore.putBoolean(enabled, ".guardian_mode_user_settings_toggle_key");
    }

    // Publishes the stored send-to-car parameters, or the defaults when none are stored.
    public final void loadSendToCarParameters() {
        // Follows the same rule as loadCacParameters. For example, a call after clear() emits
        // SendToCarParameters.Companion.createDefault(), because the key has been removed.
        final SendToCarParameters parameters = (SendToCarParameters) this.settingsStore.get(SendToCarParameters.class, ".send_to_car_toggle_key");
        if (parameters != null) {
            this.sendToCar.onNext(parameters);
        } else {
            this.sendToCar.onNext(SendToCarParameters.Companion.createDefault());
        }
    }

    @Override
    public final BehaviorSubject getGuardianAlarmEnabled() {
        return this.guardianAlarmEnabled;
    }

    // Emits the stored value if there is one, then follows later changes of the key.
    public final void bindBooleanToggle(final BehaviorSubject<Boolean> subject, final String key) {
        // Emits only a non-null stored value. With the key absent, the subject keeps the value it
        // already holds, which during construction is the hard-coded default.
        final Boolean stored = (Boolean) this.settingsStore.get(Boolean.class, key);
        if (stored != null) {
            subject.onNext(stored);
        }
        // Each call adds a new change subscription for the key, so binding the same key twice
        // would deliver every change to two consumers.
        this.settingsStore.observeChanges(key).J(this.subscribeScheduler).subscribe(new KeyChangeConsumer(this, subject, key, 2));
    }

    @Override
    public final void saveWaua(final SwitchVersionToggleParameters parameters) {
        this.settingsStore.put(parameters, ".waua_toggle_key");
    }

    // Emits the stored parameters (or the defaults), then follows later changes of the key.
    public final void bindSwitchVersionToggle(final BehaviorSubject<SwitchVersionToggleParameters> subject, final String key) {
        // Unlike bindBooleanToggle, this always emits exactly once before subscribing: the stored
        // parameters, or a fresh default when the key is absent.
        SwitchVersionToggleParameters parameters = (SwitchVersionToggleParameters) this.settingsStore.get(SwitchVersionToggleParameters.class,
                key);
        if (parameters == null) {
            parameters = SwitchVersionToggleParameters.Companion.createDefault();
        }
        subject.onNext(parameters);
        // Follows the same one-subscription-per-call rule as bindBooleanToggle, with
        // SwitchToggleConsumer in place of KeyChangeConsumer.
        this.settingsStore.observeChanges(key).J(this.subscribeScheduler).subscribe(new SwitchToggleConsumer(this, subject, key, 0));
    }

    // ToggleView names the toggle consumers call; each hands on to the store-side method above.

    @Override
    public final void setAnalyticsEnabled(final boolean value) {
        // Writes ".restart_charging_toggle_key" through saveRestartChargingEnabled, so
        // restartCharging and observeRestartCharging are the streams this affects.
        this.saveRestartChargingEnabled(value);
    }

    /**
     * Writes ".auth_toggle_key", the key behind authEnabled, observeToggles and
     * observeAuthEnabled.
     */
    @Override
    public final void setAutoSyncEnabled(final boolean value) {
        this.saveAuthEnabled(value);
    }

    @Override
    public final void setBiometricsEnabled(final boolean value) {
        this.saveBiometricsEnabled(value);
    }

    @Override
    public final void setEccEnabled(final boolean value) {
        this.saveEccEnabled(value);
    }

    @Override
    public final void setJourneyLoggingEnabled(final boolean value) {
        this.saveJourneyLoggingEnabled(value);
    }

    /**
     * Writes ".guardian_mode_user_settings_toggle_key", which backs pelteVoUserSettingsEnabled.
     */
    @Override
    public final void setNotificationsEnabled(final boolean value) {
        this.savePelteVoUserSettingsEnabled(value);
    }

    @Override
    public final void setPasswordComplexityEnabled(final boolean value) {
        this.savePasswordComplexityEnabled(value);
    }

    @Override
    public final void setSchedulesEnabled(final boolean value) {
        this.saveSchedulesEnabled(value);
    }

    @Override
    public final void setSecureModeEnabled(final boolean value) {
        this.saveSecureModeEnabled(value);
    }

    /**
     * Writes ".guardian_mode_feature_toggle_key", which backs pelteVoEnabled and guardianEvents,
     * while setSecureModeEnabled writes ".secure_mode_feature_toggle_key".
     */
    @Override
    public final void setSecureModeToggle(final boolean value) {
        this.savePelteVoEnabled(value);
    }

    /**
     * Writes ".feedback_feature_toggle_key", which backs feedbackEnabled and
     * observeFeedbackEnabled.
     */
    @Override
    public final void setShakeToFeedbackEnabled(final boolean value) {
        this.saveFeedbackEnabled(value);
    }

    @Override
    public final void setWebSocketEnabled(final boolean value) {
        this.saveWebSocketEnabled(value);
    }

    /**
     * In memory only, through setProactiveMessage; nothing is stored.
     */
    @Override
    public final void showProactiveMessage(final ProactiveMessage value) {
        this.setProactiveMessage(value);
    }

    /**
     * Persists to ".waua_toggle_key", which backs waua and observeWaua.
     */
    @Override
    public final void updateAuthFlow(final SwitchVersionToggleParameters value) {
        this.saveWaua(value);
    }

    /**
     * In memory only; a new instance starts from a new BiometricSignInParameters.
     */
    @Override
    public final void updateBiometricSignIn(final BiometricSignInParameters value) {
        this.setBiometricSignInParameters(value);
    }

    /**
     * Persists to ".remove_vehicle_toggle_key", which backs removeVehicle and getRemoveVehicle.
     */
    @Override
    public final void updateBiometrics(final SwitchVersionToggleParameters value) {
        this.saveRemoveVehicle(value);
    }

    @Override
    public final void updateCacParameters(final CacParameters value) {
        this.saveCacParameters(value);
    }

    /**
     * In memory only; chargeRateRule keeps this value across clear().
     */
    @Override
    public final void updateChargeRateFormulae(final FormulaeChargeRateRule value) {
        this.setChargeRateRule(value);
    }

    /**
     * Persists to ".delete_account_toggle_key", which observeDeleteAccount reads.
     */
    @Override
    public final void updateConnectedAccounts(final SwitchVersionToggleParameters value) {
        this.saveDeleteAccount(value);
    }

    /**
     * Persists to ".cac_departure_toggle_key", which observeCacDeparture reads.
     */
    @Override
    public final void updateEcc(final SwitchVersionToggleParameters value) {
        this.saveCacDeparture(value);
    }

    /**
     * In memory only; clear() resets it to a new ForcedVehicleStatusParameters.
     */
    @Override
    public final void updateForcedVehicleStatus(final ForcedVehicleStatusParameters value) {
        this.setForcedVehicleStatus(value);
    }

    /**
     * Goes through the isValid check, so invalid parameters are dropped without notice.
     */
    @Override
    public final void updateGuardianAlarm(final GuardianAlarmParameters value) {
        this.setGuardianAlarmParameters(value);
    }

    /**
     * Replaces switchVersion in memory; nothing is stored.
     */
    @Override
    public final void updatePelteVo(final SwitchVersionToggleParameters value) {
        this.setSwitchVersion(value);
    }

    /**
     * Persists to ".adts_add_vehicle_toggle_key", so it can change adtsFeatureSubject.
     */
    @Override
    public final void updateGuardianUserSettings(final SwitchVersionToggleParameters value) {
        this.saveAdtsAddVehicle(value);
    }

    /**
     * Persists to ".ice_departures_toggle_key", which observeIceDepartures reads.
     */
    @Override
    public final void updateJourneyLogging(final SwitchVersionToggleParameters value) {
        this.saveIceDepartures(value);
    }

    /**
     * Persists to ".onboarding_toggle_key", which observeOnboarding reads.
     */
    @Override
    public final void updatePushAuth(final SwitchVersionToggleParameters value) {
        this.saveOnboarding(value);
    }

    /**
     * Persists to ".adts_personalisation_toggle_key", a key that clear() leaves in the store.
     */
    @Override
    public final void updateSchedules(final SwitchVersionToggleParameters value) {
        this.saveAdtsPersonalisation(value);
    }

    /**
     * Persists to ".foh_toggle_key", which observeFoh reads.
     */
    @Override
    public final void updateSecureMode(final SwitchVersionToggleParameters value) {
        this.saveFoh(value);
    }

    @Override
    public final void updateSendToCar(final SendToCarParameters value) {
        this.saveSendToCar(value);
    }

    /**
     * Persists to ".aqi_toggle_key", which observeAqi reads.
     */
    @Override
    public final void updateShakeFeedback(final SwitchVersionToggleParameters value) {
        this.saveAqi(value);
    }

    /**
     * In memory only; clear() restores the default settings.
     */
    @Override
    public final void updateSocketConnectivity(final SocketConnectivitySettings value) {
        this.setSocketConnectivitySettings(value);
    }

    /**
     * Persists to ".handle_stale_data_toggle_key", which observeHandleStaleData reads.
     */
    @Override
    public final void updateWebSocket(final SwitchVersionToggleParameters value) {
        this.saveHandleStaleData(value);
    }

    // The streams VehicleStreams' callers read under event names.
    @Override
    public final io.reactivex.internal.operators.observable.m_2 guardianEvents() {
        // Built from pelteVoEnabled, the subject behind ".guardian_mode_feature_toggle_key".
        return io.reactivex.i.of(this.pelteVoEnabled).p();
    }

    @Override
    public final io.reactivex.subjects.a_2 climateEvents() {
        // Wraps secureModeEnabled, so its values are those of the secure-mode toggle.
        return io.reactivex.subjects.a_2.wrap(this.secureModeEnabled);
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 fuelEvents() {
        // Returns the same stream as observeJourneyLoggingEnabled.
        return this.observeJourneyLoggingEnabled();
    }

    /** Changes of journey logging after the current value, each of which reloads the journeys list. */
    @Override
    public final io.reactivex.internal.operators.observable.h0_2 journeyEvents() {
        // skip(1) drops the first item the stream delivers. For example, with logging on at
        // subscription, nothing arrives until journeyLoggingEnabled next emits.
        return new io.reactivex.internal.operators.observable.h0_2<>(this.observeJourneyLoggingEnabled().skip(1L));
    }
}
