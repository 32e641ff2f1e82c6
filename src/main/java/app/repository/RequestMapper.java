/*
 * Bundles four unrelated stream steps into one function, where kind picks the step and first,
 * second and third hold the values it captured. Kind 0 sends the authorized security call for the
 * password change and passes its answer to ResponseMapper kind 0. Kind 1 waits for a vehicle
 * service status and maps the outcome. Kind 2 saves PelteVo settings by one of two routes chosen
 * by the feature, and any other kind loads subscriptions for expiring packages and builds the next
 * vehicle request.
 */
package app.repository;

import account.requests.AccountSessionAction;
import account.requests.PasswordResetRepository;
import app.alarm.ui.AlertStateSource;
import app.callback.ReactiveCallback;
import app.dispatch.CaseMapper;
import app.expiry.ExpiringPackagesRepository;
import app.mapping.DispatchingMapper;
import app.remote2.RemoteFunctionPresenter;
import app.subscriptions.NotifiedSubscriptionsStore;
import app.subscriptions.SubscriptionTask;
import app.subscriptions2.ServiceSubscription;
import app.vehicle2.VehicleRequestStep;

import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;

import peltevo.settings.consumers.PelteVoPresenter;
import jalvano.AuthorizedAction;
import jalvano.GuardianMappingFunction;
import jalvano.PelteVoRepository;

import io.reactivex.functions.m_2;
import io.reactivex.internal.operators.observable.h_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.l_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.o;

import rg.Intrinsics;

public final class RequestMapper implements m_2 {
    /**
     * Selects the branch in apply: 0, 1 and 2 pick their own cases, and any other value picks the
     * expiring packages branch.
     */
    public final int kind;
    /**
     * apply casts these back to the types its branch expects, so a wrong slot order fails with
     * ClassCastException only when apply runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public RequestMapper(Object obj, Object obj2, Object obj3, int n) {
        this.kind = n;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds kind 2 and stores vin in second and the settings in third, the reverse of the
     * argument order, because case 2 reads them from those slots.
     */
    public RequestMapper(PelteVoPresenter this_, PelteVoUserSettings pelteVoUserSettings, String vehicleVin) {
        this.kind = 2;
        this.first = this_;
        this.second = vehicleVin;
        this.third = pelteVoUserSettings;
    }

    @Override
    public final Object apply(Object object) {
        Object object2 = this.first;
        Object object3 = this.second;
        switch (this.kind) {
            case 0: {
                UserInfo userInfo =
                        (UserInfo) object;
                ChangePasswordRepository this_ = (ChangePasswordRepository) object2;
                String string2 = (String) object3;
                String newPassword = (String) this.third;
                PasswordResetRepository passwordResetRepository = this_.remoteSource;
                // getClass() throws NullPointerException when remoteSource is null, before any
                // request is built.
                passwordResetRepository.getClass();
                Intrinsics.e(userInfo, "userInfo");
                o changePassword =
                        passwordResetRepository.authRepository.callAuthorized(new AccountSessionAction(0, passwordResetRepository, userInfo));
                // The token and new password are held until the security answer arrives;
                // ResponseMapper kind 0 only sends them when that answer is SUCCESS.
                ResponseMapper responseMapper = new ResponseMapper(this_, string2, newPassword, 0);
                return new j_2<>(changePassword, responseMapper);
            }
            case 1: {
                Boolean bool = (Boolean) object;
                RemoteFunctionPresenter this_2 = (RemoteFunctionPresenter) object2;
                // Both the second and third slots hold a ServiceSubscription: the second gives the
                // service name and action to wait on, and the third is handed to
                // GuardianMappingFunction.
                ServiceSubscription serviceAction = (ServiceSubscription) object3;
                ServiceSubscription serviceSubscription = (ServiceSubscription) this.third;
                this_2.getClass();
                // The PIN is fetched each time apply runs, not when this mapper is built.
                j_2 waitForVehicleStatus = this_2.waitForVehicleStatus(serviceAction.serviceName, serviceAction.serviceAction, this_2.pinManager.fetchPin());
                jalvano.ResponseMapper guardianResponse = new jalvano.ResponseMapper(1, this_2, serviceAction);
                j_2 response = new j_2<>(waitForVehicleStatus, guardianResponse);
                GuardianMappingFunction guardianMapping = new GuardianMappingFunction(1, this_2, serviceSubscription);
                return new s_2<>(response, guardianMapping);
            }
            case 2: {
                PelteVoPresenter this_3 = (PelteVoPresenter) object2;
                PelteVoUserSettings pelteVoUserSettings = (PelteVoUserSettings) this.third;
                String vin = (String) object3;
                PelteVoFeature feature = (PelteVoFeature) object;
                Intrinsics.e(this_3, "this$0");
                Intrinsics.e(pelteVoUserSettings, "$pelteVoUserSettings");
                Intrinsics.e(vin, "$vin");
                Intrinsics.e(feature, "feature");
                o settingsResult;
                // with schedules enabled only the alarm duration and notification channels are sent
                if (feature.isSchedulesEnabled()) {
                    AlertStateSource alertStateSource = this_3.pelteVoUseCase;
                    boolean push = pelteVoUserSettings.getPush();
                    boolean sms = pelteVoUserSettings.getSms();
                    // The default alarm duration is cast to int to match updateAlarmSettings, and
                    // the result is turned into an observable so DispatchingMapper kind 17 can map
                    // it together with the settings.
                    io.reactivex.i alarmUpdate = app.compat.ViewFinder.asObservable(alertStateSource.updateAlarmSettings((int) pelteVoUserSettings.getDefaultAlarmDuration(), push, sms));
                    DispatchingMapper dispatchingMapper = new DispatchingMapper(17, pelteVoUserSettings);
                    settingsResult = new q0_2<>(alarmUpdate, dispatchingMapper).r();
                } else {
                    // Without schedules, the full settings object goes to PelteVoRepository with
                    // the vin, through an AuthorizedAction run by callAuthorized.
                    PelteVoRepository pelteVoRepository = this_3.pelteVoRepository;
                    pelteVoRepository.getClass();
                    settingsResult = pelteVoRepository.authRepository.callAuthorized(new AuthorizedAction(pelteVoRepository, vin, pelteVoUserSettings, 0));
                }
                return settingsResult;
            }
            // Reached for kind 3 and any other value outside 0 to 2.
            default: {
                ExpiringPackagesRepository this_4 = (ExpiringPackagesRepository) object2;
                String vin = (String) object3;
                String url = (String) this.third;
                ExpiringPackagesRepository.ExpiringPackages info = (ExpiringPackagesRepository.ExpiringPackages) object;
                Intrinsics.e(this_4, "this$0");
                Intrinsics.e(vin, "$vin");
                Intrinsics.e(url, "$url");
                Intrinsics.e(info, "info");
                NotifiedSubscriptionsStore subscriptionsStore = this_4.userRepository;
                subscriptionsStore.getClass();
                // Subscriptions for the vin are loaded first, CaseMapper kind 6 pairs them with
                // the expiring packages info, and VehicleRequestStep then uses info, repository,
                // url and vin for the next request.
                SubscriptionTask subscriptionTask = new SubscriptionTask(0, subscriptionsStore, vin);
                l_2 subscriptions = new l_2<>(subscriptionTask);
                CaseMapper caseMapper = new CaseMapper(6, info);
                j_2 withInfo = new j_2<>(subscriptions, caseMapper);
                VehicleRequestStep vehicleRequestStep = new VehicleRequestStep(info, this_4, url, vin);
                return new j_2<>(withInfo, vehicleRequestStep);
            }
        }
    }

}
