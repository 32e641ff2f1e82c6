package views;

import app.main2.ScheduleState;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer. Kind 15: the transport mode state; On shows the transport mode banner with
 * its end time (showTitle), Off hides it (hideSettings).
 */
public final class ViewStateCallback implements Consumer {
  public final int kind;
  public final MainPresenter.MainView view;

  public ViewStateCallback(int kind, MainPresenter.MainView view) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void accept(Object value) {
    if (value instanceof ScheduleState.On) {
      this.view.showTitle(((ScheduleState.On) value).timestamp);
    } else {
      this.view.hideSettings();
    }
  }
}
