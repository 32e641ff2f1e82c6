/*
 * Packs twenty numbered mappings and a fallback into one function object for reactive chains.
 * apply switches on kind and casts payload to the object that branch needs and the incoming value
 * to what it expects. It returns either a plain value, such as a Pair or the payload itself, or a
 * new stream built from the payload's repositories and use cases. kind and payload are fixed at
 * construction, and nothing checks that they match until apply runs;
 * RealNameRegistrationPresenter, for one, builds kind 0 with itself as payload. Several branches
 * reject a null payload or input through Intrinsics, and others call getClass() for the same
 * effect.
 */
package app.onboarding4;

import accounts.BoundFunction;
import app.auth.model.User;
import app.biometrics3.PinRepository;
import app.cac.CacStatusTrackerUseCase;
import app.cac.CacStatusUseCase;
import app.cards.NewFeatureOnboardingPresenter;
import app.compat.ListenerRegistrationCompat;
import app.di.schedules.IxdaTorViewModel;
import app.di4.LaunchPresenter;
import app.expiry.SubscriptionNotificationPresenter;
import app.fingerprint.FingerprintAuthResult;
import app.jalvano.GuardianAlertMapper;
import app.jalvano.PelteVoEnabledUseCase;
import app.injection2.ActiveVehicleObserver;
import app.injection2.SubscriptionPackageMapper;
import app.main2.ConnectivityStatusUseCase;
import app.onboarding3.GuideIdsLocaleUseCase;
import app.onboarding3.LocaleAvailabilityUseCase;
import app.remote2.MultiFunctionAdapter;
import app.ui.DisposableRegistry;
import app.update.AppUpdateChecker;
import app.update.UpdateScope;
import app.vehicle.viewmodels.VehicleViewModel;
import app.vehicle5.VehiclePositionStream;
import app.callback.ReactiveCallback;
import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.GuideTemplate;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.cac.AirQualityState;
import com.prireto.jaguar.api.remote.cac.CacTime;
import com.prireto.jaguar.api.update.AppVersion;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;
import com.prireto.jaguar.utils.contentreceiver.V1ContentStateHolder;

import kotlin.Pair;
import kotlin.Unit;

import collections.CollectionUtils;

import app.auth.AuthSession;

import app.remote2.RemoteFunctionAction;
import dispatch.CombiningFunction;
import account.MappingFunction;

import app.remote2.PresenterCallbacks;

import inappupdate.AppAvailabilityUseCase;

import io.reactivex.functions.m_2;
import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import checks.Intrinsics;

import error.HandOffMinException;

import predicates.StatePredicate;

import animation.SwitchFunction2;

import app.callbacks.DeferredFunction;

import usecase.ObservableUseCase;

import chargebutton.ViewActionConsumer;

/**
 * Mapping function whose behaviour is chosen by {@code kind}; {@code payload} is the object the chosen mapping works on.
 */
public final class SwitchMapper implements m_2 {
    /**
     * Values 0 to 19 have their own branch; any other value, negative or larger, falls into
     * default.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a payload that does not fit its kind fails with
     * ClassCastException only when apply is first called.
     */
    public final Object payload;

