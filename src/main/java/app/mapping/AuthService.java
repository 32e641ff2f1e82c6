/*
 * Runs the sign-in request of an injected AuthApi as an RxJava chain. The returned Single is
 * wrapped with a CallbackDispatcher of kind 1, then with a DispatchingConsumer of kind 0, whose
 * case publishes a NetworkConnectionErrorEvent for each Throwable it receives. The result is
 * passed through m with the stored scheduler.
 */
package app.mapping;

import app.logging.NetworkEventPublisher;
import app.provider.CallbackDispatcher;

import com.prireto.jaguar.api.data.NewRefreshToken;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class AuthService {

    /**
     * The constructor does not set this field, so it must be assigned before signIn is called, or
     * signIn throws NullPointerException when it reads it.
     */
    public AuthApi apiWrapper;
    public final ApiErrorResponseMapper errorMapper;
    public final Scheduler scheduler;
    public final NetworkEventPublisher eventBus;

    public AuthService(
        ApiErrorResponseMapper apiErrorResponseMapper,
        Scheduler scheduler,
        NetworkEventPublisher networkEventPublisher
    ) {
        this.errorMapper = apiErrorResponseMapper;
        this.scheduler = scheduler;
        this.eventBus = networkEventPublisher;
    }

    public final io.reactivex.internal.operators.single.t signIn(NewSignInCredentials signInCredentials) {
        Single response = apiWrapper.signIn(signInCredentials);
        CallbackDispatcher mapper = new CallbackDispatcher(1, this);
        io.reactivex.internal.operators.single.s_2 mapped =
            new io.reactivex.internal.operators.single.s_2<>(response, mapper);
        DispatchingConsumer onError = new DispatchingConsumer(0, this);
        return new io.reactivex.internal.operators.single.f_2<>(mapped, onError).m(this.scheduler);
    }

    public interface AuthApi {
        Single signIn(NewSignInCredentials newSignInCredentials);

        Single refreshToken(NewRefreshToken newRefreshToken);
    }
}
