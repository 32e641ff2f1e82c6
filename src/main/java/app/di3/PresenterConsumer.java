package app.di3;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Function;

/**
 * The main screen's Function under the name MainPresenter uses; every kind is
 * MainViewModelMapper's (0: a first run starts the update check, 1: a VIN maps to its
 * VehicleDetails).
 */
public final class PresenterConsumer implements Function {
  public final MainViewModelMapper mapper;

  public PresenterConsumer(MainPresenter presenter, int kind) {
    this.mapper = new MainViewModelMapper(presenter, kind);
  }

  @Override
  public final Object apply(Object value) throws Exception {
    return this.mapper.apply(value);
  }
}
