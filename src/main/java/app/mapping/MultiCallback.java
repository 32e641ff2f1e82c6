/*
 * Bundles unrelated callbacks that each act on the target object given at construction. The kind
 * chooses the branch only in run and test, while c, subscribe, mapResponses, onTimeout and execute
 * ignore it and always cast target to one fixed type. The caller must therefore pair each
 * interface and kind with a matching target, or a cast throws ClassCastException at call time. run
 * tears down a subscription, clears a timer or shows a launch error. test filters vehicle status,
 * wake-up, rules and sign-in items. subscribe starts fingerprint authentication, mapResponses
 * builds a remote-engine response chain, and execute builds the authorized user-info request.
 */
package app.mapping;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.activity.result.ActivityResult;

import app.auth.AuthSession;
import app.biometrics3.EmitterHolder;
import app.biometrics3.FingerprintSource;
import app.cac.CacRepositoryPair;
import app.di.features.CleanupAction;
import app.di4.LaunchPresenter;
import app.main2.ServiceStatusSource;
import app.provider.CallbackDispatcher;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.ClimateOnPredicate;
import app.remote2.RemoteEngineService;
import app.remote2.ResponseMapper2;
import app.remote2.ServicePollDelay;
import app.rules2.RulesPresenter;
import app.user.UserInfoApi;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinView;
import com.prireto.jaguar.feature.signin.CoreDataActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Type;
import java.util.Objects;

import scheduler.RepeatingTask;

public final class MultiCallback implements Action, Predicate, AbstractRemoteFunctionController.ResponseMapper, AuthSession.AuthorizedRequest, androidx.activity.result.a_2, io.reactivex.k_2, RepeatingTask.TimeoutListener {
    /**
     * Chooses the branch in run and test only; the other callbacks never read it.
     */
    public final int kind;
    /**
     * The object the callbacks work on. Its type must match the branch in use, because each branch
     * casts it.
     */
    public final Object target;

