package app.mapping;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Consumer;

/**
 * The main screen's Consumer under the name MainPresenter uses; kind 17 (open the vehicle
 * personalisation screen) is DispatchingConsumer's.
 */
public final class ViewUpdateConsumer implements Consumer {
  public final DispatchingConsumer consumer;

  public ViewUpdateConsumer(int kind, MainPresenter.MainView view) {
    this.consumer = new DispatchingConsumer(kind, view);
  }

  @Override
  public final void accept(Object value) throws Exception {
    this.consumer.accept(value);
  }
}
