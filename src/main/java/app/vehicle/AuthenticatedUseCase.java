/*
 * Runs a request through the auth session's authorized call, handing it a factory built from this
 * use case and a string parameter. buildObservable returns whatever Single callAuthorized produces
 * for that factory. The repositories are kept in public fields, and toggleSubject starts as an
 * empty ValueStream created in the constructor.
 */
package app.vehicle;

import app.auth.AuthSession;
import app.environment.EnvironmentRepository;
import app.user.AuthObservableFactory;
import app.user.UserInfoRepository;

import di.Injectable;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import stream.ValueStream;

import usecase.ObservableUseCase;

@Injectable
public final class AuthenticatedUseCase extends ObservableUseCase {
    public final AuthSession authRepository;
    public final EnvironmentRepository environmentRepository;
    public final ValueStream<Boolean> toggleSubject;
    public final UserInfoRepository userInfoRepository;

    public AuthenticatedUseCase(AuthSession authSession, EnvironmentRepository environmentRepository,
            UserInfoRepository userInfoRepository) {
        Intrinsics.checkNotNullParameter(authSession, "authRepository");
        Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
        Intrinsics.checkNotNullParameter(userInfoRepository, "userInfoRepository");
        this.authRepository = authSession;
        this.environmentRepository = environmentRepository;
        this.userInfoRepository = userInfoRepository;
        this.toggleSubject = new ValueStream<>();
    }

    @Override
    public final Single buildObservable(Object obj) {
        // The cast runs before the null check, so a non-String argument fails with
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "params");
        return this.authRepository.callAuthorized(new AuthObservableFactory(1, this, str));
    }
}
