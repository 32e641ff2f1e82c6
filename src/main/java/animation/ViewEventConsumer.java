package animation;

import io.reactivex.functions.Consumer;

/**
 * The main screen's Consumer under the name MainPresenter uses; kind 21 (closing the transport
 * mode banner stores FALSE under "TRANSPORT") is MultiActionConsumer's.
 */
public final class ViewEventConsumer implements Consumer {
  public final MultiActionConsumer consumer;

  public ViewEventConsumer(int kind, Object target) {
    this.consumer = new MultiActionConsumer(kind, target);
  }

  @Override
  public final void accept(Object value) throws Exception {
    this.consumer.accept(value);
  }
}
