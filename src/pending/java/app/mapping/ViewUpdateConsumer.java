package app.mapping;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer. Kind 17: a personalisation status that passed the filter opens the vehicle
 * personalisation screen (MainView.showRemote).
 */
public final class ViewUpdateConsumer implements Consumer {
  public final int kind;
  public final MainPresenter.MainView view;

  public ViewUpdateConsumer(int kind, MainPresenter.MainView view) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void accept(Object value) {
    this.view.showRemote();
  }
}