    public SwitchMapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // io.reactivex.functions.m_2
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Each incoming Unit only has to be non-null; the result is whatever
                    // markCompleted() returns.
                    RealNameRegistrationPresenter presenter = (RealNameRegistrationPresenter) this.payload;
                    Unit unit = (Unit) obj;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return presenter.realNameRegistrationInteractor.markCompleted();
                }
            case 1:
                {
                    ActiveVehicleObserver observer = (ActiveVehicleObserver) this.payload;
                    SubscriptionPackageInfo info = (SubscriptionPackageInfo) obj;
                    Intrinsics.checkNotNullParameter(observer, "this$0");
                    Intrinsics.checkNotNullParameter(info, "it");
                    // getClass() is called only to throw NullPointerException when the mapper
                    // field is null, because classifyPackage itself is static and would not touch the field.
                    observer.subscriptionMapper.getClass();
                    return SubscriptionPackageMapper.classifyPackage(info);
                }
            case 2:
                {
                    // The emitted value is null-checked and then ignored; each emission leads to a
                    // new observeActiveVehicle() call.
                    SubscriptionNotificationPresenter presenter = (SubscriptionNotificationPresenter) this.payload;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(obj, "it");
                    return presenter.activeVehicleObserver.observeActiveVehicle();
                }
            // Same as kind 1, except that the null-check message names the value info instead of
            // it.
            case 3:
                {
                    ActiveVehicleObserver observer = (ActiveVehicleObserver) this.payload;
                    SubscriptionPackageInfo info = (SubscriptionPackageInfo) obj;
                    Intrinsics.checkNotNullParameter(observer, "this$0");
                    Intrinsics.checkNotNullParameter(info, "info");
                    observer.subscriptionMapper.getClass();
                    return SubscriptionPackageMapper.classifyPackage(info);
                }
            case 4:
                {
                    // Every emitted VehicleAttributes is paired with the same fixed guide, so the
                    // first element never changes between emissions.
                    ConfigurableOnboardingItem.Guide guide = (ConfigurableOnboardingItem.Guide) this.payload;
                    VehicleAttributes attributes = (VehicleAttributes) obj;
                    Intrinsics.checkNotNullParameter(guide, "$selleRel");
                    Intrinsics.checkNotNullParameter(attributes, "it");
                    return new Pair<>(guide, attributes);
                }
            case 5:
                {
                    NewFeatureOnboardingPresenter presenter = (NewFeatureOnboardingPresenter) this.payload;
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(list, "it");
                    GuideIdsLocaleUseCase useCase = presenter.featureRepository;
                    // The locale is read on each apply, so a locale change takes effect on the
                    // next emitted list; the lookup is then subscribed on
                    // presenter.backgroundScheduler.
                    Locale locale = presenter.localeProvider.getLocale();
                    Intrinsics.checkNotNullExpressionValue(locale, "localeProvider.locale");
                    return useCase.execute(new GuideIdsLocaleUseCase.Params(list, locale)).subscribeOn(presenter.backgroundScheduler);
                }
            case 6:
                {
                    // The Boolean is neither checked nor used; every emission, null included, maps
                    // to the same FingerprintAuthResult held as payload.
                    FingerprintAuthResult result = (FingerprintAuthResult) this.payload;
                    Boolean value = (Boolean) obj;
                    return result;
                }
            case 7:
                {
                    PinRepository repository = (PinRepository) this.payload;
                    Boolean enabled = (Boolean) obj;
                    repository.getClass();
                    io.reactivex.i result;
                    // Unboxing here throws NullPointerException for a null Boolean. True reads the
                    // remote biometrics state through RemoteResultMapper(28); false answers from
                    // Boolean.FALSE without calling the remote API.
                    if (enabled) {
                        q0_2 state = repository.remoteApi.observeBiometricsState();
                        RemoteResultMapper mapper = new RemoteResultMapper(28);
                        result = new q0_2<>(state, mapper);
                    } else {
                        result = io.reactivex.i.x(Boolean.FALSE);
                    }
                    return result;
                }
            case 8:
                {
                    IxdaTorViewModel viewModel = (IxdaTorViewModel) this.payload;
                    RemoteFunctionResponse response = (RemoteFunctionResponse) obj;
                    viewModel.getClass();
                    // The response's VIN is what fetchIxdaTor is asked for, and
                    // PresenterCallbacks(6, response) keeps that same response for use with the
                    // fetched result.
                    h_2 timers = viewModel.fetchIxdaTor(response.getVin());
                    PresenterCallbacks mapper = new PresenterCallbacks(6, response);
                    return new p_2<>(timers, mapper);
                }
            case 9:
                {
                    LaunchPresenter.LaunchView view = (LaunchPresenter.LaunchView) this.payload;
                    // The incoming value is treated as an ObservableSource and combined with the
                    // view's retry trigger through CombiningFunction(13). The combined stream and
                    // ViewActionConsumer(22, view) are then passed to the observable p_2
                    // constructor.
                    io.reactivex.i errors = io.reactivex.i.of((io.reactivex.ObservableSource) obj);
                    Intrinsics.checkNotNullParameter(view, "$view");
                    Intrinsics.checkNotNullParameter(errors, "errors");
                    io.reactivex.i combined = errors.X(view.getRetryTrigger(), new CombiningFunction(13));
                    ViewActionConsumer consumer = new ViewActionConsumer(22, view);
                    io.reactivex.internal.functions.a_2.m_2 noOpConsumer = io.reactivex.internal.functions.a_2.d;
                    io.reactivex.internal.functions.a_2.l_2 noOpAction = io.reactivex.internal.functions.a_2.c;
                    combined.getClass();
                    return new io.reactivex.internal.operators.observable.p_2<>(combined, consumer, noOpConsumer, noOpAction);
                }
            case 10:
                {
                    ConnectivityStatusUseCase useCase = (ConnectivityStatusUseCase) this.payload;
                    Boolean enabled = (Boolean) obj;
                    useCase.getClass();
                    io.reactivex.i result;
                    // A null Boolean throws on unboxing. True takes the region visibility stream,
                    // filters it with StatePredicate(16), continues through
                    // DispatchingFunction(13, useCase) and maps it with MappingFunction(26). False
                    // yields ApplicationConnectivityStatus.NO_INTERNET without touching
                    // regionUseCase.
                    if (enabled) {
                        io.reactivex.internal.operators.observable.m_2 status = useCase.regionUseCase.visibilityStream();
                        StatePredicate predicate = new StatePredicate(16);
                        io.reactivex.internal.operators.observable.m_2 filtered = new io.reactivex.internal.operators.observable.w_2<>(status,
                                predicate).s(new app.onboarding2.DispatchingFunction(13, useCase)).p();
                        MappingFunction mapper = new MappingFunction(26);
                        result = new q0_2<>(filtered, mapper);
                    } else {
                        result = io.reactivex.i.x(ApplicationConnectivityStatus.NO_INTERNET);
                    }
                    return result;
                }
            case 11:
                {
                    CacStatusTrackerUseCase tracker = (CacStatusTrackerUseCase) this.payload;
                    CacTime cycleStartTime = (CacTime) obj;
                    Intrinsics.checkNotNullParameter(tracker, "this$0");
                    Intrinsics.checkNotNullParameter(cycleStartTime, "cycleStartTime");
                    io.reactivex.i result;
                    // Only a ValidTime cycle observes live status. Any other CacTime subtype maps
                    // straight to AirQualityState.EmptyState.
                    if (cycleStartTime instanceof CacTime.ValidTime) {
                        // RemoteFunctionAction is built with both the tracker and this
                        // cycleStartTime, so each new cycle start produces a new mapper for the
                        // status stream.
                        io.reactivex.i status = tracker.vehicleRepository.observeActiveVinChanged().K(new ReactiveCallback(21, tracker));
                        RemoteFunctionAction mapper = new RemoteFunctionAction(7, tracker, cycleStartTime);
                        status.getClass();
                        result = new q0_2<>(status, mapper);
                    } else {
                        result = io.reactivex.i.x(AirQualityState.EmptyState.INSTANCE);
                    }
                    return result;
                }
            case 12:
                {
                    CacStatusUseCase useCase = (CacStatusUseCase) this.payload;
                    String id = (String) obj;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(id, "it");
                    // The id is passed through unchanged; the non-null check above is its only
                    // guard.
                    return useCase.vehicleRepository.observeVehicleStatus(id);
                }
            case 13:
                // This branch makes no checks of its own; it hands payload and user to the static
                // helper on SendFeedbackUseCase.
                return SendFeedbackUseCase.createUserFeedback$lambda$1((SendFeedbackUseCase) this.payload, (User) obj);
            case 14:
                {
                    PelteVoEnabledUseCase useCase = (PelteVoEnabledUseCase) this.payload;
                    PelteVoFeature feature = (PelteVoFeature) obj;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(feature, "feature");
                    io.reactivex.i source;
                    io.reactivex.functions.Function mapper;
                    // The flag picks both the source and the mapper. With schedules enabled,
                    // modeUseCase alarm states are converted by
                    // ListenerRegistrationCompat.toObservable and mapped with MappingFunction(27).
                    // Otherwise the repository's alertSubject is mapped with
                    // GuardianAlertMapper(0).
                    if (feature.isSchedulesEnabled()) {
                        source = ListenerRegistrationCompat.toObservable(useCase.modeUseCase.observeAlarmStates());
                        mapper = new MappingFunction(27);
                    } else {
                        source = useCase.repository.alertSubject.observe();
                        mapper = new GuardianAlertMapper(0);
                    }
                    return new q0_2<>(source, mapper);
                }
            case 15:
                {
                    AppAvailabilityUseCase useCase = (AppAvailabilityUseCase) this.payload;
                    AppUpdateDetails details = (AppUpdateDetails) obj;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(details, "appUpdateDetails");
                    // The update details play no part in the version check, which always sends a
                    // newly created AppVersion. They are held by DeferredFunction(10, useCase,
                    // details), which only the stage after the scope function and
                    // checker.scheduler receives.
                    AppUpdateChecker checker = useCase.inAppUpdateRepository.getUpdateService();
                    AppVersion version = new AppVersion();
                    o versionCheck = checker.api.checkVersion(version);
                    UpdateScope scope = checker.scope;
                    // scope is required only after the version check has been started, so a
                    // null scope fails at this line.
                    Objects.requireNonNull(scope);
                    SwitchFunction2 scopeFunction = new SwitchFunction2(6, scope);
                    versionCheck.getClass();
                    io.reactivex.internal.operators.single.t scoped = new p_2<>(versionCheck, scopeFunction).m(checker.scheduler);
                    DeferredFunction detailsFunction = new DeferredFunction(10, useCase, details);
                    return new p_2<>(scoped, detailsFunction);
                }
            case 16:
                {
                    VehiclePositionStream stream = (VehiclePositionStream) this.payload;
                    String id = (String) obj;
                    // No null checks here: the id and the language from stream.scheduler go
                    // straight to fetchPosition, and the language is read again on every call.
                    return stream.dataSource.fetchPosition(id, stream.scheduler.getLanguage2());
                }
            case 17:
                {
                    VehicleViewModel viewModel = (VehicleViewModel) this.payload;
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Intrinsics.checkNotNullParameter(error, "it");
                    // An error arriving while handoff is incomplete is rewritten: auth data is
                    // cleared, the handoff state is marked complete and saved, and a
                    // HandOffMinException replaces the error. When the state already reports
                    // complete, the same Throwable passes through unchanged.
                    if (!viewModel.authRepository.getHandoffState().isCompleteState()) {
                        viewModel.authRepository.clear();
                        AuthSession store = viewModel.authRepository;
                        V1ContentStateHolder holder = store.getHandoffState();
                        holder.completeState();
                        // The holder is read again after clear() and saved under this exact key
                        // string; changing the string stores the state under another key.
                        store.storage.save(holder, ".handoff_data_staet");
                        error = new HandOffMinException();
                    }
                    return o.e(error);
                }
            case 18:
                {
                    GuideTemplate page = (GuideTemplate) this.payload;
                    Boolean available = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(page, "$page");
                    Intrinsics.checkNotNullParameter(available, "available");
                    // Pairs the fixed page with each availability flag; the flag is null-checked
                    // but not interpreted.
                    return new Pair<>(page, available);
                }
            case 19:
                {
                    LocaleAvailabilityUseCase useCase = (LocaleAvailabilityUseCase) this.payload;
                    Iterable iterable = (List) obj;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(iterable, "it");
                    int capacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    // Each feature yields one source, kept in input order. A feature with no
                    // required features gives a ready Pair(feature, TRUE) with no lookup.
                    // Otherwise getMaybeWith checks its required features and MappingFunction(24,
                    // feature) pairs the answer with the feature. For example, feature A with none
                    // and feature B with one requirement give a ready pair for A and a lookup for
                    // B.
                    for (ConfigurableOnboardingItem.NewFeature feature : (Iterable<ConfigurableOnboardingItem.NewFeature>) iterable) {
                        io.reactivex.i availability;
                        if (!feature.getRequiredFeatures().isEmpty()) {
                            io.reactivex.i required = useCase.itemsAvailabilityUseCase.getMaybeWith(feature.getRequiredFeatures());
                            MappingFunction pairFunction = new MappingFunction(24, feature);
                            required.getClass();
                            availability = new q0_2<>(required, pairFunction);
                        } else {
                            Boolean available = Boolean.TRUE;
                            availability = io.reactivex.i.x(new Pair<>(feature, available));
                        }
                        list.add(availability);
                    }
                    // An empty input reaches here as an empty list; the collected sources are
                    // passed together with a new c_2 instance.
                    return io.reactivex.i.i(list, new com.google.gson.internal.c_2());
                }
            default:
                {
                    // The payload must be a Consumer here. The emitted value itself is captured into
                    // the function together with the callback.
                    io.reactivex.functions.Consumer callback = (io.reactivex.functions.Consumer) this.payload;
                    List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
                    p0_2 just = io.reactivex.i.x(obj);
                    BoundFunction function = new BoundFunction(4, callback, obj);
                    return new io.reactivex.internal.operators.observable.o<>(just, function);
                }
        }
    }
}
