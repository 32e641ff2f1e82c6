package app.di3;

import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Grouped Consumer of the main screen.
 * Kind 0: a selected bottom bar item (paired with whether a vehicle is active) shows its panel.
 * Kind 1: the network-and-health state; true shows the dashboard, false the error.
 */
public final class PresenterMapper implements Consumer {
  public final MainPresenter presenter;
  public final MainPresenter.MainView view;
  public final int kind;

  public PresenterMapper(MainPresenter presenter, MainPresenter.MainView view, int kind) {
    this.presenter = presenter;
    this.view = view;
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    MainPresenter.MainView view = this.view;
    switch (this.kind) {
      case 0: {
        BottomBarView.BottomBarItem item = (BottomBarView.BottomBarItem) ((Pair) value).getFirst();
        // Each view method below shows one panel (see MainActivity).
        switch (item) {
          case HOME:
            view.showHealth();
            return;
          case ALERTED:
            view.showMore();
            return;
          case MORE:
            view.hideJourney();
            return;
          case REMOTE:
            view.showSettings();
            return;
          case JOURNEY:
            view.showJourney();
            return;
          default:
            view.hideRange();
            return;
        }
      }
      default:
        if (Boolean.TRUE.equals(value)) {
          view.showDashboard();
        } else {
          view.showError();
        }
        return;
    }
  }
}
