/*
 * Maps a vehicle position response to a reverse geocode request for the same coordinates, whose
 * answer ResultMapper kind 0 turns into a VehiclePosition. AuthenticatedCall creates one per
 * authorized call with the service, access token, Auth, language and VIN already fixed. Each apply
 * reuses those values, and only the incoming position response changes between calls.
 */
package app.di.features;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.location.data.VehiclePositionResponse;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.p_2;

import java.util.Objects;

public final class PositionMapper implements Function {
  public final VehicleLocationService service;
  public final String accessToken;
  public final Auth auth;
  public final String language;
  public final String vin;

  public PositionMapper(final VehicleLocationService service, final String accessToken, final Auth auth, final String language, final String vin) {
    this.service = service;
    this.accessToken = accessToken;
    this.auth = auth;
    this.language = language;
    this.vin = vin;
  }

  @Override
  public final Object apply(final Object o) {
    final VehicleLocationService service = this.service;
    final String accessToken = this.accessToken;
    final Auth auth = this.auth;
    final String language = this.language;
    final String vin = this.vin;
    final VehiclePositionResponse vehiclePositionResponse = (VehiclePositionResponse)o;
    final VehicleLocationService.VehicleLocationApi api = service.api;
    // The device id is sent as a header alongside the same token used for the earlier position
    // request.
    final String deviceId = auth.getDeviceId();
    final VehiclePositionResponse.VehicleLocation vehicleLocation = vehiclePositionResponse.getVehicleLocation();
    final io.reactivex.o reverseGeocode = api.reverseGeocode(accessToken, deviceId, vehicleLocation.getLatitude(), vehicleLocation.getLongitude(), language);
    // ResultMapper is given the original position response so the final value can take its
    // timestamp and coordinates from it, while street and address come from the geocode answer.
    final ResultMapper resultMapper = new ResultMapper(service, vin, vehiclePositionResponse, 0);
    Objects.requireNonNull(reverseGeocode);
    return new p_2<>(reverseGeocode, resultMapper);
  }
}
