/*
 * Keeps journey screen state that several parts of the feature share: the chosen day range, an
 * active flag and the selected journey, each in a BehaviorSubject that replays its latest value to
 * new subscribers. The constructor subscribes to active-VIN changes and to journey-privacy
 * provisioning successes, and hands this store to the consumers at the end of those chains.
 * loadWaypoints serves a journey's waypoints from secure storage when a response is stored there,
 * and otherwise returns a chain ending in JourneyFetchFunction. clear() runs as the
 * SessionClearable hook and also clears the storage. DayRange and CurrentDayRange derive day
 * boundaries with Calendar in the default time zone.
 */
package com.prireto.jaguar.feature.main.journeys;

import app.auth.AuthSession;
import app.auth.SessionClearable;

import storage.SecureStorage;

import app.journeys.filter.JourneysFilterPresenter;

import inject.Injectable;

import app.journeys.JourneyCacheConsumer;
import app.journeys.JourneyFetchFunction;

import app.mapping.DispatchingFunction;

import app.remote2.MultiFunctionAdapter;
import app.remote2.ParkedLocationObserver;
import app.remote2.ProvisioningRemoteService;
import app.remote2.RemoteFunctionMapper;

import app.ui.OnboardingResult;

import app.vehicle2.UserInfoMapper;

import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.journey.Waypoint;
import com.prireto.jaguar.api.journey.WaypointsResponse;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

@Injectable
public final class JourneyStore implements SessionClearable {
    /**
     * Starts as a CurrentDayRange from today's start to the moment the store is built; since
     * CurrentDayRange.getEnd ignores the stored end, readers of getEnd see the end of the current
     * day instead.
     */
    public final BehaviorSubject<DayRange> dayRange =
            BehaviorSubject.createDefault(new CurrentDayRange(JourneysFilterPresenter.clock.todayStart(), System.currentTimeMillis()));
    public final BehaviorSubject<Boolean> active = BehaviorSubject.createDefault(true);
    public io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
    /**
     * Seeded with an OnboardingResult wrapping null, so a new subscriber gets an empty selection
     * before any journey is chosen.
     */
    public final BehaviorSubject<OnboardingResult<JourneyDetailsItem>> selectedItemSubject =
            BehaviorSubject.createDefault(new OnboardingResult<>(null));

    public JourneyDetailsItem selectedItem = null;

    public final JourneyService journeyService;
    public final VehicleRepository vehicleRepository;
    public final AuthSession storage;
    public final SecureStorage cache;

    public JourneyStore(
            JourneyService journeyService,
            VehicleRepository vehicleRepository,
            AuthSession storage,
            ProvisioningRemoteService provisioningRemoteService,
            SecureStorage cache) {
        // These subscriptions are not part of the disposables released by clear()
        io.reactivex.disposables.a_2 subscriptions = new io.reactivex.disposables.a_2(0);
        this.journeyService = journeyService;
        this.vehicleRepository = vehicleRepository;
        this.storage = storage;
        this.cache = cache;

        // Each active-VIN change is mapped through UserInfoMapper over the vehicle repository, and
        // the result goes to JourneyCacheConsumer, which also receives this store.
        subscriptions.c(
                new p_2<>(
                    this
                        .vehicleRepository
                        .observeActiveVinChanged()
                        .s(new UserInfoMapper(this.vehicleRepository, 1)),
                    new JourneyCacheConsumer(this, 0),
                    io.reactivex.internal.functions.a_2.d,
                    io.reactivex.internal.functions.a_2.c
                ).subscribe()
        );
        // Success results for turning journey privacy on and for turning it off both feed, through
        // MultiFunctionAdapter and RemoteFunctionMapper, into ParkedLocationObserver, which also
        // receives this store.
        subscriptions.c(
                new p_2<>(
                    new w_2<>(
                        io.reactivex.i
                            .y(
                                provisioningRemoteService
                                    .observeSuccessesByType(ServiceType.JOURNEY_PRIVACY_ON),
                                provisioningRemoteService
                                    .observeSuccessesByType(ServiceType.JOURNEY_PRIVACY_OFF)
                            ),
                        new MultiFunctionAdapter(6)
                    )
                        .s(new RemoteFunctionMapper(provisioningRemoteService, 1)),
                    new ParkedLocationObserver(19, this),
                    io.reactivex.internal.functions.a_2.d,
                    io.reactivex.internal.functions.a_2.c
                ).subscribe()
        );
    }

