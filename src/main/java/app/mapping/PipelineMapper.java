/*
 * PipelineMapper is an RxJava Function whose apply builds a different stream for each int selector
 * fixed at construction. The two captured objects and the value handed to apply are cast inside
 * each branch, so the selector, the two objects and the input must match that branch's types, or
 * apply fails with ClassCastException. Case 0 refreshes a vehicle's status and case 1 streams
 * assistance contact info. Case 2 pairs the export and share requests with a list, case 3 works
 * through package models, and the default branch turns permission names into permission results.
 */
package app.mapping;

import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportPresenter;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter;

import combiners.PackageListFunctions;
import animation.ConnectivityBinding;
import app.auth.StatusSource;
import app.vehicle2.AuthenticatedRequestFunction;
import app.vehicle4.ContactInfo2;
import app.provider.CallbackDispatcher;
import app.expiry.ExpiringPackagesRepository;
import account.requests.AuthSessionAction;
import permission.Permission;
import permission.PermissionManager;
import text.StringUtils;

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

public final class PipelineMapper implements Function {
    /**
     * Untyped so one class serves every branch; each case casts it to the type it needs.
     */
    public final Object context;
    /**
     * Second captured object; case 2 reads only this one and leaves context unused.
     */
    public final Object extra;
    public final int selector;

