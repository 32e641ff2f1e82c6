/*
 * Turns a failure into an ErrorInfo with a localized title and description. It picks an
 * ErrorMapper.Type from the exception class, from the screen now shown and, for API exceptions,
 * from their ApiErrorCause. The constructor subscribes to the environment and to the navigator, so
 * that the latest screen and the vehicle-description value are cached before mapError runs.
 * Mapping a server-down error also logs an event and navigates away.
 */
package com.prireto.jaguar.api;

import android.content.Context;

import com.prireto.jaguar.api.error.ApiErrorCause;

import com.prireto.jaguar.api.error.exceptions.ApiDetailException;

import com.prireto.jaguar.logger.EventLogger;

import com.prireto.jaguar.logger.events.ServerIsDownEvent;

import com.prireto.jaguar.router.Screen;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import cg.b_2;

import retrofit2.HttpException;

import app.environment.EnvironmentRepository;

import error.ApiException;

import java.net.UnknownHostException;

import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import app.navigation.intents.ScreenNavigator;

import app.ui.NetworkUnavailableException;

@b_2
public final class ErrorMapper {
    /**
     * Holds the latest value from environment.portalUrlSubject and is null until that subject
     * emits. It is the format argument for the NO_VEHICLES and VEHICLE_DOES_NOT_EXIST
     * descriptions.
     */
    public String vehicleName;
    /**
     * Holds the latest screen from router.observeScreens(). While it is null, mapError falls back
     * to GENERIC_ERROR as the default type.
     */
    public Screen currentScreen = null;
    public final Context context;
    public final EventLogger logger;
    public final ScreenNavigator router;

    public ErrorMapper(Context context, EnvironmentRepository environment, EventLogger logger, ScreenNavigator router) {
        this.context = context;
        this.logger = logger;
        this.router = router;
        // Keep the latest values needed to build error messages
        environment.portalUrlSubject.subscribe(value -> this.vehicleName = value);
        router.observeScreens().subscribe(screen -> this.currentScreen = screen);
    }

    public ErrorInfo mapError(Throwable throwable, boolean isCloudService) {
        // Picks the fallback from the screen. LOADING gives GENERIC_ERROR_LOADING_SCREEN, either
        // reset-password screen gives GENERIC_ERROR_RESET_PASSWORD_SCREEN, and any other screen
        // gives GENERIC_ERROR. The branches below replace this only for throwables they recognise.
        Type type = this.currentScreen == Screen.LOADING ? Type.GENERIC_ERROR_LOADING_SCREEN : (this.currentScreen == Screen.RESET_PASSWORD_REQUEST || this.currentScreen == Screen.RESET_PASSWORD_ERROR) ? Type.GENERIC_ERROR_RESET_PASSWORD_SCREEN : Type.GENERIC_ERROR;
        if (throwable instanceof ApiException) {
            // Inside the ApiException branch the detail exception is tested first, so a detailed
            // server error becomes GENERIC_SERVER_ERROR even on the loading screen.
            if (throwable instanceof ApiDetailException) {
                type = Type.GENERIC_SERVER_ERROR;
            } else if (ApiException.isTokenExpired(throwable) && this.currentScreen == Screen.LOADING) {
                type = Type.VEHICLE_INFO_NOT_AVAILABLE;
            } else {
                ApiException cloudFeedbackApiException = (ApiException) throwable;
                // Several constants share a cause. A GENERIC_ERROR cause matches four constants
                // and ends as GENERIC_SERVER_ERROR, and an UNTRUSTED_NETWORK cause ends as
                // SERVICE_ISSUE. When no constant carries the cause, the screen fallback is kept.
                Type[] typeArr = Type.values();
                ApiErrorCause errorCause = cloudFeedbackApiException.cause;
                // The last type declared for the cause wins
                for (Type errorInfo : typeArr) {
                    if (errorInfo.apiErrorCause == errorCause) {
                        type = errorInfo;
                    }
                }
            }
        } else if (throwable instanceof SSLHandshakeException) {
            type = Type.UNTRUSTED_NETWORK;
        } else if (throwable instanceof NetworkUnavailableException) {
            type = Type.NO_INTERNET;
        } else if (throwable instanceof UnknownHostException) {
            type = Type.SERVER_DOWN;
        } else if ((throwable instanceof TimeoutException) || (throwable instanceof HttpException)) {
            type = Type.VEHICLE_INFO_NOT_AVAILABLE;
        }
        // Only the SSL handshake path can arrive here with UNTRUSTED_NETWORK, because the cause
        // lookup already turns that cause into SERVICE_ISSUE. For cloud services it is reported as
        // a service issue instead.
        if (isCloudService && type == Type.UNTRUSTED_NETWORK) {
            type = Type.SERVICE_ISSUE;
        }
        String title = this.context.getString(type.getTitleId());
        // The vehicle-related descriptions are formatted with vehicleName, and
        // ACCOUNT_ALREADY_EXISTS is formatted with the brand_name string. Every other type uses
        // its description unformatted.
        String description = (type == Type.NO_VEHICLES || type == Type.VEHICLE_DOES_NOT_EXIST) ? this.context.getString(type.getDescriptionId(), this.vehicleName) : type == Type.ACCOUNT_ALREADY_EXISTS ? this.context.getString(type.getDescriptionId(), this.context.getString(R.string.brand_name)) : this.context.getString(type.getDescriptionId());
        // This step has side effects. Every call that ends in SERVER_DOWN logs a ServerIsDownEvent
        // and navigates to the server-down screen, so mapping the same failure twice does both
        // twice.
        if (type == Type.SERVER_DOWN) {
            this.logger.logEvent(new ServerIsDownEvent(throwable));
            this.router.navigateTo(Screen.SERVER_DOWN);
        }
        // Only an ApiDetailException supplies a code, read from its reason details. A null code
        // uses the three-argument constructor instead.
        String errorCode = throwable instanceof ApiDetailException ? ((ApiDetailException) throwable).getReasonDetails().getCode() : null;
        if (errorCode != null) {
            return new ErrorInfo(type, title, description, errorCode);
        }
        return new ErrorInfo(type, title, description);
    }

