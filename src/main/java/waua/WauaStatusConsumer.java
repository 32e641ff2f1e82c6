/*
 * Consumer that WauaPresenter places at the ends of its streams, either to report a failed disable
 * or to render an emitted WauaStatus on the view.
 */
package waua;

import com.prireto.jaguar.api.waua.WauaStatus;

import io.reactivex.functions.Consumer;

import logging.AppLogger;

import rg.i;

public final class WauaStatusConsumer implements Consumer {

  public final int variant;
  public final WauaPresenter presenter;
  public final WauaPresenter.View view;

  public WauaStatusConsumer(WauaPresenter presenter, WauaPresenter.View view, int variant) {
    this.variant = variant;
    this.presenter = presenter;
    this.view = view;
  }

  @Override
  public final void accept(Object value) {
    // Variant 0 expects a Throwable: it logs it with the disable-failure message and renders
    // ACTIVE, so the view falls back to showing WAUA on after a failed disable. Any other variant
    // expects a WauaStatus and renders it unchanged through applyStatus, which also hides
    // progress.
    switch (variant) {
      case 0:
        {
          WauaPresenter this$0 = this.presenter;
          WauaPresenter.View view = this.view;
          Throwable it = (Throwable) value;
          i.e(this$0, "this$0");
          i.e(view, "$view");
          AppLogger.sink.error(it, "Failed to disable WAUA");
          WauaPresenter.applyStatus(view, WauaStatus.ACTIVE);
          return;
        }
      default:
        {
          WauaPresenter this$0 = this.presenter;
          WauaPresenter.View view = this.view;
          WauaStatus status = (WauaStatus) value;
          i.e(this$0, "this$0");
          i.e(view, "$view");
          i.d(status, "status");
          WauaPresenter.applyStatus(view, status);
          return;
        }
    }
  }
}
