package display;

import account.requests.SwitchConsumer;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Consumer;

/**
 * The main screen's Consumer under the name MainPresenter uses; kind 8 (draw VehicleDetails on
 * the view) is SwitchConsumer's.
 */
public final class ViewStateConsumer implements Consumer {
  public final SwitchConsumer consumer;

  public ViewStateConsumer(int kind, MainPresenter presenter, MainPresenter.MainView view) {
    this.consumer = new SwitchConsumer(kind, presenter, view);
  }

  @Override
  public final void accept(Object value) throws Exception {
    this.consumer.accept(value);
  }
}
