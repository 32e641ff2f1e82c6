package app.remote2;

import account.requests.AuthSessionAction;

import animation.MultiActionConsumer;

import app.auth.AuthSession;
import app.auth.SessionClearable;
import app.climate.TemperatureState;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import di.Injectable;

import io.reactivex.Scheduler;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import storage.SecureStorage;

/**
 * The target cabin temperature of each vehicle. Values are kept per VIN in secure storage, under
 * ".target_temperature" (fuel and heater climate) or ".ev_target_temperature" (electric climate).
 * The server's value is fetched again whenever the active vehicle changes.
 */
@Injectable
public final class TargetTemperatureStore implements SessionClearable {
    public static final Type targetTemperatureMapType = new n3.a_2<Map<String, Temperature>>() {}.b;

    public final AuthSession authRepository;
    public final ClimateSettingsRepository climateTemperatureService;
    public final SecureStorage secureStorage;
    public final VehicleRepository vehicleRepository;
    public final Scheduler scheduler;
    public final io.reactivex.subjects.a_2<Temperature> temperatureSubject = io.reactivex.subjects.a_2.Y(new Temperature());
    public final io.reactivex.subjects.a_2<TemperatureState> statusSubject =
            io.reactivex.subjects.a_2.Y((TemperatureState) TemperatureState.EmptyTemperatureState.INSTANCE);
    public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);

    public TargetTemperatureStore(AuthSession authRepository, ClimateSettingsRepository climateTemperatureService,
                                  SecureStorage secureStorage, VehicleRepository vehicleRepository, Scheduler scheduler) {
        this.authRepository = authRepository;
        this.climateTemperatureService = climateTemperatureService;
        this.secureStorage = secureStorage;
        this.vehicleRepository = vehicleRepository;
        this.scheduler = scheduler;
        disposables.c(vehicleRepository.onActiveVinChanged().subscribe(new ErrorMessageConsumer<>(this)));
    }

    /**
     * Fetches the server's target temperature of the active vehicle and stores it under
     * ".target_temperature".
     */
    public static void loadEvTargetTemperature(TargetTemperatureStore store) {
        if (!store.vehicleRepository.hasActiveVin()) {
            return;
        }
        String vin = store.vehicleRepository.getActiveVin();
        store.disposables.c(store.authRepository.callAuthorized(new AuthSessionAction(1, store, vin))
                .m(store.scheduler)
                .subscribe(new MultiActionConsumer(8, store),
                        error -> jl.a_2.a.f((Throwable) error, "Error loading target temperature", new Object[0])));
    }

    /**
     * Sends the target temperature (server value) of the active vehicle unless the server already
     * holds it applied; once sent it is stored under ".target_temperature" and onSuccessAction runs.
     */
    public final void setTargetTemperature(int temperature, qg.Action onSuccessAction) {
        if (!vehicleRepository.hasActiveVin()) {
            return;
        }
        io.reactivex.Single<Temperature> serverTemperature =
                authRepository.callAuthorized(new AuthSessionAction(1, this, vehicleRepository.getActiveVin()));
        disposables.c(serverTemperature.flatMap(new SetTemperatureMapper(this, temperature, onSuccessAction))
                .subscribeOn(scheduler)
                .subscribe(sent -> { },
                        error -> jl.a_2.a.f((Throwable) error, "Error setting target temperature", new Object[0])));
    }

    /**
     * Stores the temperature for the active vehicle under the key and publishes it.
     */
    public final void save(Temperature temperature, String key) {
        String vin = vehicleRepository.getActiveVin();
        Map<String, Temperature> temperatures = secureStorage.loadGeneric(key, targetTemperatureMapType);
        HashMap<String, Temperature> updated = temperatures == null ? new HashMap<>() : new HashMap<>(temperatures);
        updated.put(vin, temperature);
        secureStorage.save(updated, key);
        temperatureSubject.onNext(temperature);
        statusSubject.onNext(new TemperatureState.CachedTemperature(temperature));
    }

    public final void saveTemperature(Temperature temperature, String key) {
        save(temperature, key);
    }

    /**
     * The stored temperature of the active vehicle under the key, or the empty state when none
     * is stored.
     */
    public final io.reactivex.o<TemperatureState> getTemperatureStatus(String key) {
        return io.reactivex.o.g(readTemperatureState(key));
    }

    public final TemperatureState readTemperatureState(String key) {
        Map<String, Temperature> temperatures = secureStorage.loadGeneric(key, targetTemperatureMapType);
        Temperature temperature = temperatures == null || !vehicleRepository.hasActiveVin()
                ? null : temperatures.get(vehicleRepository.getActiveVin());
        return temperature == null ? TemperatureState.EmptyTemperatureState.INSTANCE
                : new TemperatureState.CachedTemperature(temperature);
    }

    @Override
    public final void clear() {
        secureStorage.remove(".target_temperature");
        secureStorage.remove(".ev_target_temperature");
        temperatureSubject.onNext(new Temperature());
        statusSubject.onNext(TemperatureState.EmptyTemperatureState.INSTANCE);
    }
}
