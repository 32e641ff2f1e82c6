/*
 * Exposes EV charging notification settings state: per-type setting and enabled-flag subjects, a
 * shared subscription state, result events, a combined enabled stream, an authentication flag,
 * vin-based fetch and update calls, and session clearing.
 */
package app.ev.notification;

import com.prireto.jaguar.feature.ev.notification.domain.SyteNoType;

import app.auth.SessionClearable;
import app.syteno.SyteNoSettingsBase;
import app.syteno.ValidSyteNoSetting;

import io.reactivex.Single;
import io.reactivex.internal.operators.observable.m_2;

@cg.b_2
public interface SyteNoViewModel extends SessionClearable {
    i4.b_2 enabledStateFor(SyteNoType syteNoType);

    i4.c_2 getResultEvents();

    m_2 observeAnyEnabled();

    void clearStates();

    void updateSetting(String vin, ValidSyteNoSetting syteNoSetting);

    Single<SyteNoSettingsBase> fetchSettings(String vin);

    i4.b_2 getSettingState();

    void setAuthenticated(boolean isAuthenticated);

    i4.b_2 settingStateFor(SyteNoType syteNoType);
}
