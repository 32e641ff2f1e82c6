/*
 * Keeps the current assistance contact info in a BehaviorSubject, so each new subscriber first
 * receives the latest value. The subject starts as an empty ContactInfo2 and is then seeded from
 * SecureStorage under the "assistance_activity" key. The constructor connects two feeds: a stream
 * built from the signed-in state, lifecycle visibility and the status source, and an observer of
 * that same storage key. On session clear, clear() removes the stored entry and resets the
 * subject.
 */
package com.prireto.jaguar.api.vehicle;

import app.auth.AuthSession;
import app.auth.SessionClearable;
import app.auth.StatusSource;

import app.callbacks.RemoteStreamFunctions;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;

import di.Injectable;

import feature.subscriptions.list.FeatureToggleServicesSource;

import jalvano.DispatchConsumer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Objects;

import app.mapping.PipelineMapper;

import app.vehicle2.CombinedResultFunction;

import app.remote2.ResultFilter;

import storage.SecureStorage;

import app.ui.DisposableRegistry;
import app.ui.LifecycleTracker;

import app.vehicle4.ContactInfo2;

@Injectable
public final class AssistanceRepository implements SessionClearable {

    public final AuthSession dataSource;
    public final VehicleRepository vehicleRepository;
    public final SecureStorage cache;
    public final FeatureToggleServicesSource assistanceSettings;

    /**
     * Seeded with an empty ContactInfo2, so subscribers get a value even when nothing is cached.
     */
    public BehaviorSubject<ContactInfoObject> contactInfoSubject = BehaviorSubject.createDefault(new ContactInfo2());

    public AssistanceRepository(AuthSession dataSource,
                         VehicleRepository vehicleRepository,
                         LifecycleTracker lifecycleTracker,
                         SecureStorage cache,
                         StatusSource statusSource,
                         FeatureToggleServicesSource assistanceSettingsSource) {
        this.dataSource = dataSource;
        this.vehicleRepository = vehicleRepository;
        this.cache = cache;
        this.assistanceSettings = assistanceSettingsSource;

        // Restore the last cached contact info, if any
        ContactInfoObject contactInfoFromCache = (ContactInfoObject) cache.get(ContactInfoObject.class, "assistance_activity");
        if (contactInfoFromCache != null) {
            contactInfoSubject.onNext(contactInfoFromCache);
        }

        m_2 myobservable = io.reactivex.i.f(dataSource.getSignedInObservable(), lifecycleTracker.visibilityStream(), new CombinedResultFunction(0)).p();

        // The source built from the signed-in and visibility streams passes through
        // RemoteStreamFunctions and then PipelineMapper, which is bound to this repository and
        // statusSource; the result is subscribed here with a LoggingObserver.
        Observable contactInfoStream = new w_2<>(myobservable, new RemoteStreamFunctions(1))
                .s(new PipelineMapper(1, this, statusSource));
        List<Disposable> registeredDisposables = DisposableRegistry.disposables;
        contactInfoStream.subscribe(new DisposableRegistry.LoggingObserver());

        // Reacts to later writes under the key that the constructor reads and clear() removes.
        cache.observe("assistance_activity")
                .subscribe(new DispatchConsumer(6, this));
    }

    /**
     * Availability comes only from the signed-in observable, through ResultFilter and then
     * DispatchingCallback; each call builds a new stream.
     */
    public Observable<Boolean> observeAssistanceAvailable() {
        m_2 signedIn = dataSource.getSignedInObservable();
        return new w_2<>(signedIn, new ResultFilter(3))
                .s(new DispatchingCallback(13, this));
    }

    @Override
    public void clear() {
        // The entry is removed before the subject is reset, so a repository built later restores
        // nothing.
        cache.remove("assistance_activity");
        contactInfoSubject.onNext(new ContactInfo2());
    }

    public enum ContactType {
        NONE, HAS_BREAKDOWN_ASSISTANCE_NUMBER, HAS_STOLEN_TRACKING_NUMBER, BOTH;

        /**
         * Both flags are checked first: both true gives BOTH, only stolen gives
         * HAS_STOLEN_TRACKING_NUMBER, only breakdown gives HAS_BREAKDOWN_ASSISTANCE_NUMBER, and
         * neither gives NONE. A null contactInfo throws NullPointerException.
         */
        public static ContactType create(ContactInfoObject contactInfo) {
            if (contactInfo.hasStolenTrackingNumber() && contactInfo.hasBreakdownAssistanceNumber()) {
                return BOTH;
            } else if (contactInfo.hasStolenTrackingNumber()) {
                return HAS_STOLEN_TRACKING_NUMBER;
            } else if (contactInfo.hasBreakdownAssistanceNumber()) {
                return HAS_BREAKDOWN_ASSISTANCE_NUMBER;
            }
            return NONE;
        }
    }

    /**
     * Two strings are equal only when both match, and null is allowed; hashCode uses the same two
     * fields, so instances work as map keys.
     */
    public static final class AssistanceKey {

        public final String first;
        public final String second;

        public AssistanceKey(String first, String second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || AssistanceKey.class != o.getClass()) return false;

            AssistanceKey that = (AssistanceKey) o;

            return Objects.equals(second, that.second) &&
                    Objects.equals(first, that.first);
        }

        @Override
        public int hashCode() {
            return Objects.hash(second, first);
        }
    }
}
