/*
 * Tracks EV charging notification preferences for the four SyteNoType values and pushes setting
 * changes to the backend. updateSetting first records the new setting and enabled flag locally. It
 * then sends a SettingUpdateRequest through AuthSession.callAuthorized, with a SwitchConsumer and
 * an ErrorConsumer that both receive this view model and the setting. The loggedIn flag, fed by
 * setAuthenticated, decides whether updateSetting does anything. trackSettingResult picks an
 * analytics event from the outcome, the enabled flag and the type. clear() and clearStates() reset
 * different subjects.
 */
package app.ev.notification;

import com.google.gson.internal.k_2;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.feature.ev.notification.domain.SyteNoType;

import accounts.ActionHandler;
import account.requests.SwitchConsumer;
import analytics.AnalyticsTracker;
import app.auth.AuthSession;
import app.auth.tokens.ResultMapper;
import app.ev.notification2.EvNotificationsSettingsStore;
import app.syteno.EmptySyteNoSetting;
import app.syteno.EmptyServiceSubscription;
import app.syteno.SyteNoSettingBase;
import app.syteno.SyteNoSettingsBase;
import app.syteno.ServiceSubscriptionBase;
import app.syteno.ValidSyteNoSetting;
import app.mapping.ErrorConsumer;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.r_2;

import rg.i;

/**
 * Keeps one setting subject and one enabled flag for each of the four SyteNoType values,
 * plus a shared subscription state and a login flag.
 */
@cg.b_2
public final class SyteNoViewModelImpl implements SyteNoViewModel {
    /**
     * Receives the single event chosen by trackSettingResult.
     */
    public final AnalyticsTracker analytics;
    /**
     * Wraps both the update and the fetch requests, so each runs with an Auth from the session.
     */
    public final AuthSession authStore;
    /**
     * Shared across all types. clearStates() resets it to EmptyServiceSubscription, while clear()
     * leaves it alone.
     */
    public final i4.b_2<ServiceSubscriptionBase> settingState;
    /**
     * Read by SettingUpdateRequest for its fallbackApi, mapper and scheduler.
     */
    public final EvNotificationsSettingsStore settingsApi;
    /**
     * Every per-type setting starts as EmptySyteNoSetting, and clear() puts it back to
     * that value.
     */
    public final i4.b_2<SyteNoSettingBase> fullyChargedSetting = i4.b_2.b0(EmptySyteNoSetting.INSTANCE);
    public final i4.b_2<SyteNoSettingBase> chargeStopSetting = i4.b_2.b0(EmptySyteNoSetting.INSTANCE);
    public final i4.b_2<SyteNoSettingBase> plugRemovedSetting = i4.b_2.b0(EmptySyteNoSetting.INSTANCE);
    public final i4.b_2<SyteNoSettingBase> chargeLevelSetting = i4.b_2.b0(EmptySyteNoSetting.INSTANCE);
    /**
     * Per-type enabled flags, combined by observeAnyEnabled and reset to FALSE by clear().
     */
    public final i4.b_2<Boolean> fullyChargedEnabled = i4.b_2.b0(Boolean.FALSE);
    public final i4.b_2<Boolean> chargeStopEnabled = i4.b_2.b0(Boolean.FALSE);
    public final i4.b_2<Boolean> plugRemovedEnabled = i4.b_2.b0(Boolean.FALSE);
    public final i4.b_2<Boolean> chargeLevelEnabled = i4.b_2.b0(Boolean.FALSE);
    /**
     * Handed out by getResultEvents(); clear() does not reset it.
     */
    public final i4.c_2<Boolean> results = new i4.c_2<>();
    /**
     * Starts as TRUE, so updateSetting proceeds until setAuthenticated(false) is called; clear()
     * does not reset it.
     */
    public final i4.b_2<Boolean> loggedIn = i4.b_2.b0(Boolean.TRUE);

    public SyteNoViewModelImpl(AuthSession authStore, EvNotificationsSettingsStore settingsApi, AnalyticsTracker analytics) {
        EmptyServiceSubscription subscription = EmptyServiceSubscription.INSTANCE;
        this.authStore = authStore;
        this.settingsApi = settingsApi;
        this.analytics = analytics;
        // The subscription state starts as EmptyServiceSubscription, the same value that
        // clearStates() restores.
        this.settingState = i4.b_2.b0(subscription);
    }

    @Override // app.ev.notification.SyteNoViewModel
    public final i4.b_2 enabledStateFor(SyteNoType syteNoType) {
        i.e(syteNoType, "syteNoType");
        return enabledStateOf(syteNoType);
    }