    /**
     * The selector comes first here but is stored apart from the two objects; the casts are not
     * checked until apply runs.
     */
    public PipelineMapper(int i, Object obj, Object obj2) {
        this.selector = i;
        this.context = obj;
        this.extra = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        // Selectors 0 to 3 have their own case; any other value takes the permission branch.
        switch (this.selector) {
            case 0: {
                VehicleSubscriptionManager manager = (VehicleSubscriptionManager) this.context;
                app.auth.AuthSession authSession = (app.auth.AuthSession) this.extra;
                // The input must be a non-null String, since isEmpty is called on it right away.
                String vin = (String) obj;
                // A refresh reloads the active vehicle's status, which is saved (home reads it) and
                // reported as the vehicle-health state, idle again once the status is in. Without
                // an active VIN nothing starts.
                if (vin.isEmpty()) {
                    return io.reactivex.internal.operators.observable.u_2.a;
                }
                com.prireto.jaguar.api.vehicle.VehicleRepository repository = manager.vehicleRepository;
                // The VIN is captured by the lambda and the auth is supplied by the session, so
                // this branch never handles tokens itself.
                io.reactivex.o status = authSession.callAuthorized(auth -> repository.vehicleService.fetchVehicleStatus(auth, vin));
                return new io.reactivex.internal.operators.single.h_2<>(status, new app.vehicle2.VehicleStatusConsumer(repository, 1))
                        .map(saved -> com.prireto.jaguar.api.remote.RemoteFunction.idleFor(
                                com.prireto.jaguar.api.vehicle.subscriptions.ServiceType.VEHICLE_HEALTH_SERVICE))
                        .toObservable();
            }
            case 1: {
                AssistanceRepository repository = (AssistanceRepository) this.context;
                StatusSource statusSource = (StatusSource) this.extra;
                // The contact info is keyed by the active VIN and the network's country code; the
                // same key twice in a row is fetched once, and no key without an active VIN.
                io.reactivex.internal.operators.observable.m_2 distinct = io.reactivex.i
                        .f(repository.vehicleRepository.observeActiveVinChanged(), statusSource.loadStatus().o(), new PairFactory(2))
                        .p();
                // Each distinct key becomes an authorized request through
                // AuthenticatedRequestFunction with selector 0, built around the repository and
                // that key.
                io.reactivex.functions.Function switchFunction = key -> repository.dataSource
                        .callAuthorized(new AuthenticatedRequestFunction(0, repository, key));
                // A failed fetch gives the empty ContactInfo2, which is dropped, so the cache keeps
                // the last numbers it had.
                io.reactivex.internal.operators.observable.w_2 withVin = new io.reactivex.internal.operators.observable.w_2<>(
                        distinct, (io.reactivex.functions.Predicate) key -> !((AssistanceRepository.AssistanceKey) key).first.isEmpty());
                u0_2 handled = new io.reactivex.internal.operators.observable.a0_2<>(withVin, switchFunction)
                        .D(new ContactInfo2());
                io.reactivex.internal.operators.observable.w_2 filtered = new io.reactivex.internal.operators.observable.w_2<>(
                        handled, (io.reactivex.functions.Predicate) info -> !(info instanceof ContactInfo2));
                // Built on the stream that has already dropped ContactInfo2, so this binding
                // receives only real contact info.
                ConnectivityBinding onUpdate = new ConnectivityBinding(9, repository);
                io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                return new io.reactivex.internal.operators.observable.p_2<>(filtered, onUpdate, emptyConsumer, emptyAction);
            }
            case 2: {
                JourneysExportPresenter.JourneysExportView journeysExportView = (JourneysExportPresenter.JourneysExportView) this.extra;
                // The list comes from apply, while the two request streams come from the view held
                // in extra.
                List list = (List) obj;
                Observable requests = io.reactivex.i.y(journeysExportView.exportRequests(), journeysExportView.shareRequests());
                // The list from this call is captured here, so requests that arrive later are
                // handled with this list, not with a later one.
                CallbackDispatcher dispatcher = new CallbackDispatcher(18, list);
                return new q0_2<>(requests, dispatcher);
            }
            case 3: {
                ExpiringPackagesRepository repository = (ExpiringPackagesRepository) this.context;
                LocalDateTime now = (LocalDateTime) this.extra;
                List packageModels = (List) obj;
                // The per-package step and the follow-up step both receive the same now, so every
                // model is judged against one point in time.
                io.reactivex.internal.operators.observable.e0_2 packages = io.reactivex.i.v(packageModels);
                AuthSessionAction packageFunction = new AuthSessionAction(5, repository, now);
                v1_2 collected = new io.reactivex.internal.operators.observable.w_2<>(packages, packageFunction).Q();
                // The follow-up step gets the full original list as well as the collected result,
                // so it still sees models the per-package predicate left out.
                PackageListFunctions next = new PackageListFunctions(packageModels, repository, now, 2);
                return new io.reactivex.internal.operators.single.j_2<>(collected, next);
            }
            default: {
                PermissionManager permissionManager = (PermissionManager) this.context;
                String[] permissions = (String[]) this.extra;
                // One observable is added for each name, in input order, so the results line up
                // with the array. An empty array gives no observables and no request.
                ArrayList observables = new ArrayList<>(permissions.length);
                ArrayList unrequested = new ArrayList<>();
                for (String permission : permissions) {
                    Permission result;
                    // A name for which isPermissionRequested is true gets Permission(true, false,
                    // name) at once. A name that needs a rationale gets Permission(false, false,
                    // name). Only the remaining names wait on a subject.
                    if (permissionManager.permissionActivity.isPermissionRequested(permission)) {
                        result = new Permission(true, false, permission);
                    } else {
                        if (!permissionManager.permissionActivity.shouldShowRationale(permission)) {
                            // Pending permissions share one subject until the request answers
                            io.reactivex.subjects.b_2<Permission> subject = permissionManager.permissionActivity
                                    .getPermissionSubject(permission);
                            // A new subject is registered before the request goes out, so any
                            // later lookup of this name finds it. Example: for ["A", "B"], where A
                            // is requested and B has no subject, observables hold just(A's result)
                            // and B's new subject, and unrequested holds only B.
                            if (subject == null) {
                                unrequested.add(permission);
                                subject = new io.reactivex.subjects.b_2<>();
                                permissionManager.permissionActivity.requestPermission(permission, subject);
                            }
                            observables.add(subject);
                            continue;
                        }
                        result = new Permission(false, false, permission);
                    }
                    observables.add(Observable.just(result));
                }
                // The unrequested names are sent in one requestPermissions call, not one call per
                // name.
                if (!unrequested.isEmpty()) {
                    String[] toRequest = (String[]) unrequested.toArray(new String[unrequested.size()]);
                    permissionManager.permissionActivity.requestPermissions(toRequest);
                }
                io.reactivex.internal.operators.observable.e0_2 sources = io.reactivex.i.v(observables);
                int prefetch = Flowable.bufferSize();
                // verifyPositive throws IllegalArgumentException if the buffer size is zero or
                // negative.
                ObjectHelper.verifyPositive(prefetch, "prefetch");
                return new io.reactivex.internal.operators.observable.f_2(sources, io.reactivex.internal.functions.a_2.a, prefetch, 1);
            }
        }
    }
}
