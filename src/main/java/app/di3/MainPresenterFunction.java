/*
 * Maps main presenter stream values, chosen by kind. Kind 0 takes a Pair2 of a feature list and
 * vehicle attributes, maps them to card items through the presenter's inAppUpdateUseCase mapper
 * and returns only the items' ids; any other kind returns the vehicle repository's active VIN
 * change stream for the incoming Boolean.
 */
package app.di3;

import app.cards.CardItem;
import app.cards.NewFeatureMapper;
import app.util.pair.Pair2;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.MainPresenter;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class MainPresenterFunction implements Function {
  // Selects the mapping: 0 maps features to card ids, otherwise switches to active VIN changes.
  public final int kind;

  public final MainPresenter presenter;

  public MainPresenterFunction(MainPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object value) {
    switch (this.kind) {

      case 0: {
        MainPresenter presenter = this.presenter;
        Pair2 pair = (Pair2) value;
        NewFeatureMapper mapper = presenter.inAppUpdateUseCase;
        List features = (List) pair.first;
        VehicleAttributes vehicleAttributes = (VehicleAttributes) pair.second;
        ArrayList items = mapper.mapFeatures(features, vehicleAttributes);
        ArrayList ids = new ArrayList<>(fg.n_2.y(items, 10));
        // Ids keep the mapper's item order, one per card, so an empty item list yields an empty id
        // list.
        for (CardItem item : (ArrayList<CardItem>) items) {
          ids.add(item.getId());
        }

        return ids;
      }
      default: {
        MainPresenter presenter = this.presenter;
        Boolean flag = (Boolean) value;
        return presenter.vehicleRepository.observeActiveVinChanged();
      }
    }
  }
}
