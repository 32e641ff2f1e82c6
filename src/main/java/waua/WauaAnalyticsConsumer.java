/*
 * Records a WAUA analytics event on the presenter's tracker each time the stream it is attached to
 * emits a Boolean.
 */
package waua;

import com.prireto.jaguar.analytics.Event;

import io.reactivex.functions.Consumer;

import rg.i;

public final class WauaAnalyticsConsumer implements Consumer {

  public final int variant;
  public final WauaPresenter presenter;

  public WauaAnalyticsConsumer(WauaPresenter presenter, int variant) {
    this.variant = variant;
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object value) {
    // The event depends only on variant, never on the Boolean: 0 tracks DISABLE_WAUA and every
    // other value tracks ENABLE_WAUA. WauaPresenter passes 0 on its disable path and 1 on its
    // enable path; a non-Boolean value fails the cast with ClassCastException.
    switch (variant) {
      case 0:
        {
          WauaPresenter this$0 = this.presenter;
          Boolean it = (Boolean) value;
          i.e(this$0, "this$0");
          this$0.analytics.track(Event.DISABLE_WAUA);
          return;
        }
      default:
        {
          WauaPresenter this$0 = this.presenter;
          Boolean it = (Boolean) value;
          i.e(this$0, "this$0");
          this$0.analytics.track(Event.ENABLE_WAUA);
          return;
        }
    }
  }
}
