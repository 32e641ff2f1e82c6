/*
 * Routes many unrelated callbacks through one class: each instance holds a kind number, a target
 * object and an optional argument, and every interface method casts target (and sometimes the
 * incoming value) to the type its body expects. onClick, apply, run and test pick their body with
 * a switch on kind, while accept, c, d, mapResponses, h and onTouch run a single body whatever
 * kind holds. The same kind number selects unrelated bodies in different methods, for example kind
 * 11 in apply versus kind 11 in test. The creator must pair kind and target correctly, because a
 * mismatch only surfaces as a ClassCastException when the callback first fires. apply's kind 10
 * branch builds a kind 11 instance of this class and uses its test as a filter, which ties those
 * two bodies together.
 */
package app.callback;

import android.graphics.Point;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.remote2.AbstractRemoteFunctionController;
import app.remote2.ChainedCallback;
import app.remote2.MultiFunction;
import app.remote2.PresenterCallbacks;
import app.remote2.RemoteEngineService;
import app.remote2.RxFunctionAdapter;
import app.remote2.ServicePollDelay;
import app.remote2.ActionConsumer2;
import app.remote2.RemoteFunctionAction;

import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountLink;
import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter.LoadingState;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.feature.more.preference.PreferencePresenter;
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionStatus;
import com.prireto.jaguar.feature.pin.PinPresenter;
import com.prireto.jaguar.feature.pin.PinTarget;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;
import com.prireto.jaguar.feature.signin.SignInActivity;
import com.prireto.jaguar.router.Screen;

import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.t0_2;
import io.reactivex.internal.operators.observable.w1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDateTime;

import animation.AnimationHolder;
import animation.PointPair;

import app.mapping.DispatchingFunction;
import app.mapping.PairFactory;
import app.mapping.SwitchedConsumer;
import app.mapping.SwitchedFunctions;
import app.mapping.SwitchingFunction;
import app.mapping.VehicleSubscriptionManager;

import app.auth.tokens.ChainedFunction;
import app.callbacks.DeferredFunction;
import app.callbacks.RemoteStreamFunctions;
import app.cac.CacMarketAvailabilityUseCase;
import app.cac.CacSecurityStatusUseCase;
import app.climate.remote.ClimatePresenter;
import app.climate.usecase.ClimateStatusUseCase;
import app.climate.di.ClimateSettingsPresenter;
import app.core.CallbackDispatcher;
import app.ixdator.CacDepartureAvailabilityViewModel;
import app.ixdator.CacSchedulingCombiner;
import app.di.features.VehiclePositionRepository;
import app.di.feature.PrivacyPolicyPresenter;
import app.expiry.LambdaDispatcher;
import app.feature.VehicleRepositoryCallback;
import app.sellerel.FeatureGuidesPresenter;
import app.sellerel.GuidesWithAttributesMapper;
import app.peltevo.demo.CallbackAdapter;
import app.injection2.ExpiryStatusCalculator;
import app.main2.AndCombiner;
import app.main2.ResultMapper;
import app.main2.ScheduleState;
import app.main2.TransportModeUseCase;
import app.main2.VehicleAlarmStatusUseCase;
import app.main2.VehicleStatusCombiner;
import app.more.VehiclePresenter;
import app.onboarding3.AvailableGuidesUseCase;
import app.onboarding3.VehicleStatusUseCase;
import app.units.UnitsOfMeasurement;
import app.remote3.RemotePresenter;
import app.ui.DisposableRegistry;
import app.ui.SensorGate;
import app.ui.binding.AlertBinding;
import app.user.PreferencesUpdater;
import app.user.UserInfoRepository;
import app.usecase.VehicleUseCase;
import app.biometrics3.PinRepository;
import app.biometrics3.PinResetConsumer;
import climate2.ActionConsumer;
import app.vehicle.InactiveVehicleProvider;
import app.vehicle.viewmodels.VehicleViewModel;
import app.vehicle2.CombinedResultFunction;
import app.vehicle2.VehicleListValidator;
import account.MappingFunction;
import account.requests.ResponseMapperFunction;
import accounts.AccountDependencies;
import accounts.ActionHandler;
import accounts.DisconnectAccountFunction;
import chargebutton.ViewActionConsumer;
import jalvano.ResponseMapper;
import securitystatus.SecurityStatusPresenter;
import waua.WauaPresenter;
import feature.subscriptions.list.FeatureToggleServicesSource;

/**
 * Shared callback implementation; {@code kind} selects which body each callback method runs.
 */
