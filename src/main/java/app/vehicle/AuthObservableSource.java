/*
 * Observable use case that builds its stream from a RemoveVehicleParams argument. It hands
 * AuthSession.callAuthorized an AuthSessionAction of kind 8 that carries this instance and the
 * params. Through this instance the action can reach the environment repository, the user info
 * repository and the Gson held in the public fields. EncodedVinCallable, for one, reads gson from
 * here.
 */
package app.vehicle;

import com.google.gson.Gson;

import app.annotations.Injectable;
import app.auth.AuthSession;
import usecase.ObservableUseCase;
import app.environment.EnvironmentRepository;
import app.user.UserInfoRepository;

import account.requests.AuthSessionAction;

import rg.i;

@Injectable
public final class AuthObservableSource extends ObservableUseCase {
    public final AuthSession authRepository;
    public final EnvironmentRepository environmentRepository;
    public final Gson gson;
    public final UserInfoRepository userInfoRepository;

    public AuthObservableSource(AuthSession authRepository, EnvironmentRepository environmentRepository, UserInfoRepository userInfoRepository, Gson gson) {
        i.e(authRepository, "authRepository");
        i.e(environmentRepository, "environmentRepository");
        i.e(userInfoRepository, "userInfoRepository");
        i.e(gson, "gson");
        this.authRepository = authRepository;
        this.environmentRepository = environmentRepository;
        this.userInfoRepository = userInfoRepository;
        this.gson = gson;
    }

    @Override
    public final io.reactivex.o buildObservable(Object o1) {
        // The untyped argument is cast directly, so any type other than RemoveVehicleParams raises
        // ClassCastException before the session is called.
        RemoveVehicleParams params = (RemoveVehicleParams) o1;
        i.e(params, "params");
        return this.authRepository.callAuthorized(new AuthSessionAction(8, this, params));
    }
}
