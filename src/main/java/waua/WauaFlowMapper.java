/*
 * Maps a toggle Boolean to the next step of a WAUA flow by asking one of the presenter's use cases
 * for a new reactive source.
 */
package waua;

import io.reactivex.functions.Function;

import rg.i;

public final class WauaFlowMapper implements Function {

  public final int variant;
  public final WauaPresenter presenter;

  public WauaFlowMapper(WauaPresenter presenter, int variant) {
    this.variant = variant;
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object value) {
    // Variant 0 returns the PIN check's Maybe, which the presenter uses on its disable path; any
    // other variant returns the enable use case's Single. The Boolean itself never changes which
    // source is returned.
    switch (variant) {
      case 0:
        {
          WauaPresenter this$0 = this.presenter;
          Boolean it = (Boolean) value;
          i.e(this$0, "this$0");
          i.e(it, "it");
          return this$0.checkHasValidPinUseCase.getMaybe();
        }
      default:
        {
          WauaPresenter this$0 = this.presenter;
          Boolean it = (Boolean) value;
          i.e(this$0, "this$0");
          i.e(it, "it");
          return this$0.enableWauaUseCase.getSingle();
        }
    }
  }
}
