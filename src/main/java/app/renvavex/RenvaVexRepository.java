/*
 * Keeps remote warning state. Two BehaviorSubjects hold a visibility flag and the current warning
 * list, and the stored RenvaVex record sits in SecureStorage under the key "remote-warnings". The
 * constructor subscribes to sign-in changes and then, through observe, to active vehicle changes
 * and the tracker's visibility stream, so the repository starts reacting as soon as it is built.
 * clear removes the stored record and pushes false into the visibility subject.
 */
package app.renvavex;

import app.auth.AuthSession;
import app.auth.SessionClearable;
import app.mapping.DispatchingConsumer;
import app.mapping.SwitchedConsumer;
import app.remote.vehicle.RxDispatcher;
import app.remote2.FilterPredicate;
import app.remote2.ToggleLoggingConsumer;
import app.ui.LifecycleTracker;

import chargebutton.ViewActionConsumer;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarning;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RenvaVex;

import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import storage.SecureStorage;

@cg.b_2
public final class RenvaVexRepository implements SessionClearable {
    /**
     * New subscribers receive false at once until another value is pushed, and clear pushes false
     * again.
     */
    public final BehaviorSubject<Boolean> visibilitySubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /**
     * Starts with an empty list, so the first list any subscriber receives is never null.
     */
    public final BehaviorSubject<List<RemoteWarning>> warningsSubject = BehaviorSubject.createDefault(new ArrayList<>());
    public final SecureStorage storage;
    public final VehicleRepository vehicleRepository;
    public final n_2 scheduler;
    public final LifecycleTracker messageSource;

    public RenvaVexRepository(AuthSession authSession, VehicleRepository vehicleRepository, SecureStorage secureStorage, LifecycleTracker lifecycleTracker, n_2 scheduler) {
        this.storage = secureStorage;
        this.vehicleRepository = vehicleRepository;
        this.scheduler = scheduler;
        this.messageSource = lifecycleTracker;
        // Sign-in changes go to a SwitchedConsumer built with 29 and this instance. This
        // subscription is made before the ones in observe.
        authSession.getSignedInObservable().subscribe(new SwitchedConsumer(29, this));
        // observe runs from the constructor, and every call subscribes anew, so calling it again
        // from outside would add a second set of subscriptions.
        observe();
    }

    /**
     * Never returns null: when nothing is stored under the key, a new RenvaVex is returned.
     */
    public final RenvaVex loadWarnings() {
        // Reads by class and key. clear removes this same key, after which this method falls back
        // to a new RenvaVex.
        RenvaVex renvaVex = (RenvaVex) this.storage.read(RenvaVex.class, "remote-warnings");
        if (renvaVex == null) {
            renvaVex = new RenvaVex();
        }
        return renvaVex;
    }

    public final void observe() {
        // Active vehicle changes pass through J with the scheduler, then go to a
        // DispatchingConsumer built with 28 and this instance. Errors go to a
        // ToggleLoggingConsumer.
        this.vehicleRepository.observeActiveVinChanged().J(this.scheduler).subscribe(new DispatchingConsumer(28, this), new ToggleLoggingConsumer(19));
        m_2 visibilityStream = this.messageSource.visibilityStream();
        FilterPredicate predicate = new FilterPredicate(12);
        // The visibility stream is wrapped in w_2 together with FilterPredicate 12, then passed
        // through J and handed to a ViewActionConsumer that holds this repository. Errors go to
        // RxDispatcher 22.
        new w_2<>(visibilityStream, predicate).J(this.scheduler).subscribe(new ViewActionConsumer(3, this), new RxDispatcher(22));
    }

    @Override
    public void clear() {
        // Storage is removed before false is pushed, so a subscriber that reacts to false by
        // calling loadWarnings already gets a fresh RenvaVex.
        this.storage.remove("remote-warnings");
        this.visibilitySubject.onNext(Boolean.FALSE);
    }
}