    /**
     * Returns the stored WaypointsResponse as a single emission when secure storage holds one; for
     * journey 42 the key is .cached_waypoints_42. On a miss it returns a chain that starts from
     * active-VIN changes and ends in JourneyFetchFunction for this journey id.
     */
    public final Observable<List<Waypoint>> loadWaypoints(long journeyId) {
        WaypointsResponse cached =
                (WaypointsResponse) cache.get(
                        WaypointsResponse.class, ".cached_waypoints_" + journeyId
                );
        WaypointsResponse waypointsResponse = cached;

        if (waypointsResponse == null) {
            return
                    new a0_2<>(
                            new a0_2<>(
                                    vehicleRepository
                                        .observeActiveVinChanged(),
                                    new DispatchingFunction(18, this)
                            ),
                            new JourneyFetchFunction(this, journeyId)
                    );
        }

        Observable<List<Waypoint>> just =
                Observable.just(waypointsResponse.getWaypoints());
        return just;
    }

    /**
     * Pushes the item to subscribers before assigning selectedItem, so a subscriber that reads the
     * field during onNext still sees the previous item; passing null empties the selection in both
     * places.
     */
    public final void selectJourney(JourneyDetailsItem journeyDetailsItem) {
        selectedItemSubject.onNext(new OnboardingResult<>(journeyDetailsItem));
        selectedItem = journeyDetailsItem;
    }

    @Override
    public final void clear() {
        // The day range, active flag and selected journey keep their current values, since neither
        // call here touches those subjects or selectedItem.
        disposables.e();
        cache.clear();
    }

    /**
     * A DayRange whose end follows the clock: getEnd and getEndOfDay return the last millisecond
     * of the day on which the call happens, whatever end was given.
     */
    public static final class CurrentDayRange extends DayRange {
        public CurrentDayRange(long start, long end) {
            super(start, end);
        }

        @Override
        public final long getEnd() {
            return getEndOfDay();
        }

        @Override
        public final long getEndOfDay() {
            // Uses the current time, not end, so a range created before midnight reports the next
            // day's end once the date has changed.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. The result
            // is 23:59:59.999, the last millisecond of the day.
            calendar.set(11, 23);
            calendar.set(12, 59);
            calendar.set(13, 59);
            calendar.set(14, 999);
            return calendar.getTimeInMillis();
        }
    }

    /**
     * Day span with millisecond start and end; equality compares both fields and the exact class,
     * so a CurrentDayRange never equals a plain DayRange with the same values.
     */
    public static class DayRange {

        public final long start;
        public final long end;

        public DayRange(long start, long end) {
            this.start = start;
            this.end = end;
        }

        public long getEnd() {
            return end;
        }

        /**
         * Moves end to 23:59:59.999 of its own day in the default time zone; an end at 14:30 on
         * some day gives 23:59:59.999 of that same day.
         */
        public long getEndOfDay() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(end);
            calendar.set(11, 23);
            calendar.set(12, 59);
            calendar.set(13, 59);
            calendar.set(14, 999);
            return calendar.getTimeInMillis();
        }

        public final long getStartOfDay() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(start);
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            return calendar.getTimeInMillis();
        }

        /**
         * True when the range starts at the filter's earliest date, so it covers every journey.
         */
        public final boolean isAllTime() {
            return start == JourneysFilterPresenter.earliestDate;
        }

        /**
         * Exact millisecond match with the clock's todayStart, so a range starting today at any
         * other time of day is not counted as today.
         */
        public final boolean isToday() {
            return start == JourneysFilterPresenter.clock.todayStart();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            DayRange dayRange = (DayRange) o;
            return start == dayRange.start && end == dayRange.end;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(start, end);
        }
    }
}
