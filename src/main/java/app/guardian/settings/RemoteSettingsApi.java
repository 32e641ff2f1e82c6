/*
 * Remote settings endpoints that each take a Continuation and yield a Retrofit Response. The first
 * two fetch system settings and user settings, and the third pushes a user settings request and
 * expects an empty Unit body.
 */
package app.guardian.settings;

import app.settings.SystemSettingsResponse;

import app.settings.UserSettingsRequest;

import app.settings.UserSettingsResponse;

import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RemoteSettingsApi {

    Object fetchSettings(Continuation<? super Response<SystemSettingsResponse>> continuation);

    Object fetchSchedules(Continuation<? super Response<UserSettingsResponse>> continuation);

    /**
     * Callers can inspect the Response status and error body, since a Unit body carries no data.
     */
    Object pushState(UserSettingsRequest userSettingsRequest, Continuation<? super Response<Unit>> continuation);
}
