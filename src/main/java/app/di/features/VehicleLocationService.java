/*
 * Holds what the vehicle position chain needs: the Retrofit API for position and reverse geocode
 * requests, a scheduler, a location data holder and an error mapper. The constructor does not
 * assign api, which is left non-final. Instead, a SvtPresenter of kind 0, holding this service and
 * the HTTP client, is subscribed to the environment subject.
 */
package app.di.features;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.location.data.LocationDataHolder;
import com.prireto.jaguar.api.location.data.ReverseGeocoderResponse;
import com.prireto.jaguar.api.location.data.VehiclePositionResponse;

import app.environment.EnvironmentRepository;

import retrofit2.http.Path;

import app.logging.NetworkEventPublisher;

@cg.b_2
public final class VehicleLocationService {
  /**
   * Not set by the constructor; AuthenticatedCall and PositionMapper dereference it when a request
   * runs, so it must be assigned by then or a NullPointerException follows.
   */
  public VehicleLocationApi api;
  public final io.reactivex.n_2 scheduler;
  public final LocationDataHolder locationApi;
  public final ApiErrorResponseMapper errorMapper;
  public final NetworkEventPublisher sessionStore;

  public VehicleLocationService(final okhttp3.OkHttpClient http, final EnvironmentRepository environmentRepository, final io.reactivex.n_2 scheduler, final LocationDataHolder locationApi, final ApiErrorResponseMapper errorMapper, final NetworkEventPublisher sessionStore) {
    this.scheduler = scheduler;
    this.locationApi = locationApi;
    this.errorMapper = errorMapper;
    this.sessionStore = sessionStore;
    environmentRepository.if9Subject.subscribe(new SvtPresenter(0, this, http));
  }

  public interface VehicleLocationApi {
    /**
     * Both requests send the same Authorization and X-Device-Id headers; here the VIN fills the
     * path segment.
     */
    @retrofit2.http.GET("vehicles/{vin}/position")
    io.reactivex.o<VehiclePositionResponse> getPosition(@retrofit2.http.Header("Authorization") final String authorization, @retrofit2.http.Header("X-Device-Id") final String deviceId, @Path("vin") final String vin);

    /**
     * Coordinates and language form path segments; for example, 51.5, -0.1 and en give
     * geocode/reverse/51.5/-0.1/en.
     */
    @retrofit2.http.GET("geocode/reverse/{lat}/{lon}/{language}")
    @retrofit2.http.Headers("Accept: application/json")
    io.reactivex.o<ReverseGeocoderResponse> reverseGeocode(@retrofit2.http.Header("Authorization") final String authorization, @retrofit2.http.Header("X-Device-Id") final String deviceId, @Path("lat") final double latitude, @Path("lon") final double longitude, @Path("language") final String language);
  }
}