    public enum Type {
        SERVER_DOWN(ApiErrorCause.SERVER_DOWN, R.string.loading_failure_server_down_title, R.string.loading_failure_server_down_body),
        UNTRUSTED_NETWORK(ApiErrorCause.UNTRUSTED_NETWORK, R.string.error_untrusted_network_title, R.string.error_untrusted_network_body),
        NO_INTERNET(ApiErrorCause.NO_INTERNET, R.string.loading_failure_no_internet_title, R.string.loading_failure_no_internet_body),
        WRONG_CREDENTIALS(ApiErrorCause.WRONG_CREDENTIALS, R.string.sign_in_failure_invalid_credentials_title, R.string.sign_in_failure_invalid_credentials_body),
        TOO_MANY_ATTEMPTS(ApiErrorCause.TOO_MANY_ATTEMPTS, R.string.sign_in_failure_sign_in_attempts_title, R.string.sign_in_failure_sign_in_attempts_body),
        NO_VEHICLES(ApiErrorCause.NO_VEHICLES, R.string.loading_failure_no_vehicles_title, R.string.loading_failure_no_vehicles_body),
        VEHICLE_DOES_NOT_EXIST(ApiErrorCause.VEHICLE_DOES_NOT_EXIST, R.string.error_vehicle_not_available_title, R.string.error_vehicle_not_available_body),
        ACCOUNT_ALREADY_EXISTS(ApiErrorCause.ACCOUNT_ALREADY_EXISTS, R.string.create_account_validation_account_existing_title, R.string.create_account_validation_account_existing_body),
        VEHICLE_INFO_NOT_AVAILABLE(ApiErrorCause.VEHICLE_INFO_NOT_AVAILABLE, R.string.loading_failure_could_not_load_vehicle_title, R.string.loading_failure_could_not_load_vehicle_body),
        REQUEST_TIMEOUT(ApiErrorCause.REQUEST_TIMEOUT, R.string.vehicle_switcher_error_title, R.string.vehicle_switcher_error_text_timeout),
        GENERIC_ERROR(ApiErrorCause.GENERIC_ERROR, R.string.generic_error_title, R.string.generic_error_body),
        /**
         * This constant and GENERIC_ERROR_RESET_PASSWORD_SCREEN share the GENERIC_ERROR cause with
         * a later constant, so the cause lookup never picks them. They are reached only through
         * the screen fallback.
         */
        GENERIC_ERROR_LOADING_SCREEN(ApiErrorCause.GENERIC_ERROR, R.string.server_generic_error_title, R.string.server_generic_error_body),
        GENERIC_ERROR_RESET_PASSWORD_SCREEN(ApiErrorCause.GENERIC_ERROR, R.string.generic_error_title, R.string.generic_error_body),
        ACCOUNT_HAS_NOT_YET_BEEN_VERIFIED(ApiErrorCause.ACCOUNT_HAS_NOT_YET_BEEN_VERIFIED, R.string.sign_in_failure_account_unverified_title, R.string.sign_in_failure_account_unverified_body),
        ACCOUNT_HAS_NOT_YET_BEEN_ACTIVATED(ApiErrorCause.ACCOUNT_HAS_NOT_YET_BEEN_ACTIVATED, R.string.adts_allow_user_login_without_vehicle_account_info_null_heading, R.string.adts_allow_user_login_without_vehicle_account_info_null_body),
        AUTHENTICATION_DEVICE_FAILED(ApiErrorCause.AUTHENTICATION_DEVICE_FAILED, R.string.sign_in_push_auth_authentication_failed_error_title, R.string.sign_in_push_auth_authentication_failed_error),
        GENERIC_SERVER_ERROR(ApiErrorCause.GENERIC_ERROR, R.string.generic_error_title, R.string.server_generic_error_body),
        /**
         * This constant is declared after UNTRUSTED_NETWORK with the same cause, so it wins in the
         * cause lookup. Moving it earlier would change how API untrusted-network errors are
         * mapped.
         */
        SERVICE_ISSUE(ApiErrorCause.UNTRUSTED_NETWORK, R.string.comms_service_issue_title, R.string.comms_service_issue_body);

        private final ApiErrorCause apiErrorCause;
        private final int descriptionId;
        private final int titleId;

        Type(ApiErrorCause apiErrorCause, int titleId, int descriptionId) {
            this.apiErrorCause = apiErrorCause;
            this.titleId = titleId;
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return this.descriptionId;
        }

        public int getTitleId() {
            return this.titleId;
        }
    }
}
