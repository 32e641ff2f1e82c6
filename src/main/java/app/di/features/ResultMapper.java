/*
 * Implements four unrelated mapping steps for reactive chains, chosen by kind, using three stored
 * untyped values whose types depend on the kind. Kind 0 merges a vehicle position with its reverse
 * geocode into a VehiclePosition. Kind 1 starts an authorized journey request from a presenter,
 * and kind 2 turns a URL into a loader paired with the stream of active VIN changes. Any other
 * kind builds the expired subscription packages for a VIN. Callers must pass the values in the
 * order each branch casts them.
 */
package app.di.features;

import com.prireto.jaguar.api.location.data.ReverseGeocoderResponse;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.location.data.VehiclePositionResponse;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;

import app.expiry.ExpiredModelRepository;
import app.expiry.ExpiringPackagesLoader;
import app.expiry.ExpiringPackagesRepository;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import jalvano.AuthorizedAction;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import rg.i;

import app.injection2.ExpiryStatusCalculator;
import app.injection2.SubscriptionPackageModel;

public final class ResultMapper implements Function {
  // Selects which mapping this instance performs
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public ResultMapper(final Object first, final Object second, final Object third, final int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object apply(final Object o) {
    switch(kind) {
      case 0: {
        final VehicleLocationService service = (VehicleLocationService)this.first;
        final String vin = (String)this.second;
        final VehiclePositionResponse vehiclePositionResponse = (VehiclePositionResponse)this.third;
        final ReverseGeocoderResponse response = (ReverseGeocoderResponse)o;
        Objects.requireNonNull(service.locationApi);
        final VehiclePositionResponse.VehicleLocation vehicleLocation = vehiclePositionResponse.getVehicleLocation();
        final String timestamp = vehicleLocation.getTimestamp();
        // The match ignores case, so unnamed road or UNNAMED ROAD also becomes an empty street;
        // province and formatted address are passed through without this check.
        final String street = response.getStreet();
        // Missing or unnamed streets are shown as empty
        final String s = ((street == null) || (street.length() == 0) || street.equalsIgnoreCase("Unnamed Road")) ? "" : street;
        final String province = response.getProvince();
        final String formattedAddress = response.getFormattedAddress();
        final double latitude = vehicleLocation.getLatitude();
        final double longitude = vehicleLocation.getLongitude();
        // Timestamp and coordinates come from the position response, not the geocode answer, so
        // the result keeps the vehicle's own reading.
        return new VehiclePosition(vin, timestamp, s, province, formattedAddress, latitude, longitude);
      }
      case 1: {
        // Kind 1 ignores the incoming value; the journey range comes only from the stored start
        // and end times.
        final JourneysPresenter presenter = (JourneysPresenter)this.first;
        final DateTime startTime = (DateTime)this.second;
        final DateTime endTime = (DateTime)this.third;
        // Runs an AuthorizedAction of kind 2 (the journey range) through the journey repository's authorized call.
        return presenter.journeyRepository.callAuthorized(new AuthorizedAction(presenter, startTime, endTime, 2));
      }
      case 2: {
        final ExpiringPackagesRepository repository = (ExpiringPackagesRepository)this.first;
        final List models = (List)this.second;
        final LocalDateTime now = (LocalDateTime)this.third;
        final String url = (String)o;
        i.e(repository, "this$0");
        i.e(models, "$models");
        i.e(now, "$now");
        i.e(url, "url");
        final io.reactivex.i activeVinChanges = repository.vehicleRepository.observeActiveVinChanged();
        final ExpiringPackagesLoader loader = new ExpiringPackagesLoader(repository, url, models, now);
        // A new ExpiringPackagesLoader is built for each URL, holding the repository, URL, models
        // and the fixed now time, and is passed with the active VIN change stream to the returned
        // operator.
        return new io.reactivex.internal.operators.mixed.d_2<>(activeVinChanges, loader);
      }
      default: {
        final Iterable models = (List)this.first;
        final ExpiredModelRepository repository = (ExpiredModelRepository)this.second;
        final LocalDateTime now = (LocalDateTime)this.third;
        final String vin = (String)o;
        i.e(models, "$models");
        i.e(repository, "this$0");
        i.e(now, "$now");
        i.e(vin, "vin");
        final ArrayList expired = new ArrayList<>();
        // Keeps only models whose status at now is EXPIRED; for example, given three packages of
        // which one has expired, one model is kept.
        for(Object item : models) {
          final SubscriptionPackageModel model = (SubscriptionPackageModel)item;
          final Date expiryDate = model.expiryDate;
          if(ExpiryStatusCalculator.calculateStatus(expiryDate, now) == ExpiryStatus.EXPIRED) {
            expired.add(item);
          }
        }
        final ArrayList packages = new ArrayList<>(fg.n_2.y(expired, 10));
        // Each expired model is replaced by its subscriptionPackage, keeping the order of the
        // input list.
        for(SubscriptionPackageModel model : (ArrayList<SubscriptionPackageModel>)expired) {
          packages.add(model.subscriptionPackage);
        }
        // The VIN comes from the incoming value, so one model list can be mapped for whichever VIN
        // arrives; an empty or fully unexpired list yields an ExpiredModel with no packages.
        return new ExpiredModelRepository.ExpiredModel(vin, packages);
      }
    }
  }
}