    @Override // app.ev.notification.SyteNoViewModel
    public final i4.c_2 getResultEvents() {
        return this.results;
    }

    @Override // app.ev.notification.SyteNoViewModel
    public final m_2 observeAnyEnabled() {
        // combineLatest waits until all four flags have emitted once, then recombines on each
        // later change of any flag, using k_2 as the combiner.
        Observable observable = Observable.combineLatest(this.fullyChargedEnabled, this.chargeStopEnabled, this.plugRemovedEnabled, this.chargeLevelEnabled, new k_2());
        i.b(observable, "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");
        return io.reactivex.i.of(observable).p();
    }

    @Override // app.ev.notification.SyteNoViewModel
    public final void clearStates() {
        // Only the shared subscription state is reset here. Per-type settings and enabled flags
        // keep their values, because clear() handles those.
        this.settingState.g(EmptyServiceSubscription.INSTANCE);
    }

    /**
     * Maps each of the four types to its own flag subject; any other value reaches the default
     * branch and throws e1.c_2.
     */
    public final i4.b_2<Boolean> enabledStateOf(SyteNoType syteNoType) {
        switch (syteNoType) {
            case EV_VEHICLE_BATTERY_FULLY_CHARGED:
                return this.fullyChargedEnabled;
            case EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY:
                return this.chargeStopEnabled;
            case EV_VEHICLE_CHARGING_PLUG_REMOVED:
                return this.plugRemovedEnabled;
            case EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL:
                return this.chargeLevelEnabled;
            default:
                throw new e1.c_2();
        }
    }

    /**
     * Uses the same four-way mapping as enabledStateOf, but returns the setting subjects; both
     * switches must stay in step when a type is added.
     */
    public final i4.b_2<SyteNoSettingBase> settingStateOf(SyteNoType syteNoType) {
        switch (syteNoType) {
            case EV_VEHICLE_BATTERY_FULLY_CHARGED:
                return this.fullyChargedSetting;
            case EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY:
                return this.chargeStopSetting;
            case EV_VEHICLE_CHARGING_PLUG_REMOVED:
                return this.plugRemovedSetting;
            case EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL:
                return this.chargeLevelSetting;
            default:
                throw new e1.c_2();
        }
    }

    @Override // app.auth.SessionClearable
    public final void clear() {
        this.fullyChargedSetting.g(EmptySyteNoSetting.INSTANCE);
        this.chargeStopSetting.g(EmptySyteNoSetting.INSTANCE);
        this.plugRemovedSetting.g(EmptySyteNoSetting.INSTANCE);
        this.chargeLevelSetting.g(EmptySyteNoSetting.INSTANCE);
        this.fullyChargedEnabled.g(Boolean.FALSE);
        this.chargeStopEnabled.g(Boolean.FALSE);
        this.plugRemovedEnabled.g(Boolean.FALSE);
        this.chargeLevelEnabled.g(Boolean.FALSE);
    }

