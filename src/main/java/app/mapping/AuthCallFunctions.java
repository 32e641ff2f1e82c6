package app.mapping;

import app.auth.AuthSession;
import app.biometrics3.PinRepository;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.pin.dto.ChangePinRequest;

import io.reactivex.Single;

/**
 * Authorized change-PIN request: sends the new PIN with the token of the checked password through
 * the repository's ChangePinManager.
 */
public final class AuthCallFunctions implements AuthSession.AuthorizedRequest<Boolean> {
    public final PinRepository repository;
    public final String newPin;
    public final String token;
    public final int kind;

    public AuthCallFunctions(PinRepository repository, String newPin, String token, int kind) {
        this.repository = repository;
        this.newPin = newPin;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public final Single<Boolean> execute(Auth auth) {
        return repository.pinApi.changePin(auth, new ChangePinRequest(newPin, token));
    }
}
