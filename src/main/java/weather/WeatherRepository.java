/*
 * Exposes a weather stream for the active vehicle, gated by a stored personal-data-availability
 * setting. The constructor seeds a Boolean subject from secure storage and subscribes to later
 * changes of that key. observeWeather reads the same key on each call to choose its branch. When
 * the setting is absent or true, VIN changes drive weather lookups, which are joined with the
 * latest user info through WeatherCombiner and then flat-mapped. When it is false, the stream is
 * derived from the availability subject.
 */
package weather;

import account.requests.FunctionMapper;

import animation.ConsumerDispatcher;
import animation.SwitchFunction2;

import app.auth.SessionClearable;
import app.auth.tokens.ChainedFunction;
import app.di.features.VehiclePositionRepository;
import app.mapping.DispatchingFunction;
import app.remote.vehicle.RxDispatcher;
import app.remote2.MultiCallback;
import app.remote2.MultiFunctionAdapter;
import storage.SecureStorage;
import app.ui.DisposableRegistry;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.List;

@cg.b_2
public final class WeatherRepository implements SessionClearable {
    public static final int[] weatherIconIds = {9, 10, 27, 28};

    public static final String[] signedZeroLabels = {"-0.0", "+0.0"};

    public final VehicleRepository vehicleRepository;
    public final VehiclePositionRepository locationRepository;
    public final UserInfoRepository userInfoRepository;
    public final WeatherService weatherService;
    public final WeatherInfoMapper weatherInfoMapper;
    public final SecureStorage secureStorage;
    /**
     * Receives a value in the constructor only when storage already holds the setting; with
     * nothing stored it starts without any item.
     */
    public final io.reactivex.subjects.a_2<Boolean> personalDataAvailability;

    public WeatherRepository(VehicleRepository vehicleRepository, VehiclePositionRepository locationRepository, UserInfoRepository userInfoRepository, WeatherService weatherService, WeatherInfoMapper weatherInfoMapper, SecureStorage secureStorage, Scheduler ioScheduler) {
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(locationRepository, "locationRepository");
        rg.i.e(userInfoRepository, "userInfoRepository");
        rg.i.e(weatherService, "weatherService");
        rg.i.e(weatherInfoMapper, "weatherInfoMapper");
        rg.i.e(secureStorage, "secureStorage");
        rg.i.e(ioScheduler, "ioScheduler");
        this.vehicleRepository = vehicleRepository;
        this.locationRepository = locationRepository;
        this.userInfoRepository = userInfoRepository;
        this.weatherService = weatherService;
        this.weatherInfoMapper = weatherInfoMapper;
        this.secureStorage = secureStorage;
        io.reactivex.subjects.a_2<Boolean> availabilitySubject = new io.reactivex.subjects.a_2<>();
        this.personalDataAvailability = availabilitySubject;
        Boolean bool = (Boolean) secureStorage.read(Boolean.TYPE, ".personal_data_availability");
        if (bool != null) {
            availabilitySubject.onNext(bool);
        }
        // Storage updates for the key pass through a ConsumerDispatcher bound to this repository;
        // the subscription goes to a LoggingObserver and is not kept by this class.
        Observable availabilityUpdates = new p_2<>(secureStorage.observe(".personal_data_availability").J(ioScheduler), new ConsumerDispatcher(9, this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c);
        // loads the registry before subscribing
        List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
        availabilityUpdates.subscribe(new DisposableRegistry.LoggingObserver());
    }

    public final Observable<WeatherInfo> observeWeather() {
        // Read at call time, so the branch is fixed for the returned stream; a later change of the
        // setting does not move existing subscribers to the other branch.
        Boolean bool = (Boolean) secureStorage.read(Boolean.TYPE, ".personal_data_availability");
        // A missing setting counts as available, so with nothing stored the vehicle path is taken.
        if (bool == null ? true : bool.booleanValue()) {
            Observable vinChanged = vehicleRepository.observeActiveVinChanged().s(new SwitchFunction2(8, this));

            MultiCallback multiCallback = new MultiCallback(13, this);
            Observable vehicleWeather = new a0_2<>(vinChanged, multiCallback);

            q0_2 userInfo = userInfoRepository.getUserInfo();
            MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(8);
            q0_2 mappedUserInfo = new q0_2<>(userInfo, multiFunctionAdapter);
            FunctionMapper functionMapper = new FunctionMapper(8);
            // withLatestFrom emits only when vehicle weather emits and only after user info has
            // produced a value; weather arriving before any user info is dropped.
            Observable combined = vehicleWeather.withLatestFrom(new q0_2<>(mappedUserInfo, functionMapper), new WeatherCombiner(this));
            DispatchingFunction dispatchingFunction = new DispatchingFunction(9, this);
            Observable map = combined.flatMap(dispatchingFunction);
            rg.i.d(map, "vehicleRepository.onActi\u2026          }\n            }");
            return map;
        } else {
            // Starts from the subject rather than storage, so what it emits depends on what was
            // pushed into personalDataAvailability.
            m_2 availability = new h0_2<>(personalDataAvailability).p();
            RxDispatcher rxDispatcher = new RxDispatcher(4);

            w_2 filteredAvailability = new w_2<>(availability, rxDispatcher);
            ChainedFunction chainedFunction = new ChainedFunction(13, this);
            // The availability items, after the RxDispatcher stage, are mapped by a
            // ChainedFunction bound to this repository into the returned stream.
            Observable unavailableWeather = new a0_2<>(filteredAvailability, chainedFunction);
            return unavailableWeather;
        }

    }

    /**
     * Nothing is kept per session here: the weather is fetched for each request, and the
     * availability subject follows the stored setting, which the session itself clears.
     */
    @Override
    public final void clear() {
    }

}