public class MultiDispatcher implements io.reactivex.functions.m_2, androidx.lifecycle.s_2, io.reactivex.functions.n_2,
        AbstractRemoteFunctionController.ResponseMapper, io.reactivex.functions.a_2, cl.f_2, androidx.activity.result.a_2,
        v1.a_2.d_2, AnimationHolder.ClickListener, io.reactivex.functions.Consumer<Object> {
    /**
     * Read by the switch statements in onClick, apply, run and test; the other callback methods
     * never look at it, so any value works for an instance used only through them.
     */
    public final int kind;
    /**
     * Cast to a different concrete type in each body, so its runtime class must match the kind and
     * the method that will be invoked on this instance.
     */
    public final Object target;

    /**
     * Leaves argument null, so an instance built this way must not be used through accept, which
     * calls a method on argument.
     */
    public MultiDispatcher(int kind, Object target) {
        this(kind, target, null);
    }

    /** The view the consumer's body shows its result on. */
    public final Object argument;

    /**
     * All three fields are final and set once here, so one instance keeps the same behaviour for
     * its whole life and can be handed to several streams.
     */
    public MultiDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** Kind 13: the communication preferences are saved; the success view shows. */
    @Override
    public void accept(Object savedUserInfo) {
        // Runs regardless of kind; target must be a ClimateSettingsPresenter and argument that
        // presenter's view, and the saved value passed in is ignored.
        ClimateSettingsPresenter presenter = (ClimateSettingsPresenter) this.target;
        // The analytics event is recorded before the view is touched, so it is still tracked if
        // the view call throws.
        presenter.analytics.track(com.prireto.jaguar.analytics.Event.SAVE_COMMUNICATION_PREFERENCES_SUCCESS);
        // showError swaps the progress indicator for the success view.
        ((ClimateSettingsPresenter.ClimateSettingsView) this.argument).showError();
    }

    /**
     * Kind 9 drives the beep-and-flash button; every other kind takes the lock/unlock body.
     */
    @Override
    public void onClick() {
        switch (this.kind) {
            case 9:
                // The interaction is emitted before the view state, so subscribers to both
                // subjects see ANIMATION_COMPLETE ahead of PREPARED.
                BeepFlashButtonPresenter beepFlashButtonPresenter = (BeepFlashButtonPresenter) this.target;
                beepFlashButtonPresenter.userInteractions.onNext(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE);
                beepFlashButtonPresenter.viewStateSubject.onNext(BeepFlashButtonPresenter.ViewState.PREPARED);
                return;
            default:
                // Reached for every kind except 9, so target must be a LockUnlockButtonPresenter
                // for all of them.
                LockUnlockButtonPresenter lockUnlockButtonPresenter = (LockUnlockButtonPresenter) this.target;
                lockUnlockButtonPresenter.viewStateSubject.onNext(LockUnlockButtonPresenter.ViewState.LOCKED_IDLE);
                return;
        }
    }

    /**
     * Maps the incoming value t to a stream or value according to kind; cases 0 to 28 are listed,
     * and every other kind, 29 included, falls to the default body, which reads vehicle status.
     */
    @Override
    public Object apply(Object t) {
        // Shared by the branches that choose between two streams, so each of those branches
        // assigns it on both paths before returning.
        io.reactivex.i result;
        switch (this.kind) {
            case 0:
                NoVehiclesPresenter noVehiclesPresenter = (NoVehiclesPresenter) this.target;
                NoVehiclesPresenter.ScreenInfo info = (NoVehiclesPresenter.ScreenInfo) t;
                rg.i.e(noVehiclesPresenter, "this$0");
                rg.i.e(info, "connectionInfo");
                // The availability use case is observed only when the device is connected and no
                // vehicles are pending; for example isConnected true with hasPendingVehicles true
                // skips it and builds the stream from info alone.
                if (info.isConnected && !info.hasPendingVehicles) {
                    io.reactivex.i availability = noVehiclesPresenter.adtsAddVehicleAvailabilityNoVehicleUseCase.observe();
                    SwitchMapper switchMapper = new SwitchMapper(17);
                    // The availability output passes through SwitchMapper(17), then
                    // DispatchingFunction(23) with the presenter, and ChainedFunction(26) receives
                    // the original info so the last step can still use it.
                    result = new io.reactivex.internal.operators.observable.a0_2<>(new io.reactivex.internal.operators.observable.q0_2<>(availability, switchMapper), new DispatchingFunction(23, noVehiclesPresenter)).s(new ChainedFunction(26, info));
                } else {
                    result = io.reactivex.i.x(info);
                }
                return result;
            case 1:
                RemotePresenter remotePresenter = (RemotePresenter) this.target;
                String str = (String) t;
                // The VIN string and the presenter are handed to DeferredFunction(4), which is
                // applied to the bluetooth connection stream.
                return remotePresenter.bluetoothService.observeConnection().s(new DeferredFunction(4, remotePresenter, str));
            case 2:
                ClimateButtonPresenter climateButtonPresenter = (ClimateButtonPresenter) this.target;
                PointPair pointPair = (PointPair) t;
                Point point = ClimateButtonPresenter.buttonCenter;
                rg.i.e(climateButtonPresenter, "this$0");
                rg.i.e(pointPair, "line");
                Point point2 = pointPair.first;
                rg.i.d(point2, "line.from");
                // Each coordinate is converted from pixels to dp and then cast to int, which drops
                // the fraction, so a converted 10.9 becomes 10.
                Point point3 = new Point((int) climateButtonPresenter.viewUtils.pxToDp(point2.x), (int) climateButtonPresenter.viewUtils.pxToDp(point2.y));
                Point point4 = pointPair.second;
                rg.i.d(point4, "line.to");
                // A fresh PointPair is returned; the incoming pair's points are read but not
                // changed.
                return new PointPair(point3, new Point((int) climateButtonPresenter.viewUtils.pxToDp(point4.x), (int) climateButtonPresenter.viewUtils.pxToDp(point4.y)));
            case 3:
                ClimatePresenter climatePresenter = (ClimatePresenter) this.target;
                kotlin.Unit unit = (kotlin.Unit) t;
                rg.i.e(climatePresenter, "this$0");
                rg.i.e(unit, "it");
                // The Unit trigger carries no data; every trigger yields the same subject instance
                // from the presenter.
                return climatePresenter.climateTypeSubject;
            case 4:
                VehiclePresenter vehiclePresenter = (VehiclePresenter) this.target;
                String str2 = (String) t;
                rg.i.e(vehiclePresenter, "this$0");
                rg.i.e(str2, "it");
                return vehiclePresenter.vehicleRepository2.observeVehicleAttributesForVin(str2);
            case 5:
                AccountDependencies accountDependencies = (AccountDependencies) this.target;
                String str3 = (String) t;
                // Throws NullPointerException before any request is built if the dependencies
                // object is null.
                Objects.requireNonNull(accountDependencies);
                DisconnectAccountFunction disconnectAccountFunction = new DisconnectAccountFunction(accountDependencies, str3);
                // The disconnect work is wrapped in ActionHandler(0) and run through
                // callAuthorized, so it goes through the client's authorised call path.
                return accountDependencies.client.callAuthorized(new ActionHandler(0, accountDependencies, disconnectAccountFunction));
            case 6:
                ConnectedAccountLink connectedAccountLink = (ConnectedAccountLink) this.target;
                String str4 = (String) t;
                // Checks run in a fixed order: success prefix, then failure prefix, then exact
                // match with the connect URL, else LOADING_COMPLETE; a URL starting with the
                // success URL plus a query string gives SUCCESS even if it also matches a later
                // rule.
                return str4.startsWith(connectedAccountLink.getSuccessURL()) ? LoadingState.SUCCESS : str4.startsWith(connectedAccountLink.getFailureURL()) ? LoadingState.FAILURE : str4.equals(connectedAccountLink.getConnectURL()) ? LoadingState.LOADING : LoadingState.LOADING_COMPLETE;
            case 7: {
                ClimateSettingsPresenter climateSettingsPresenter = (ClimateSettingsPresenter) this.target;
                kotlin.Pair flags = (kotlin.Pair) t;
                rg.i.e(climateSettingsPresenter, "this$0");
                rg.i.e(flags, "<name for destructuring parameter 0>");
                // Unboxing each element throws NullPointerException if either half of the pair is
                // null.
                boolean first = (Boolean) flags.getFirst();
                boolean second = (Boolean) flags.getSecond();
                UserInfoRepository userInfo = climateSettingsPresenter.userInfo;
                io.reactivex.internal.operators.observable.q0_2 userInfoStream = userInfo.getUserInfo();
                // PreferencesUpdater receives second before first, so the pair's order and this
                // constructor's parameter order must stay in step.
                PreferencesUpdater preferencesUpdater = new PreferencesUpdater(userInfo, second, first);
                io.reactivex.o update = new io.reactivex.internal.operators.observable.a0_2<>(userInfoStream, preferencesUpdater).r();
                DispatchingCallback dispatchingCallback = new DispatchingCallback(6, userInfo);
                // The single update is wrapped with DispatchingCallback(6), which is given the
                // same repository the update was read from.
                return new io.reactivex.internal.operators.single.h_2<>(update, dispatchingCallback);
            }
            case 8:
                FeedbackPresenter.FeedbackView feedbackView = (FeedbackPresenter.FeedbackView) this.target;
                // The input t is ignored; title and description change streams are joined with
                // RemoteStreamFunctions(10), so each new value of either field produces output.
                return io.reactivex.i.f(feedbackView.titleChanges(), feedbackView.descriptionChanges(), new RemoteStreamFunctions(10));
            case 9: {
                PreferencePresenter preferencePresenter = (PreferencePresenter) this.target;
                PreferencePresenter.ItemHolder itemHolder = (PreferencePresenter.ItemHolder) t;
                UserInfoRepository repository = preferencePresenter.repository;
                UnitsOfMeasurement preference = itemHolder.item;
                io.reactivex.internal.operators.observable.q0_2 userInfoStream = repository.getUserInfo();
                // ActionConsumer2 goes in the first callback slot of p_2, and the shared a_2.d and
                // a_2.c instances fill the other two.
                ActionConsumer2 updateConsumer = new ActionConsumer2(3, repository, preference);
                io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.operators.observable.p_2 observed = new io.reactivex.internal.operators.observable.p_2<>(userInfoStream,
                        updateConsumer, emptyConsumer, emptyAction);
                // RemoteFunctionAction(1) and ActionConsumer2(3) both get the same repository and
                // chosen unit preference, so the side effect and the mapping act on one setting.
                RemoteFunctionAction updateFunction = new RemoteFunctionAction(1, repository, preference);
                io.reactivex.o update = new io.reactivex.internal.operators.observable.a0_2<>(observed, updateFunction).r();
                SwitchedConsumer switchedConsumer = new SwitchedConsumer(8, repository);
                io.reactivex.internal.operators.single.h_2 updated = new io.reactivex.internal.operators.single.h_2<>(update,
                        switchedConsumer);
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                io.reactivex.n_2 scheduler = preferencePresenter.workerScheduler;
                List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
                // The update result is joined with a TRUE value by PairFactory(15); that value
                // goes through d with 2500 milliseconds, 2.5 seconds, on the presenter's worker
                // scheduler.
                return io.reactivex.o.p(updated, io.reactivex.o.g(Boolean.TRUE).d(2500L, timeUnit, scheduler), new PairFactory(15));
            }
            case 10:
                FeatureToggleServicesSource featureToggleServicesSource = (FeatureToggleServicesSource) this.target;
                List<? extends SubscriptionPackageInfo> list = (List) t;
                rg.i.e(featureToggleServicesSource, "this$0");
                rg.i.e(list, "subscriptionPackageInfos");
                // Each subscription package in the list is emitted one by one from this stream.
                io.reactivex.internal.operators.observable.e0_2 packages = io.reactivex.i.v(list);
                // Kind 11 here selects the expiry and status check in test, not the guides body in
                // apply, so that test body decides which packages pass.
                MultiDispatcher multiDispatcher = new MultiDispatcher(11, featureToggleServicesSource);
                // Packages that pass the filter are mapped by RemoteResultMapper(27) and then
                // gathered by Q.
                return new io.reactivex.internal.operators.observable.w_2<>(packages, multiDispatcher).K(new RemoteResultMapper(27)).Q();
            case 11:
                FeatureGuidesPresenter featureGuidesPresenter = (FeatureGuidesPresenter) this.target;
                List<? extends ConfigurableOnboardingItem.Guide> list2 = (List) t;
                rg.i.e(featureGuidesPresenter, "this$0");
                rg.i.e(list2, "guides");
                io.reactivex.i vehicleAttributes = io.reactivex.i.of(featureGuidesPresenter.getActiveVehicleAttributesUseCase.getMaybe());
                // The guide list is captured by GuidesWithAttributesMapper(0) and paired with each
                // attributes value; J moves the work to the presenter's io scheduler.
                return new io.reactivex.internal.operators.observable.q0_2<>(vehicleAttributes, new GuidesWithAttributesMapper(0, list2)).J(featureGuidesPresenter.ioScheduler2);
            case 12: {
                PinPresenter pinPresenter = (PinPresenter) this.target;
                String str5 = (String) t;
                PinRepository pinRepository = pinPresenter.repository;
                PinTarget pinTarget = pinPresenter.target;
                // A null repository throws here, before the pin stream is assembled.
                Objects.requireNonNull(pinRepository);
                io.reactivex.internal.operators.observable.p0_2 pin = io.reactivex.i.x(str5);
                // The entered pin becomes the source and passes through RemoteStreamFunctions(14)
                // before any vehicle lookup.
                io.reactivex.internal.operators.observable.w_2 filtered = new io.reactivex.internal.operators.observable.w_2<>(pin,
                        new RemoteStreamFunctions(14));
                // JourneyMapper(21) output is joined with active VIN changes through
                // RxFunctionAdapter(10), so later steps see both the pin data and the current VIN.
                w1_2 withVin = new io.reactivex.internal.operators.observable.q0_2<>(filtered, new JourneyMapper(21))
                        .S(pinRepository.vehicleRepository.observeActiveVinChanged(), new RxFunctionAdapter(10));
                io.reactivex.internal.operators.observable.a0_2 mapped = new io.reactivex.internal.operators.observable.a0_2<>(withVin,
                        new MappingFunction(7, pinRepository));
                io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                // Each stage wraps the one before, so PinResetConsumer, ChainedCallback,
                // CallbackDispatcher and ResponseMapper run in that order; moving one changes
                // which values its side effect sees.
                io.reactivex.i validated = new io.reactivex.internal.operators.observable.p_2<>(mapped,
                        new PinResetConsumer(pinRepository, 1), emptyConsumer, emptyAction)
                        .s(new ChainedCallback(4, pinRepository, pinTarget));
                io.reactivex.i stored = new io.reactivex.internal.operators.observable.p_2<>(validated,
                        new CallbackDispatcher(10, pinRepository), emptyConsumer, emptyAction)
                        .s(new ResponseMapper(7, pinRepository, pinTarget));
                io.reactivex.internal.operators.observable.p_2 notified = new io.reactivex.internal.operators.observable.p_2<>(stored,
                        new ViewActionConsumer(14, pinRepository), emptyConsumer, emptyAction);
                // ActionConsumer(14) sits in the second slot of p_2 here, unlike the earlier
                // stages, which place their consumer first.
                io.reactivex.internal.operators.observable.p_2 errorsHandled = new io.reactivex.internal.operators.observable.p_2<>(notified,
                        emptyConsumer, new ActionConsumer(14, pinRepository), emptyAction);
                io.reactivex.internal.operators.observable.q0_2 results = new io.reactivex.internal.operators.observable.q0_2<>(errorsHandled,
                        new RemoteStreamFunctions(21));
                // Results from RemoteStreamFunctions(21) are wrapped by t0_2 with
                // ResponseMapperFunction(26) before CallbackAdapter(14) is attached in the third
                // slot of q.
                t0_2 recovered = new t0_2<>(results, new ResponseMapperFunction(26));
                return new io.reactivex.internal.operators.observable.q<>(recovered, emptyConsumer, new CallbackAdapter(14, pinRepository));
            }
            case 13:
                PrivacyPolicyPresenter privacyPolicyPresenter = (PrivacyPolicyPresenter) this.target;
                Screen screen = (Screen) t;
                rg.i.e(privacyPolicyPresenter, "this$0");
                rg.i.e(screen, "it");
                // The Screen value is ignored; each screen event triggers a fresh read of the
                // privacy policy availability.
                return privacyPolicyPresenter.privacyPolicyInteractor.newPrivacyPolicyAvailabilityUseCase.getMaybe();
            case 14:
                SchedulesPresenter2 schedulesPresenter2 = (SchedulesPresenter2) this.target;
                Boolean bool = (Boolean) t;
                rg.i.e(schedulesPresenter2, "this$0");
                rg.i.e(bool, "it");
                AbstractRemoteFunctionController abstractRemoteFunctionController = schedulesPresenter2.departureTimersRepository;
                Objects.requireNonNull(abstractRemoteFunctionController);
                // The Boolean is ignored; the CP and ICEDT services are observed separately and
                // both streams are passed to y.
                return io.reactivex.i.y(abstractRemoteFunctionController.observeByName(ServiceName.CP), abstractRemoteFunctionController.observeByName(ServiceName.ICEDT));
            case 15:
                SecurityStatusPresenter securityStatusPresenter = (SecurityStatusPresenter) this.target;
                Boolean bool2 = (Boolean) t;
                io.reactivex.i vins = securityStatusPresenter.vehicleRepository.observeActiveVinChanged();
                VehicleRepository vehicleRepository = securityStatusPresenter.vehicleRepository;
                Objects.requireNonNull(vehicleRepository);
                // Every active VIN change is turned into vehicle updates by
                // VehicleRepositoryCallback(4) bound to the same repository.
                io.reactivex.i vehicleUpdates = vins.K(new VehicleRepositoryCallback(vehicleRepository, 4));
                // The incoming Boolean is captured once and handed to LambdaDispatcher(3) together
                // with each vehicle update.
                return new io.reactivex.internal.operators.observable.q0_2<>(vehicleUpdates, new LambdaDispatcher(3, bool2));
            case 16:
                WauaPresenter wauaPresenter = (WauaPresenter) this.target;
                kotlin.Unit unit2 = (kotlin.Unit) t;
                rg.i.e(wauaPresenter, "this$0");
                rg.i.e(unit2, "it");
                return wauaPresenter.observeWauaStatusUseCase.getMaybe();
            case 17:
                VehicleStatusCombiner vehicleStatusCombiner = (VehicleStatusCombiner) this.target;
                Boolean bool3 = (Boolean) t;
                rg.i.e(vehicleStatusCombiner, "this$0");
                rg.i.e(bool3, "toggleOn");
                // With the toggle off the answer is FALSE straight away and none of the three use
                // cases are observed.
                if (!bool3.booleanValue()) {
                    result = io.reactivex.i.x(Boolean.FALSE);
                } else {
                    io.reactivex.i attributes = io.reactivex.i.of(vehicleStatusCombiner.activeVehicleAttributesUseCase.getMaybe());
                    // Attributes mapped by MultiFunction(4), departure availability and the other
                    // availability source are joined by AndCombiner, so any of the three emitting
                    // again produces new output.
                    result = io.reactivex.i.d(new io.reactivex.internal.operators.observable.q0_2<>(attributes, new MultiFunction(4)), vehicleStatusCombiner.cacDepartureAvailableUseCase.getMaybe(), vehicleStatusCombiner.fohAvailabilityUseCase.getMaybe(), new AndCombiner<>());
                    rg.i.b(result, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
                }
                return result;
            case 18:
                TransportModeUseCase transportModeUseCase = (TransportModeUseCase) this.target;
                Boolean bool4 = (Boolean) t;
                Objects.requireNonNull(transportModeUseCase);
                // Off yields the shared ScheduleState.Off instance; on follows the active VIN
                // through CallbackDispatcher(8) and maps each result with ResultMapper(1).
                if (!bool4.booleanValue()) {
                    result = io.reactivex.i.x(ScheduleState.Off.instance);
                } else {
                    io.reactivex.i modeUpdates = transportModeUseCase.vehicleRepository.observeActiveVinChanged().K(new CallbackDispatcher(8, transportModeUseCase));
                    result = new io.reactivex.internal.operators.observable.q0_2<>(modeUpdates, new ResultMapper(1));
                }
                return result;
            case 19:
                VehicleAlarmStatusUseCase vehicleAlarmStatusUseCase = (VehicleAlarmStatusUseCase) this.target;
                String str6 = (String) t;
                // Remote engine state and the status for the given VIN are joined by
                // CombinedResultFunction(15), so a change in either source produces a new result.
                return io.reactivex.i.f(vehicleAlarmStatusUseCase.settingsRepository.observeRemoteEngineState(), vehicleAlarmStatusUseCase.vehicleRepository.observeVehicleStatus(str6), new CombinedResultFunction(15));
            case 20:
                InactiveVehicleProvider inactiveVehicleProvider = (InactiveVehicleProvider) this.target;
                Boolean bool5 = (Boolean) t;
                rg.i.e(inactiveVehicleProvider, "this$0");
                rg.i.e(bool5, "isConnected");
                // Connected devices fetch the remote state; otherwise the attribute stream is
                // converted with r.
                return bool5.booleanValue() ? inactiveVehicleProvider.vehicleRepository.fetchRemoteState() : inactiveVehicleProvider.vehicleRepository.observeVehicleAttributes().r();
            case 21:
                CacMarketAvailabilityUseCase cacMarketAvailabilityUseCase = (CacMarketAvailabilityUseCase) this.target;
                String str7 = (String) t;
                rg.i.e(cacMarketAvailabilityUseCase, "this$0");
                rg.i.e(str7, "it");
                return cacMarketAvailabilityUseCase.subscriptionsRepository.packagesForVin(str7);
            case 22:
                CacSecurityStatusUseCase cacSecurityStatusUseCase = (CacSecurityStatusUseCase) this.target;
                CacStatus cacStatus = (CacStatus) t;
                rg.i.e(cacSecurityStatusUseCase, "this$0");
                rg.i.e(cacStatus, "it");
                // An active CAC status short-circuits to NotInhibitedStatus; only an inactive one
                // observes inhibition per active VIN through VehicleListValidator(3) and
                // SwitchedFunctions(3).
                if (!cacStatus.isActive()) {
                    io.reactivex.i vinStream = cacSecurityStatusUseCase.vehicleRepository.observeActiveVinChanged();
                    VehicleRepository vehicleRepository2 = cacSecurityStatusUseCase.vehicleRepository;
                    io.reactivex.i inhibitionUpdates = vinStream.K(new VehicleListValidator(vehicleRepository2, 3));
                    result = new io.reactivex.internal.operators.observable.q0_2<>(inhibitionUpdates, new SwitchedFunctions(3));
                } else {
                    result = io.reactivex.i.x(CacInhibitionStatus.NotInhibitedStatus.INSTANCE);
                }
                return result;
            case 23:
                ClimateStatusUseCase climateStatusUseCase = (ClimateStatusUseCase) this.target;
                String str8 = (String) t;
                rg.i.e(climateStatusUseCase, "this$0");
                rg.i.e(str8, "it");
                // Same status lookup as the default branch but on ClimateStatusUseCase, so kind 23
                // and the default need different target types.
                return climateStatusUseCase.vehicleRepository.observeVehicleStatus(str8);
            case 24:
                CacDepartureAvailabilityViewModel cacDepartureAvailabilityViewModel = (CacDepartureAvailabilityViewModel) this.target;
                Boolean bool6 = (Boolean) t;
                rg.i.e(cacDepartureAvailabilityViewModel, "this$0");
                rg.i.e(bool6, "departureFeatureToggleOn");
                // With the departure toggle off the result is FALSE and neither use case is
                // observed.
                if (!bool6.booleanValue()) {
                    result = io.reactivex.i.x(Boolean.FALSE);
                } else {
                    // Active services and vehicle attributes are joined by CacSchedulingCombiner,
                    // so either source emitting again recomputes the availability.
                    result = io.reactivex.i.f(cacDepartureAvailabilityViewModel.activeServicesUseCase.getMaybe(), cacDepartureAvailabilityViewModel.activeVehicleAttributesUseCase.getMaybe(), new CacSchedulingCombiner<>());
                    rg.i.b(result, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
                }
                return result;
            case 25:
                VehicleUseCase vehicleUseCase = (VehicleUseCase) this.target;
                ApiErrorCause apiErrorCause = (ApiErrorCause) t;
                rg.i.e(vehicleUseCase, "this$0");
                rg.i.e(apiErrorCause, "apiErrorCause");
                io.reactivex.subjects.a_2 subject = vehicleUseCase.settingsStore.portalUrlSubject;
                // Throws NullPointerException if the portal URL subject is null, before the stream
                // is built.
                Objects.requireNonNull(subject);
                // The subject is wrapped by o1_2 and each emission is paired with the captured
                // error cause through PresenterCallbacks(19).
                return new io.reactivex.internal.operators.observable.q0_2<>(new o1_2<>(subject), new PresenterCallbacks(19, apiErrorCause));
            case 26:
                // No null checks here; the VIN string goes directly to positionsFor.
                return ((VehiclePositionRepository) this.target).positionsFor((String) t);
            case 27:
                VehicleViewModel vehicleViewModel = (VehicleViewModel) this.target;
                String str9 = (String) t;
                rg.i.e(vehicleViewModel, "this$0");
                rg.i.e(str9, "it");
                // The emitted VIN is ignored; only whether any active VIN exists is reported.
                return vehicleViewModel.vehicleRepository.hasActiveVin();
            case 28:
                AvailableGuidesUseCase availableGuidesUseCase = (AvailableGuidesUseCase) this.target;
                List<? extends ConfigurableOnboardingItem.Guide> list3 = (List) t;
                rg.i.e(availableGuidesUseCase, "this$0");
                rg.i.e(list3, "it");
                // An empty guide list skips evaluation entirely and is passed on unchanged.
                if (!list3.isEmpty()) {
                    ArrayList arrayList = new ArrayList(fg.n_2.y(list3, 10));
                    Iterator<? extends ConfigurableOnboardingItem.Guide> it = list3.iterator();
                    while (it.hasNext()) {
                        // One evaluation stream is created per guide, in list order, so the state
                        // list has the same length and order as the guides.
                        arrayList.add(availableGuidesUseCase.evaluateGuideRequirementsUseCase.createObservable(it.next()));
                    }
                    // Each evaluation gives an availability state; the guides whose requirements
                    // are met are handed on, in input order.
                    return new io.reactivex.internal.operators.observable.q0_2<>(io.reactivex.i.i(arrayList, new androidx.activity.j_2()), states -> {
                        // Example: three guides whose states come back Available, not Available,
                        // Available produce a list holding the first and third guides.
                        ArrayList<ConfigurableOnboardingItem.Guide> available = new ArrayList<>();
                        for (Object state : (List<?>) states) {
                            // Any state that is not the Available type, including null, is
                            // dropped.
                            if (state instanceof app.onboarding3.RequiredFeaturesGuideUseCase.AvailabilityState.Available) {
                                available.add(((app.onboarding3.RequiredFeaturesGuideUseCase.AvailabilityState.Available) state).guide);
                            }
                        }
                        return available;
                    });
                }
                return io.reactivex.i.x(list3);
            default:
                // Kind 29 and any kind not listed above land here, so such instances need a
                // VehicleStatusUseCase target.
                VehicleStatusUseCase vehicleStatusUseCase = (VehicleStatusUseCase) this.target;
                String str10 = (String) t;
                rg.i.e(vehicleStatusUseCase, "this$0");
                rg.i.e(str10, "it");
                return vehicleStatusUseCase.vehicleRepository.observeVehicleStatus(str10);
        }
    }

    @Override
    public void c(Object obj) {
        // Runs regardless of kind; target must be the landing activity.
        LandingActivity landingActivity = (LandingActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        rg.i.e(landingActivity, "this$0");
        // -1 is Activity.RESULT_OK, so a cancelled result, code 0, leaves the page unchanged.
        if (activityResult.getResultCode() == -1) {
            // Page index 3 is pushed to the activity's page subject for its subscribers to act on.
            landingActivity.pageSelectedSubject.onNext(3);
        }
    }

    @Override
    public Object d(Object obj) throws IOException {
        // Wraps another converter held as target and delegates non-empty bodies to it.
        cl.f_2 converter = (cl.f_2) this.target;
        // OkHttp reports -1 when the length is unknown, so such bodies still reach the wrapped
        // converter; only a declared length of zero gets the placeholder.
        okhttp3.ResponseBody responseBody = (okhttp3.ResponseBody) obj;
        // An empty body maps to a placeholder object instead of being converted
        return responseBody.contentLength() == 0L ? new Object() : converter.d(responseBody);
    }

    @Override
    public io.reactivex.i mapResponses(io.reactivex.o single) {
        RemoteEngineService remoteEngineService = (RemoteEngineService) this.target;
        rg.i.e(remoteEngineService, "this$0");
        // Each response single is wrapped with SwitchingFunction(4) bound to the remote engine
        // service and returned as an e_2.
        SwitchingFunction switchingFunction = new SwitchingFunction(4, remoteEngineService);
        return new io.reactivex.internal.operators.mixed.e_2<>(single, switchingFunction);
    }

    @Override
    public void h(Object obj) {
        PelteVoDemoFragment pelteVoDemoFragment = (PelteVoDemoFragment) this.target;
        Boolean bool = (Boolean) obj;
        rg.i.e(pelteVoDemoFragment, "this$0");
        // Duration 0 is Toast.LENGTH_SHORT; the Boolean is appended to the message, so the toast
        // reads true or false.
        Toast.makeText(pelteVoDemoFragment.Y0(), "Delete Guardian Mode " + bool, 0).show();
    }

    @Override
    public void run() {
        // Kind 4 and kind 12 run their own bodies; every other kind treats target as a sensor
        // subscription.
        switch (this.kind) {
            case 4:
                ((AbstractRemoteFunctionController) this.target).disposeRetryTimer();
                return;
            case 12:
                ((PinPresenter.PinScreen) this.target).onProgressReady();
                return;
            default:
                SensorGate.SensorSubscription subscription = (SensorGate.SensorSubscription) this.target;
                wf.a_2 detector = subscription.listener;
                // Stopping the shake detector unregisters it from the sensor; a second stop does
                // nothing.
                if (detector != null) {
                    // A subscription whose listener was never set passes the null check and does
                    // nothing.
                    detector.stop();
                }
                return;
        }
    }

    /** Kind 8: a touch on the parked-location map is reported to the fragment's touch stream. */
    @Override
    public void onTouch(android.view.MotionEvent event) {
        ((app.map.ParkedLocationFragment) this.target).setEnabled(true);
    }

    /**
     * Evaluates a predicate on t by kind; kinds 1, 2, 7 and 11 have their own bodies and every
     * other kind, including those listed with default, checks the sign-in input.
     */
    @Override
    public boolean test(Object t) {
        int kind = this.kind;
        // Starts false, so branches that assign it only on success return false otherwise.
        boolean z = false;
        switch (kind) {
            case 1:
                VehicleSubscriptionManager vehicleSubscriptionManager = (VehicleSubscriptionManager) this.target;
                Integer num = (Integer) t;
                // The Integer value is ignored; the predicate passes exactly while the event bus
                // reports the user signed in.
                return vehicleSubscriptionManager.eventBus.isSignedIn();
            case 2:
                ServicePollDelay servicePollDelay = (ServicePollDelay) this.target;
                // Passes vehicle statuses whose charging check, made with the poll delay's
                // scheduler, returns true.
                return ((VehicleStatus) t).isChargingOn(servicePollDelay.scheduler2);
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            default:
                SignInActivity signInActivity = (SignInActivity) this.target;
                Integer integer = (Integer) t;
                // The Integer is ignored; true when the input field holds at least one character,
                // so "a" passes and empty text fails.
                z = ((EditText) ((AlertBinding) signInActivity.binding.inputContainer).background).getText().length() > 0 ? true : z;
                return z;
            case 7:
                WakeUpTimerPresenter wakeUpTimerPresenter = (WakeUpTimerPresenter) this.target;
                WakeUpStatus wakeUpStatusDto = (WakeUpStatus) t;
                // The wake-up status is ignored; statuses pass only while the presenter is not
                // loading.
                return !wakeUpTimerPresenter.loading;
            case 11:
                // Used as the filter built by apply's kind 10 branch for each subscription
                // package.
                FeatureToggleServicesSource featureToggleServicesSource = (FeatureToggleServicesSource) this.target;
                SubscriptionPackageInfo subscriptionPackageInfo = (SubscriptionPackageInfo) t;
                rg.i.e(featureToggleServicesSource, "this$0");
                rg.i.e(subscriptionPackageInfo, "model");
                ExpiryStatusCalculator expiryStatusCalculator = featureToggleServicesSource.expiryStatusResolver;
                Date expiryDate = subscriptionPackageInfo.getExpiryDate();
                // The current time is read on every test call, so the same package can pass now
                // and fail later once its expiry date goes by.
                LocalDateTime now = LocalDateTime.now();
                rg.i.d(now, "now()");
                // getClass makes a null calculator throw NullPointerException even though
                // calculateStatus is a static call.
                expiryStatusCalculator.getClass();
                ExpiryStatus calculateStatus = ExpiryStatusCalculator.calculateStatus(expiryDate, now);
                // Only ACTIVE or EXPIRES_SOON expiry moves on to the status check; any other
                // expiry status leaves the result false.
                if (calculateStatus == ExpiryStatus.ACTIVE || calculateStatus == ExpiryStatus.EXPIRES_SOON) {
                    SubscriptionStatus.Companion companion = SubscriptionStatus.Companion;
                    String status = subscriptionPackageInfo.getStatus();
                    Objects.requireNonNull(companion);
                    // The status name from the package is turned into a SubscriptionStatus before
                    // the membership check.
                    SubscriptionStatus fromName = SubscriptionStatus.Companion.fromName(status);
                    rg.i.e(fromName, "status");
                    // Both conditions must hold: an ACTIVE expiry with a status outside
                    // statusesActive still returns false.
                    if (SubscriptionStatus.statusesActive.contains(fromName)) {
                        z = true;
                    }
                }
                return z;
        }
    }
}
