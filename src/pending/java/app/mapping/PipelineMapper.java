package app.mapping;

import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportPresenter;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter;

import combiners.PackageListFunctions;
import common.ErrorConsumers;
import common.LookupFunctions;
import common.StateFunctions;
import app.provider.CallbackDispatcher;
import errors.ErrorMapper;
import app.expiry.ExpiringPackagesRepository;
import handlers.StepFunctions;
import handlers.SuccessConsumers;
import handlers.UpdateConsumers;
import login.LoginUseCase;
import login.SessionState;
import mappers.PackageFunctions;
import permission.Permission;
import permission.PermissionManager;
import purchase.SubscriptionPurchaseRepository;
import support.TokenFunctions;
import text.StringUtils;
import vehicle.VehicleFunctions;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.u0_2;
import io.reactivex.internal.operators.observable.v1_2;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * One Function whose behaviour is picked by selector. Each case casts context and extra to its own
 * types, so a mismatched pair fails with ClassCastException in apply, not in the constructor.
 */
public final class PipelineMapper implements Function {
    public final Object context;
    public final Object extra;
    public final int selector;

    public PipelineMapper(int i, Object obj, Object obj2) {
        this.selector = i;
        this.context = obj;
        this.extra = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        // Selectors 0 to 5 have their own case; any other value takes the permission branch.
        switch (this.selector) {
            case 0: {
                PushTokenRegistrar registrar = (PushTokenRegistrar) this.context;
                LoginUseCase loginUseCase = (LoginUseCase) this.extra;
                String token = (String) obj;
                Observable result;
                // Nothing to register without a token
                if (!StringUtils.isNullOrEmpty(token)) {
                    // The user id is read from the login use case when the token arrives, so
                    // registration is tied to whoever is signed in at that moment.
                    io.reactivex.internal.operators.single.t registration = registrar.registrationRepository
                            .register(loginUseCase.getUserId(), token);
                    TokenFunctions withToken = new TokenFunctions(2, token);
                    io.reactivex.internal.operators.single.p_2 mapped = new io.reactivex.internal.operators.single.p_2<>(
                            registration, withToken);
                    StepFunctions firstStep = new StepFunctions(2, registrar);
                    // The three steps nest in this order: StepFunctions, then LookupFunctions,
                    // then RegistrationFunctions. Reordering them changes which result each step
                    // receives.
                    io.reactivex.internal.operators.single.j_2 first = new io.reactivex.internal.operators.single.j_2<>(
                            mapped, firstStep);
                    LookupFunctions secondStep = new LookupFunctions(0, registrar);
                    io.reactivex.internal.operators.single.j_2 second = new io.reactivex.internal.operators.single.j_2<>(
                            first, secondStep);
                    RegistrationFunctions thirdStep = new RegistrationFunctions(1, registrar);
                    Observable registered = new io.reactivex.internal.operators.single.j_2<>(second, thirdStep).o();
                    SuccessConsumers onSuccess = new SuccessConsumers(2, registrar);
                    io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                    io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                    result = new io.reactivex.internal.operators.observable.p_2<>(registered, onSuccess, emptyConsumer,
                            emptyAction).s(new RegistrationErrorFunctions(registrar, 1));
                } else {
                    // A null or empty token returns the shared u_2.a instance, so no registration
                    // call is made.
                    result = io.reactivex.internal.operators.observable.u_2.a;
                }
                return result;
            }
            case 1: {
                AssistanceRepository repository = (AssistanceRepository) this.context;
                SessionState sessionState = (SessionState) this.extra;
                io.reactivex.internal.operators.observable.m_2 distinct = Observable
                        .f(sessionState.isLoggedIn().o(), repository.statusSource.observe(), new CombineFunctions(2))
                        .p();
                AssistanceFunctions switchFunction = new AssistanceFunctions(5, repository);
                u0_2 handled = new io.reactivex.internal.operators.observable.a0_2<>(distinct, switchFunction)
                        .D(new ErrorMapper());
                StateFunctions stateFunction = new StateFunctions(3);
                io.reactivex.internal.operators.observable.w_2 filtered = new io.reactivex.internal.operators.observable.w_2<>(
                        handled, stateFunction);
                UpdateConsumers onUpdate = new UpdateConsumers(9, repository);
                io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.operators.observable.p_2 updated = new io.reactivex.internal.operators.observable.p_2<>(
                        filtered, onUpdate, emptyConsumer, emptyAction);
                ErrorConsumers onError = new ErrorConsumers(6);
                return new io.reactivex.internal.operators.observable.p_2<>(updated, emptyConsumer, onError, emptyAction);
            }
            case 2: {
                JourneysExportPresenter.JourneysExportView journeysExportView = (JourneysExportPresenter.JourneysExportView) this.extra;
                // The list is not used to build the request stream. It is handed to
                // CallbackDispatcher, so every export or share request is dispatched with this
                // same list.
                List list = (List) obj;
                Observable requests = io.reactivex.i.y(journeysExportView.exportRequests(), journeysExportView.shareRequests());
                CallbackDispatcher dispatcher = new CallbackDispatcher(18, list);
                return new q0_2<>(requests, dispatcher);
            }
            case 3: {
                ExpiringPackagesRepository repository = (ExpiringPackagesRepository) this.context;
                // now is fixed when the mapper is built, so every package in one pass is judged
                // against the same instant.
                LocalDateTime now = (LocalDateTime) this.extra;
                List packageModels = (List) obj;
                io.reactivex.internal.operators.observable.e0_2 packages = io.reactivex.i.v(packageModels);
                PackageFunctions packageFunction = new PackageFunctions(5, repository, now);
                v1_2 collected = new io.reactivex.internal.operators.observable.w_2<>(packages, packageFunction).Q();
                // The next step gets the original package list as well as the per-package results.
                PackageListFunctions next = new PackageListFunctions(packageModels, repository, now, 2);
                return new io.reactivex.internal.operators.single.j_2<>(collected, next);
            }
            case 4: {
                SubscriptionPurchaseRepository repository = (SubscriptionPurchaseRepository) this.context;
                SubscriptionPackageName subscriptionPackage = (SubscriptionPackageName) this.extra;
                String id = (String) obj;
                return repository.source.load(id).K(new VehicleFunctions(2, repository, subscriptionPackage));
            }
            case 5: {
                SchedulesPresenter presenter = (SchedulesPresenter) this.context;
                SchedulesPresenter.View view = (SchedulesPresenter.View) this.extra;
                // ResultMapper selector 11 builds this case for each value of its error stream.
                return presenter.awaitRetry(view);
            }
            default: {
                PermissionManager permissionManager = (PermissionManager) this.context;
                // The permissions come from extra; the input value is ignored.
                String[] permissions = (String[]) this.extra;
                ArrayList observables = new ArrayList<>(permissions.length);
                ArrayList unrequested = new ArrayList<>();
                // Each permission adds exactly one source, in array order. Granted and revoked
                // permissions add a fixed result; a pending one adds its shared subject instead.
                for (String permission : permissions) {
                    Permission result;
                    if (permissionManager.permissionActivity.isGranted(permission)) {
                        result = new Permission(true, false, permission);
                    } else {
                        if (!permissionManager.permissionActivity.isRevoked(permission)) {
                            // Pending permissions share one subject until the request answers
                            PublishSubject<Permission> subject = permissionManager.permissionActivity
                                    .getSubjectByPermission(permission);
                            // A permission without a subject is queued for the request and given a
                            // subject before the request is sent, so the answer has somewhere to
                            // land. One that already has a subject is not requested again.
                            if (subject == null) {
                                unrequested.add(permission);
                                subject = PublishSubject.create();
                                permissionManager.permissionActivity.setSubjectForPermission(permission, subject);
                            }
                            observables.add(subject);
                            continue;
                        }
                        result = new Permission(false, false, permission);
                    }
                    observables.add(Observable.just(result));
                }
                // All new permissions go out in one request; when there are none, no request is
                // made. An empty array adds no sources and sends no request.
                if (!unrequested.isEmpty()) {
                    // For example, with ["A","B","C"] where A is granted, B revoked and C new, the
                    // sources are [A granted, B denied, subject for C] and only ["C"] is
                    // requested.
                    String[] toRequest = (String[]) unrequested.toArray(new String[unrequested.size()]);
                    permissionManager.permissionActivity.requestPermissions(toRequest);
                }
                io.reactivex.internal.operators.observable.e0_2 sources = io.reactivex.i.v(observables);
                int prefetch = Flowable.a;
                // verifyPositive throws IllegalArgumentException unless prefetch is above zero.
                ObjectHelper.verifyPositive(prefetch, "prefetch");
                return new io.reactivex.internal.operators.observable.f_2<>(sources, io.reactivex.internal.functions.a_2.a, prefetch, 1);
            }
        }
    }
}