    public MultiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                VehicleSubscriptionManager vehicleSubscriptionManager = (VehicleSubscriptionManager) this.target;
                // Disposes the subscription first and then clears the controller stored in the
                // manager's clock field, cast to AbstractRemoteFunctionController.
                vehicleSubscriptionManager.disposeSubscription();
                ((AbstractRemoteFunctionController) vehicleSubscriptionManager.clock).clear();
                return;
            case 3:
                AbstractRemoteFunctionController abstractRemoteFunctionController = (AbstractRemoteFunctionController) this.target;
                abstractRemoteFunctionController.disposeForcedStatusTimer();
                return;
            // Every kind other than 0 and 3 lands here and expects a LaunchView target, including
            // the kinds test uses, such as 5 or 8.
            default:
                LaunchPresenter.LaunchView launchView = (LaunchPresenter.LaunchView) this.target;
                rg.i.e(launchView, "$view");
                launchView.showError();
                return;
        }
    }

    @Override // androidx.activity.result.a_2
    public final void c(Object obj) {
        LandingActivity landingActivity = (LandingActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = 0;
        rg.i.e(landingActivity, "this$0");
        if (activityResult.getResultCode() == -1) {
            Intent intent = new Intent(landingActivity, CoreDataActivity.class);
            landingActivity.startActivity(intent);
            landingActivity.finish();
            // Passing zero for both animation resources switches screens with no transition
            // animation.
            landingActivity.overridePendingTransition(0, 0);
        }
    }

    @Override // io.reactivex.k_2
    public final void subscribe(io.reactivex.j_2 emitter) {
        FingerprintSource fingerprintSource = (FingerprintSource) this.target;
        EmitterHolder emitterHolder = new EmitterHolder(emitter);
        i0.b_2 signalHolder = new i0.b_2();
        FingerprintManager fingerprintManager = g0.b_2.a(fingerprintSource.fingerprintHelper.a);
        // When no FingerprintManager is returned, authentication is skipped, but the cleanup below
        // is still attached.
        if (fingerprintManager != null) {
            CancellationSignal cancellationSignal;
            // Creates the platform signal on first use; cancels it at once if the holder was already cancelled
            synchronized (signalHolder) {
                if (signalHolder.c == null) {
                    CancellationSignal signal = new CancellationSignal();
                    signalHolder.c = signal;
                    if (signalHolder.a) {
                        signal.cancel();
                    }
                }
                cancellationSignal = signalHolder.c;
            }
            // Passes no crypto object, flag 0 and no handler, along with the signal prepared
            // above, so the platform call can be cancelled through it.
            fingerprintManager.authenticate(null, cancellationSignal, 0, new g0.a_2(emitterHolder), null);
        }
        // Created on both paths and handed to the emitter in the next lines, tied to the same
        // signal holder.
        CleanupAction cleanupAction = new CleanupAction(1, signalHolder);
        ((io.reactivex.internal.operators.observable.h_2.a_2) emitter).getClass();
        io.reactivex.internal.disposables.c_2.i((io.reactivex.internal.operators.observable.h_2.a_2) emitter, new io.reactivex.internal.disposables.a_2(cleanupAction));
    }

    @Override // app.remote2.AbstractRemoteFunctionController.ResponseMapper
    public final io.reactivex.i mapResponses(io.reactivex.o source) {
        RemoteEngineService remoteEngineService = (RemoteEngineService) this.target;
        rg.i.e(remoteEngineService, "this$0");
        io.reactivex.internal.operators.mixed.e_2 mappedSource = new io.reactivex.internal.operators.mixed.e_2(source, new ResponseMapper2(remoteEngineService, 0));
        ClimateOnPredicate climateOnPredicate = new ClimateOnPredicate(remoteEngineService, 0);
        return new io.reactivex.internal.operators.observable.w_2(mappedSource, climateOnPredicate);
    }

    @Override // scheduler.RepeatingTask.TimeoutListener
    public final void onTimeout() {
        ChangePinView changePinView = (ChangePinView) this.target;
        int i = ChangePinView.ZERO;
        changePinView.updateErrorState();
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 5:
                String str = (String) this.target;
                VehicleStatus vehicleStatus = (VehicleStatus) obj;
                Type type = VehicleRepository.vehicleAttributesListType;
                rg.i.e(vehicleStatus, "vehicleStatus");
                // Passes a status whose VIN matches the target string, as judged by fj.i.A with
                // the flag set to true.
                return fj.i.A(vehicleStatus.getVin(), str, true);
            case 7:
                WakeUpTimerPresenter wakeUpTimerPresenter = (WakeUpTimerPresenter) this.target;
                WakeUpStatus wakeUpStatus = (WakeUpStatus) obj;
                // Ignores the WakeUpStatus value and passes items only while the presenter is not
                // loading.
                return !wakeUpTimerPresenter.loading;
            case 8:
                RulesPresenter rulesPresenter = (RulesPresenter) this.target;
                kotlin.Unit unit = (kotlin.Unit) obj;
                rg.i.e(rulesPresenter, "this$0");
                rg.i.e(unit, "it");
                // Passes each trigger only when the network is reported available at that moment;
                // the Unit item carries no data.
                return rulesPresenter.networkConnectionWatcher.isNetworkAvailable();
            case 12:
                ServiceStatusSource serviceStatusSource = (ServiceStatusSource) this.target;
                Boolean bool = (Boolean) obj;
                rg.i.e(serviceStatusSource, "this$0");
                rg.i.e(bool, "signed");
                // Both conditions must hold: the Boolean item is true and a current auth exists.
                // The && skips the auth lookup when the item is false.
                return bool.booleanValue() && serviceStatusSource.authRepository.getCurrentAuth() != null;
            case 1:
                ServicePollDelay servicePollDelay = (ServicePollDelay) this.target;
                return ((VehicleStatus) obj).isChargingOff(servicePollDelay.scheduler2);
            // Kinds other than 1, 5, 7, 8 and 12 fall here and need a CacRepositoryPair target,
            // including kinds 0 and 3, which run uses.
            default:
                CacRepositoryPair cacRepositoryPair = (CacRepositoryPair) this.target;
                VehicleStatus vehicleStatus3 = (VehicleStatus) obj;
                rg.i.e(cacRepositoryPair, "this$0");
                rg.i.e(vehicleStatus3, "status");
                return vehicleStatus3.isCacInactive(cacRepositoryPair.dataStore);
        }
    }

    @Override // app.auth.AuthSession.AuthorizedRequest
    public final io.reactivex.o execute(Auth auth) {
        UserInfoApi userInfoApi = (UserInfoApi) this.target;
        String buildAccessToken = AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer"));
        io.reactivex.o request = userInfoApi.service.getUser(buildAccessToken, auth.getDeviceId(), auth.getUsername());
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(12, userInfoApi);
        // Throws NullPointerException at once if getUser returned null, before any operator wraps
        // it.
        Objects.requireNonNull(request);
        io.reactivex.internal.operators.single.s_2 mappedRequest = new io.reactivex.internal.operators.single.s_2(request, callbackDispatcher);
        DispatchingConsumer dispatchingConsumer = new DispatchingConsumer(9, userInfoApi);
        io.reactivex.o result = new io.reactivex.internal.operators.single.f_2(mappedRequest, dispatchingConsumer).m(userInfoApi.scheduler);
        return result;
    }
}
