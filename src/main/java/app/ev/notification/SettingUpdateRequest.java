/*
 * Sends one SyteNo setting update for a vehicle identifier once AuthSession supplies an Auth,
 * using the owning view model's settings store.
 */
package app.ev.notification;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsResponse;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.k_2;

import rg.i;

import app.auth.AuthSession;
import app.ev.notification2.EmptyCallable;
import app.ev.notification2.EvNotificationsSettingsStore;
import app.syteno.ValidSyteNoSetting;
import app.text.StringFormatter;

/**
 * Captures the owner, vin and setting at construction so that execute() can run later with
 * whatever Auth the session provides.
 */
public final class SettingUpdateRequest implements AuthSession.AuthorizedRequest {
    public final SyteNoViewModelImpl owner;
    public final ValidSyteNoSetting setting;
    public final String vin;

    public SettingUpdateRequest(SyteNoViewModelImpl syteNoViewModelImpl, String str, ValidSyteNoSetting validSyteNoSetting) {
        this.owner = syteNoViewModelImpl;
        this.vin = str;
        this.setting = validSyteNoSetting;
    }

    @Override // app.auth.AuthSession.AuthorizedRequest
    public final Single execute(Auth auth) {
        SyteNoViewModelImpl syteNoViewModelImpl = this.owner;
        String str = this.vin;
        ValidSyteNoSetting validSyteNoSetting = this.setting;
        i.e(syteNoViewModelImpl, "this$0");
        i.e(str, "$vin");
        i.e(validSyteNoSetting, "$syteNoSetting");
        EvNotificationsSettingsStore evNotificationsSettingsStore = syteNoViewModelImpl.settingsApi;
        String accessToken = auth.getAccessToken();
        i.d(accessToken, "auth.accessToken");
        String deviceId = auth.getDeviceId();
        i.d(deviceId, "auth.deviceId");
        evNotificationsSettingsStore.getClass();
        // The store's fallbackApi field must be set before any update. When it is null, i.l runs
        // and throw null raises a NullPointerException, so no request is sent.
        EvNotificationsSettingsStore.NotificationsSettingsApi api = evNotificationsSettingsStore.fallbackApi;
        if (api == null) {
            i.l("api");
            throw null;
        }
        // The first argument is "Bearer " joined to the access token. The body wraps the mapper's
        // raw form of the setting through cf.d_2.n, and the store's scheduler is passed to e.
        k_2 k_ = api.updateSettings(StringFormatter.concat("Bearer ", accessToken), deviceId, str,
                new EvNotificationsSettingsResponse(cf.d_2.n(evNotificationsSettingsStore.mapper.toRaw(validSyteNoSetting)))).e(evNotificationsSettingsStore.scheduler);
        // The completable is wrapped with an EmptyCallable so that execute returns the Single that
        // AuthorizedRequest requires.
        return new io.reactivex.internal.operators.completable.m_2<>(k_, new EmptyCallable());
    }
}
