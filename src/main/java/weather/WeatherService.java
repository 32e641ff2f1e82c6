package weather;

import account.requests.SwitchConsumer;

import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.weather.dto.LocationKeyResponse;
import com.prireto.jaguar.api.weather.dto.WeatherConditionResponse;

import io.reactivex.Scheduler;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Current weather at a position, from the weather service of the active environment. The API is
 * built again whenever the environment's weather URL changes.
 */
public final class WeatherService {
    /** The key the weather requests carry, the one the location request is given. */
    public static final String API_KEY = "YOUR_WEATHER_API_KEY";

    public final ApiErrorResponseMapper errorMapper;
    public final NetworkEventPublisher networkEventPublisher;
    public final Scheduler scheduler;

    /**
     * Set by the weather URL subscription made in the constructor.
     */
    public Api api;

    public WeatherService(ApiErrorResponseMapper errorMapper, NetworkEventPublisher networkEventPublisher, EnvironmentRepository environmentRepository, Scheduler scheduler, OkHttpClient httpClient) {
        this.errorMapper = errorMapper;
        this.networkEventPublisher = networkEventPublisher;
        this.scheduler = scheduler;
        environmentRepository.weatherUrlSubject.subscribe(new SwitchConsumer(3, this, httpClient));
    }

    public interface Api {
        /**
         * The location key for a position given as "latitude,longitude".
         */
        @GET("location")
        io.reactivex.o<LocationKeyResponse> getWeather(@Query("q") String position, @Query("apikey") String apiKey);

        /**
         * The current conditions at a location key; the first entry is the latest.
         */
        @GET("conditions/{locationKey}")
        io.reactivex.o<List<WeatherConditionResponse>> getConditions(@Path("locationKey") String locationKey, @Query("apikey") String apiKey);
    }

    /** The name the Retrofit builder is given. */
    public interface WeatherApi extends Api {
    }
}
