package animation;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer. Kind 21: closing the transport mode banner stores FALSE under "TRANSPORT"
 * (attachView stores TRUE).
 */
public final class ViewEventConsumer implements Consumer {
  public final int kind;
  public final Object target;

  public ViewEventConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (this.kind) {
      case 21:
      default:
        ((MainPresenter) this.target).vehicleRepository.secureStorage.put(Boolean.FALSE, "TRANSPORT");
        return;
    }
  }
}
