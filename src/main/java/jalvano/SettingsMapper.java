/*
 * Maps Guardian Mode responses for PelteVoService in one of two ways, chosen by kind. Kind 0 takes
 * a List of ServiceMessage and looks up the user settings alert through findAlertMessage with the
 * GuardianUserSettings media type. It parses the attachment with the service's Gson and returns an
 * Observable of the settings, or u_2.a when nothing usable is found. Any other kind returns a
 * failed Single holding the exception built by the service's API error mapper.
 */
package jalvano;

import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.socket.ServiceMessage;

import java.util.List;

public final class SettingsMapper implements io.reactivex.functions.Function {
    // Selects which mapping this instance performs
    public final int kind;
    public final PelteVoService service;

    public SettingsMapper(PelteVoService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                {
                    PelteVoService pelteVoService = this.service;
                    List serviceMessages = (List) value;
                    ServiceMessage message = PelteVoService.Companion.findAlertMessage(
                            "application/wirelesscar.GuardianUserSettings-v1+json", serviceMessages);
                    PelteVoService.UserSettingsResult result;
                    // No matching message, a Gson error and a null parse result all end as
                    // UserSettingsEmpty, so callers cannot tell them apart.
                    if (message != null) {
                        try {
                            PelteVoUserSettings settings = (PelteVoUserSettings) pelteVoService.getGson()
                                    .fromJson(message.getAttachmentBody(), PelteVoUserSettings.class);
                            // A missing body is treated like a parse failure
                            result = settings != null
                                    ? new PelteVoService.UserSettingsResult.Valid(settings)
                                    : PelteVoService.UserSettingsResult.UserSettingsEmpty.INSTANCE;
                        } catch (Throwable e) {
                            // Any Throwable from parsing is absorbed here and not passed on.
                            result = PelteVoService.UserSettingsResult.UserSettingsEmpty.INSTANCE;
                        }
                        if (result == null) {
                            result = PelteVoService.UserSettingsResult.UserSettingsEmpty.INSTANCE;
                        }
                    } else {
                        result = PelteVoService.UserSettingsResult.UserSettingsEmpty.INSTANCE;
                    }
                    io.reactivex.Observable observable;
                    if (result instanceof PelteVoService.UserSettingsResult.UserSettingsEmpty) {
                        observable = io.reactivex.internal.operators.observable.u_2.a;
                    } else {
                        // Only a Valid result reaches this cast, since every other path above sets
                        // UserSettingsEmpty.
                        observable = io.reactivex.Observable.just(((PelteVoService.UserSettingsResult.Valid) result).getPelteVoUserSettings());
                    }
                    return observable;
                }
            default:
                {
                    PelteVoService pelteVoService = this.service;
                    Throwable throwable = (Throwable) value;
                    jl.a_2.a.f(throwable, "Error fetching guardian alert");
                    // This branch returns a failed Single rather than an Observable, which matches
                    // the Single chain that VehicleAuthAction builds with it.
                    return io.reactivex.Single.error(pelteVoService.getApiErrorResponseMapper().toApiException(throwable));
                }
        }
    }
}
