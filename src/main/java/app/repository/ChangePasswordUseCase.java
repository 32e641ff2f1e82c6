/*
 * Starts a password change from a PasswordTokenPair. The stored user info is read from the
 * repository's localStore, and RequestMapper kind 0 turns it into the security check and the
 * password request. A SwitchFunction built with this use case is then applied to what that request
 * yields.
 */
package app.repository;

import analytics.SwitchFunction;
import app.password.PasswordTokenPair;
import app.toggle.VehicleStreams;
import cg.Injectable;
import usecase.ObservableUseCase;

import io.reactivex.internal.operators.single.j_2;
import io.reactivex.o;

import rg.Intrinsics;

@Injectable
public final class ChangePasswordUseCase
        extends ObservableUseCase {
    public final ChangePasswordRepository changePasswordRepository;
    public final VehicleStreams featureToggleRepository;

    public ChangePasswordUseCase(ChangePasswordRepository changePasswordRepository,
                                 VehicleStreams vehicleStreams) {
        Intrinsics.e((Object)changePasswordRepository, (String)"changePasswordRepository");
        Intrinsics.e((Object)vehicleStreams, (String)"featureToggleRepository");
        this.changePasswordRepository = changePasswordRepository;
        this.featureToggleRepository = vehicleStreams;
    }

    @Override
    public final o buildObservable(Object passwordPair) {
        // Any argument that is not a PasswordTokenPair fails here with ClassCastException.
        PasswordTokenPair passwordTokenPair = (PasswordTokenPair) passwordPair;
        Intrinsics.e((Object)passwordTokenPair, (String)"params");
        ChangePasswordRepository changePasswordRepository = this.changePasswordRepository;
        String string2 = passwordTokenPair.accessToken;
        String string3 = passwordTokenPair.newPassword;
        o o = changePasswordRepository.localStore.getUserInfo().r();
        RequestMapper function = new RequestMapper(changePasswordRepository, string2, string3, 0);
        j_2 j_1 = new j_2<>(o, function);
        // The user info step is nested inside this one, so SwitchFunction receives the password
        // request's result, not the raw user info.
        SwitchFunction function2 = new SwitchFunction(7, this);
        return new j_2<>(j_1, function2);
    }
}
