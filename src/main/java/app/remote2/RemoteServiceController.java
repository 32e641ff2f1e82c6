/*
 * Builds one reactive chain from sign-in events, screen changes and visibility changes when the
 * controller is constructed, and keeps its subscription in disposables. The constructor stores
 * each injected collaborator and then calls subscribe2. That method derives a stream from sign-in
 * events, combines it with the navigator's screens and the tracker's visibility, passes it through
 * further stages, applies the two injected schedulers and hands items to a consumer bound to this
 * controller. getStorageStatus is independent of that chain.
 */
package app.remote2;

import account.requests.FunctionMapper;
import app.auth.AuthSession;
import app.di.Injectable;
import app.mapping.DispatchingMapper;
import app.mapping.SwitchedConsumer;
import app.navigation.intents.ScreenNavigator;
import app.ui.LifecycleTracker;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.remote.RemoteFunction;
import io.reactivex.i;
import io.reactivex.n_2;
import io.reactivex.disposables.a_2;

@Injectable
public final class RemoteServiceController implements RemoteCommandQueue {

    /**
     * Holds the subscription created in subscribe2.
     */
    public final a_2 disposables;
    public final RemoteCommandCoordinator api;
    public final LocalNotificationService store;
    public final AuthSession repository;
    public final ScreenNavigator scheduler;
    public final LifecycleTracker mainScheduler;
    public final n_2 observeScheduler;
    public final n_2 subscribeScheduler;

    public RemoteServiceController(RemoteCommandCoordinator api, LocalNotificationService holder, AuthSession repository, ScreenNavigator scheduler, LifecycleTracker mainScheduler, n_2 observeScheduler, n_2 subscribeScheduler) {
        disposables = new a_2(0);
        this.api = api;
        this.store = holder;
        this.repository = repository;
        this.scheduler = scheduler;
        this.mainScheduler = mainScheduler;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        // Runs last, so every field read while building the chain is already assigned; calling it
        // earlier would read null collaborators and schedulers.
        subscribe2();
    }

    public final void subscribe2() {
        a_2 disposables = this.disposables;
        i sessionStream = repository.onSignedIn().K(new DispatchingMapper(5, this));
        ScheduleEnabledCoroutine zeroProvider = new ScheduleEnabledCoroutine(1);

        // Combines the derived sign-in stream with the navigator's screen stream and the tracker's
        // visibility stream, with ConnectivityErrorHandler(0) as the final argument.
        io.reactivex.internal.operators.observable.x1_2 combined = new io.reactivex.internal.operators.observable.w_2<>(sessionStream, zeroProvider)
                .T(
                        scheduler.observeScreens(),
                        mainScheduler.visibilityStream(),
                        new ConnectivityErrorHandler(0)
                );
        ScheduleEnabledCoroutine scheduleEnabled = new ScheduleEnabledCoroutine(0);
        io.reactivex.internal.operators.observable.w_2 filtered = new io.reactivex.internal.operators.observable.w_2<>(combined, scheduleEnabled);
        FunctionMapper functionMapper = new FunctionMapper(3);
        // The subscription is added to disposables so it stays reachable for disposal; both
        // schedulers are applied before SwitchedConsumer receives items.
        disposables.c(new io.reactivex.internal.operators.observable.q0_2<>(filtered, functionMapper)
                .J(subscribeScheduler).C(observeScheduler).subscribe(new SwitchedConsumer(4, this)));
    }

    /**
     * Pairs a remote function with an active flag; both fields are final, so a request never
     * changes after construction.
     */
    public static final class CommandRequest {
        public final RemoteFunction function;
        public final boolean active;

        public CommandRequest(RemoteFunction function, boolean active) {
            this.function = function;
            this.active = active;
        }
    }

    /**
     * True when the app may write shared storage: always with scoped storage, else only with the
     * storage permission granted.
     */
    public final io.reactivex.Single<Boolean> getStorageStatus() {
        // fromCallable defers the check until each subscription, so the current state is read
        // every time; on API 29 or later the || short-circuits and no permission is queried, while
        // on API 28 the result is true only if WRITE_EXTERNAL_STORAGE is granted.
        return io.reactivex.Single.fromCallable(() -> android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                || androidx.core.content.ContextCompat.checkSelfPermission(store.context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED);
    }
}