    /**
     * Picks one of sixteen events from three inputs: z for success or failure, the setting's
     * enabled flag, and its type. For example, z false with an enabled charge-level setting yields
     * CHARGE_PREFERENCES_ENABLE_CHARGE_LEVEL_FAILED.
     */
    public final void trackSettingResult(ValidSyteNoSetting validSyteNoSetting, boolean z) {
        Event event;
        if (z) {
            if (validSyteNoSetting.enabled) {
                SyteNoType syteNoType = validSyteNoSetting.syteNoType;
                switch (syteNoType) {
                    case EV_VEHICLE_BATTERY_FULLY_CHARGED:
                        event = Event.CHARGE_PREFERENCES_ENABLE_FULLY_CHARGED_SUCCESS;
                        break;
                    case EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY:
                        event = Event.CHARGE_PREFERENCES_ENABLED_CHARGE_STOP_SUCCESS;
                        break;
                    case EV_VEHICLE_CHARGING_PLUG_REMOVED:
                        event = Event.CHARGE_PREFERENCES_ENABLE_PLUG_REMOVED_SUCCESS;
                        break;
                    case EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL:
                        event = Event.CHARGE_PREFERENCES_ENABLE_CHARGE_LEVEL_SUCCESS;
                        break;
                    default:
                        throw new e1.c_2();
                }
            } else {
                SyteNoType syteNoType2 = validSyteNoSetting.syteNoType;
                switch (syteNoType2) {
                    case EV_VEHICLE_BATTERY_FULLY_CHARGED:
                        event = Event.CHARGE_PREFERENCES_DISABLE_FULLY_CHARGED_SUCCESS;
                        break;
                    case EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY:
                        event = Event.CHARGE_PREFERENCES_DISABLE_CHARGE_STOP_SUCCESS;
                        break;
                    case EV_VEHICLE_CHARGING_PLUG_REMOVED:
                        event = Event.CHARGE_PREFERENCES_DISABLE_PLUG_REMOVED_SUCCESS;
                        break;
                    case EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL:
                        event = Event.CHARGE_PREFERENCES_DISABLE_CHARGE_LEVEL_SUCCESS;
                        break;
                    default:
                        throw new e1.c_2();
                }
            }
        } else if (validSyteNoSetting.enabled) {
            SyteNoType syteNoType3 = validSyteNoSetting.syteNoType;
            switch (syteNoType3) {
                case EV_VEHICLE_BATTERY_FULLY_CHARGED:
                    event = Event.CHARGE_PREFERENCES_ENABLE_FULLY_CHARGED_FAILED;
                    break;
                case EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY:
                    event = Event.CHARGE_PREFERENCES_ENABLED_CHARGE_STOP_FAILED;
                    break;
                case EV_VEHICLE_CHARGING_PLUG_REMOVED:
                    event = Event.CHARGE_PREFERENCES_ENABLE_PLUG_REMOVED_FAILED;
                    break;
                case EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL:
                    event = Event.CHARGE_PREFERENCES_ENABLE_CHARGE_LEVEL_FAILED;
                    break;
                default:
                    throw new e1.c_2();
            }
        } else {
            SyteNoType syteNoType4 = validSyteNoSetting.syteNoType;
            switch (syteNoType4) {
                case EV_VEHICLE_BATTERY_FULLY_CHARGED:
                    event = Event.CHARGE_PREFERENCES_DISABLE_FULLY_CHARGED_FAILED;
                    break;
                case EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY:
                    event = Event.CHARGE_PREFERENCES_DISABLE_CHARGE_STOP_FAILED;
                    break;
                case EV_VEHICLE_CHARGING_PLUG_REMOVED:
                    event = Event.CHARGE_PREFERENCES_DISABLE_PLUG_REMOVED_FAILED;
                    break;
                case EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL:
                    event = Event.CHARGE_PREFERENCES_DISABLE_CHARGE_LEVEL_FAILED;
                    break;
                default:
                    throw new e1.c_2();
            }
        }
        // Exactly one event is tracked per call. An unknown type throws before this line, so
        // nothing is tracked in that case.
        this.analytics.track(event);
    }

    @Override // app.ev.notification.SyteNoViewModel
    public final void updateSetting(final String str, final ValidSyteNoSetting validSyteNoSetting) {
        i.e(str, "vin");
        if (i.a(this.loggedIn.c0(), Boolean.TRUE)) {
            // The type's flag and setting are written before the request is sent, so observers see
            // the new value at once, whatever the server answers.
            enabledStateOf(validSyteNoSetting.syteNoType).g(Boolean.TRUE);
            settingStateOf(validSyteNoSetting.syteNoType).g(validSyteNoSetting);
            // The chain starts from callAuthorized with a SettingUpdateRequest, adds the
            // SwitchConsumer and ErrorConsumer, and maps the result through ResultMapper(10).
            // subscribe() is called here, so the request starts as part of updateSetting itself.
            new io.reactivex.internal.operators.completable.g(new r_2(new f_2(new io.reactivex.internal.operators.single.h_2(this.authStore.callAuthorized(new SettingUpdateRequest(this, str, validSyteNoSetting)), new SwitchConsumer(5, this, validSyteNoSetting)), new ErrorConsumer(7, this, validSyteNoSetting)), new ResultMapper(10), null)).subscribe();
        }
    }

    @Override // app.ev.notification.SyteNoViewModel
    public final Single<SyteNoSettingsBase> fetchSettings(String str) {
        i.e(str, "vin");
        // Unlike updateSetting, this has no loggedIn check. It hands an ActionHandler built with
        // 2, this view model and the vin to callAuthorized, and returns the Single it gets back.
        return this.authStore.callAuthorized(new ActionHandler(2, this, str));
    }

    @Override // app.ev.notification.SyteNoViewModel
    public final i4.b_2 getSettingState() {
        return this.settingState;
    }

    @Override // app.ev.notification.SyteNoViewModel
    public final void setAuthenticated(boolean z) {
        // The flag written here is the one updateSetting checks before doing anything.
        this.loggedIn.g(Boolean.valueOf(z));
    }

    @Override // app.ev.notification.SyteNoViewModel
    public final i4.b_2 settingStateFor(SyteNoType syteNoType) {
        i.e(syteNoType, "syteNoType");
        return settingStateOf(syteNoType);
    }
}
