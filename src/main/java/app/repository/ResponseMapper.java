/*
 * Maps results and errors of several reactive steps, with kind choosing the step and first, second
 * and third holding its captured values. Kind 0 decides from the security check whether the
 * password change request is sent, and kind 1 falls back to the generic scope when a specific
 * feature toggle fails to load. Kind 2 sends updated vehicle attributes, kind 3 turns a vehicles
 * response into per-vehicle lookups, and every other kind handles an authorization error by
 * re-authenticating. The slot order must match what the chosen branch casts, or apply fails with
 * ClassCastException.
 */
package app.repository;

import account.requests.AccountRequestAction;
import account.requests.PasswordResetRepository;
import app.auth.AuthSession;
import app.vehicle2.ErrorLoggingMapper;
import app.vehicle2.VehicleLookupMapper;
import app.vehicle2.WakeUpErrorReporter;

import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.api.vehicle.VehiclesResponse;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import kotlin.Pair;

import error.ApiException;

import fg.d0_2;

import io.reactivex.functions.m_2;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.e0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.t0_2;
import io.reactivex.o;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import rg.Intrinsics;

public final class ResponseMapper implements m_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResponseMapper(Object obj, Object obj2, Object obj3, int n) {
        this.kind = n;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 3: {
                VehiclesResponse vehiclesResponse = (VehiclesResponse)object;
                VehicleService vehicleService = (VehicleService)this.first;
                String string2 = (String)this.second;
                Auth auth = (Auth)this.third;
                vehicleService.getClass();
                // A response without vehicles ends at once with an empty list, so no lookup is
                // started.
                if (!vehiclesResponse.hasVehicles()) {
                    o emptyVehicles = o.g(Collections.emptyList());
                    return emptyVehicles;
                } else {
                    e0_2 vehicles = io.reactivex.i.v(vehiclesResponse.getVehicles());
                    // Each vehicle from the response is looked up with the captured service,
                    // string2 and auth. ErrorLoggingMapper is applied to the lookups, and
                    // WakeUpErrorReporter is attached together with the shared a_2 callbacks
                    // before Q() gives the returned value.
                    VehicleLookupMapper vehicleLookupMapper = new VehicleLookupMapper(vehicleService, string2, auth);
                    a0_2 lookups = new a0_2<>(vehicles, vehicleLookupMapper);
                    WakeUpErrorReporter wakeUpErrorReporter = new WakeUpErrorReporter(vehicleService, 1);
                    ErrorLoggingMapper errorLoggingMapper = new ErrorLoggingMapper(vehicleService, 1);
                    t0_2 mapped = new t0_2<>(lookups, errorLoggingMapper);
                    io.reactivex.internal.functions.a_2.m_2 consumer = io.reactivex.internal.functions.a_2.d;
                    io.reactivex.internal.functions.a_2.l_2 action = io.reactivex.internal.functions.a_2.c;
                    p_2 vehicleObservable =
                            new p_2<>(mapped, consumer, wakeUpErrorReporter, action);
                    o vehicleList = vehicleObservable.Q();
                    return vehicleList;
                }
            }
            case 0: {
                AccountSecurityResponse byteResponse = (AccountSecurityResponse)object;
                ChangePasswordRepository changePasswordRepository = (ChangePasswordRepository)this.first;
                String string2 = (String)this.second;
                String newPassword = (String)this.third;
                changePasswordRepository.getClass();
                o changePasswordObservable;
                // Only SUCCESS sends the password change. For any other responseType the response
                // itself is wrapped with o.g, so the chain ends with that response and no password
                // request is made. A null responseType throws NullPointerException in this switch.
                switch (byteResponse.responseType) {
                    case SUCCESS:
                        PasswordResetRepository passwordResetRepository = changePasswordRepository.remoteSource;
                        passwordResetRepository.getClass();
                        Intrinsics.e(string2, "token");
                        Intrinsics.e(newPassword, "newPassword");
                        changePasswordObservable = passwordResetRepository.authRepository.callAuthorized(new AccountRequestAction(passwordResetRepository, string2, newPassword));
                        break;
                    default: changePasswordObservable = o.g(byteResponse);
                }
                return changePasswordObservable;
            }
            case 1: {
                Throwable throwable = (Throwable)object;
                ToggleRepository toggleRepository = (ToggleRepository)this.first;
                ToggleScope toggleScope = (ToggleScope)this.second;
                FeatureToggle featureToggle = (FeatureToggle)this.third;
                toggleRepository.getClass();
                // The failure is logged before any fallback, so it is recorded even when the
                // generic fetch later succeeds.
                ToggleRepository.logFetchError(toggleScope, featureToggle, throwable);
                // a vehicle-specific toggle that failed to load is retried in the generic scope
                if (!(toggleScope instanceof ToggleScope.GenericToggleScope) && (toggleScope instanceof ToggleScope.SpecificToggleScope)) {
                    // For example, a failed AQI fetch in a SpecificToggleScope becomes
                    // fetchAqiToggle with a new GenericToggleScope. A toggle with no case here
                    // gets no fallback, and a null toggle throws NullPointerException in this
                    // switch.
                    switch (featureToggle) {
                        case ADTS_ADD_VEHICLE: {
                            return toggleRepository.service.fetchAddVehicleToggle(new ToggleScope.GenericToggleScope());
                        }
                        case AQI: {
                            return toggleRepository.service.fetchAqiToggle(new ToggleScope.GenericToggleScope());
                        }
                        case CAC_DEPARTURE: {
                            return toggleRepository.service.fetchCacDepartureToggle(new ToggleScope.GenericToggleScope());
                        }
                        case CONNECTED_ACCOUNTS: {
                            return toggleRepository.service.fetchConnectedAccountsToggle(new ToggleScope.GenericToggleScope());
                        }
                        case DELETE_ACCOUNT: {
                            return toggleRepository.service.fetchDeleteAccountToggle(new ToggleScope.GenericToggleScope());
                        }
                        case FOH: {
                            return toggleRepository.service.fetchFohToggle(new ToggleScope.GenericToggleScope());
                        }
                        case HANDLE_STALE_DATA: {
                            return toggleRepository.service.fetchHandleStaleDataToggle(new ToggleScope.GenericToggleScope());
                        }
                        case ICE_DEPARTURES: {
                            return toggleRepository.service.fetchIceDeparturesToggle(new ToggleScope.GenericToggleScope());
                        }
                        case ONBOARDING: {
                            return toggleRepository.service.fetchOnboardingToggle(new ToggleScope.GenericToggleScope());
                        }
                        case REMOVE_VEHICLE: {
                            return toggleRepository.service.fetchRemoveVehicleToggle(new ToggleScope.GenericToggleScope());
                        }
                        case WAUA: {
                            return toggleRepository.service.fetchWauaToggle(new ToggleScope.GenericToggleScope());
                        }
                    }
                    // Toggles without a generic fetch pass the original error on unchanged.
                    return o.e(throwable);
                }
                // Failures already in the generic scope, or in any scope that is not specific, are
                // passed on without a second fetch.
                return o.e(throwable);
            }
            case 2: {
                VehicleAttributes vehicleAttributes = (VehicleAttributes)object;
                VehicleRepository vehicleRepository = (VehicleRepository)this.first;
                String string2 = (String)this.second;
                String string3 = (String)this.third;
                Type type = VehicleRepository.vehicleAttributesListType;
                Intrinsics.e(vehicleRepository, "this$0");
                Intrinsics.e(string2, "$vin");
                Intrinsics.e(string3, "$registrationNumber");
                Intrinsics.e(vehicleAttributes, "vehicleAttributes");
                Pair[] pairArray = new Pair[2];
                // A null nickname is sent as an empty string, and the registration number comes
                // from the captured third slot, not from the fetched attributes. For example,
                // nickname Home and registration REG1 give the map nickname=Home,
                // registrationNumber=REG1.
                pairArray[0] = new Pair<String, String>("nickname", vehicleAttributes.getNickname() != null ? vehicleAttributes.getNickname() : "");
                pairArray[1] = new Pair<String, String>("registrationNumber", string3);
                Map map2 = d0_2.S(pairArray);
                // The map and the vin are sent through AccountRequestAction, run by
                // callAuthorized.
                return vehicleRepository.authRepository.callAuthorized(new AccountRequestAction(vehicleRepository, map2, string2));
            }
        }
        // Every kind other than 0 to 3 reaches this error handler, where the input is a Throwable
        // from an authorized request.
        Throwable throwable = (Throwable)object;
        AuthSession authSession = (AuthSession)this.first;
        AuthSession.AuthorizedRequest authorizedRequest = (AuthSession.AuthorizedRequest)this.second;
        Auth auth = (Auth)this.third;
        // A null session throws NullPointerException before the error is inspected.
        if (authSession == null) throw null;
        o d2;
        // only expired-token or unauthorized errors lead to re-authentication
        if (!ApiException.isTokenExpired(throwable) && !ApiException.isUnauthorized(throwable)) {
            // Any other error is passed on unchanged, so it reaches the subscriber without a
            // retry.
            d2 = o.e(throwable);
        } else if (authSession.refreshInFlight.getAndSet(true)) {
            d2 = authSession.fetchAuthWithRetry(authorizedRequest);
        } else {
            // The stored auth is replaced by its invalidated form before signing in; with no auth
            // captured this step is skipped, and the sign-in still runs.
            if (auth != null) {
                authSession.saveAuth(Auth.invalidate(auth));
            }
            d2 = authSession.signInWithDynamicSecret(authorizedRequest);
        }
        return d2;
    }

}
