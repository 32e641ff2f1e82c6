package app.peltevo;

import app.compat.ViewFinder;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;

import jalvano.ErrorStatusHandler;
import jalvano.PelteVoRepository;
import jalvano.VerifyPinAction;
import io.reactivex.functions.Function;

/**
 * variant 0 turns a PelteVoFeature into a PIN check through the presenter in target; any
 * other value ignores the input and builds an Auth from the AuthTokens in target.
 */
public final class PelteVoMapper implements Function {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;
    public final String pin;
    public final String vin;

    /**
     * The third argument is stored as pin and the fourth as vin; callers must keep that order.
     */
    public PelteVoMapper(int variant, Object target, String s, String s2) {
        this.variant = variant;
        this.target = target;
        this.pin = s;
        this.vin = s2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (variant) {
            case 0: {
                PelteVoAlertPresenter presenter = (PelteVoAlertPresenter) target;
                String str = this.pin;
                String str2 = this.vin;
                PelteVoFeature pelteVoFeature = (PelteVoFeature) obj;
                io.reactivex.o result;
                // With schedules enabled the PIN buys the vehicle's guardian service token (as
                // VerifyPinAction does), with which the guardian use case clears the alert.
                if (pelteVoFeature.isSchedulesEnabled()) {
                    result = new io.reactivex.internal.operators.single.j_2<>(presenter.vehicleRepository.getServiceToken(str2, ServiceName.GM, str),
                            token -> ViewFinder.asObservable(presenter.pelteVoUseCase.clearGuardianAlert(token)).r());
                } else {
                    PelteVoRepository repository = presenter.pelteVoRepository;
                    // VerifyPinAction takes the VIN before the PIN, the reverse of this class's
                    // field order.
                    io.reactivex.o request = repository.authRepository.callAuthorized(new VerifyPinAction(repository, str2, str));
                    ErrorStatusHandler handler = new ErrorStatusHandler(repository, 0);
                    result = new io.reactivex.internal.operators.single.f_2<>(request, handler);
                }
                return result;
            }
            default: {
                AuthTokens authTokens = (AuthTokens) target;
                return new Auth(authTokens, pin, vin);
            }
        }
    }
}
