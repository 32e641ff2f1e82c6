package app.usecase;

import app.callback.MultiDispatcher;
import app.climate3.DispatchingConsumer;
import app.environment.EnvironmentRepository;
import app.error.ErrorReporter;

import app.error2.ApiErrorCauseAndBaseUrl;

import io.reactivex.Observable;

/**
 * The API errors the app reports, each with the portal URL that the screens offer for it. A
 * TOKEN_EXPIRED error also clears the stored subscription expiry dates.
 */
public final class VehicleUseCase extends UseCase<ApiErrorCauseAndBaseUrl> {
    public final ErrorReporter apiErrorHandler;
    public final EnvironmentRepository settingsStore;

    public VehicleUseCase(ErrorReporter apiErrorHandler, EnvironmentRepository settingsStore) {
        this.apiErrorHandler = apiErrorHandler;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Observable<ApiErrorCauseAndBaseUrl> getMaybe() {
        // MultiDispatcher 25 pairs each cause with the current portal URL; DispatchingConsumer 17
        // acts on TOKEN_EXPIRED.
        Observable<ApiErrorCauseAndBaseUrl> withPortalUrl =
                apiErrorHandler.errorSubject.switchMap(new MultiDispatcher(25, this));
        return withPortalUrl.doOnNext(new DispatchingConsumer(17, this));
    }
}
