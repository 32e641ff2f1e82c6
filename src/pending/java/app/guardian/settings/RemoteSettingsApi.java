package app.guardian.settings;

import app.settings.SystemSettingsResponse;

import app.settings.UserSettingsRequest;

import app.settings.UserSettingsResponse;

import cl.c0_2;

import eg.n_2;

import ig.d_2;

/**
 * Remote calls: fetchSettings returns system settings, fetchSchedules returns user settings, and
 * pushState sends a user settings request.
 */
public interface RemoteSettingsApi {

    Object fetchSettings(d_2<? super c0_2<SystemSettingsResponse>> continuation);

    Object fetchSchedules(d_2<? super c0_2<UserSettingsResponse>> continuation);

    Object pushState(UserSettingsRequest userSettingsRequest, d_2<? super c0_2<n_2>> continuation);
}
