package app.di3;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Function;

/**
 * Grouped Function of the main screen. Kind 0: a first run starts the in-app update check.
 * Kind 1: each active VIN switches to that vehicle's relevance states.
 */
public final class PresenterConsumer implements Function {
  public final MainPresenter presenter;
  public final int kind;

  public PresenterConsumer(MainPresenter presenter, int kind) {
    this.presenter = presenter;
    this.kind = kind;
  }

  @Override
  public final Object apply(Object value) {
    switch (this.kind) {
      case 0:
        return this.presenter.journeyRouter.getCompletable();
      default:
        return this.presenter.pushUseCase.getMaybe();
    }
  }
}
