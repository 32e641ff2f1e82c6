/*
 * Consumer that turns emitted items into MainView calls, with its variant choosing the behaviour.
 * Variant 0 expects a NavigationHolder and dispatches on its navigation item. Any other variant
 * ignores the item, refreshes the main screen and routes to Screen.MAIN through the presenter's
 * subscription use case. Both branches read the presenter's isPaused flag at the moment of the
 * call, not at construction.
 */
package app.di3;

import app.appinfo.StolenAlertState;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.MainPresenter.MainView;
import com.prireto.jaguar.router.Screen;
import io.reactivex.functions.Consumer;

public final class MainScreenListener implements Consumer {
  public final int variant;
  public final MainPresenter mainPresenter;
  public final MainView view;

  public MainScreenListener(MainPresenter mainPresenter, MainView mainView, int i) {
    this.variant = i;
    this.mainPresenter = mainPresenter;
    this.view = mainView;
  }

  @Override
  public final void accept(Object obj) {
    int i = this.variant;
    MainView mainView = this.view;
    MainPresenter mainPresenter = this.mainPresenter;
    switch (i) {
      case 0:
        // Any other item type reaching variant 0 fails here with ClassCastException.
        NavigationHolder navigationHolder = (NavigationHolder) obj;
        switch (navigationHolder.navigationItem) {
          case HOME:
            mainView.showHealth();
            if (mainPresenter.isPaused) {
              mainView.hideBack();
              return;
            }
            return;
          case ALERTED:
            StolenAlertState alertStatus = navigationHolder.alert;
            // Stolen is checked first, so a state that is both stolen and guardian-alerted shows
            // only the stolen alert and logs no event; with neither flag set nothing happens.
            if (alertStatus.stolen) {
              mainView.showStolenAlert();
              return;
            } else if (alertStatus.guardianAlerted) {
              mainView.showMore();
              mainPresenter.featureFlags.logEvent(Event.GM_VIEW_ALERT);
              return;
            } else {
              return;
            }
          case MORE:
            mainView.hideJourney();
            return;
          case REMOTE:
            mainView.showSettings();
            return;
          case JOURNEY:
            mainView.showJourney();
            return;
          case SEND_TO_CAR:
            mainPresenter.featureFlags.logEvent(Event.SEND_TO_CAR_EXPLORE_TAB_PRESSED);
            mainView.hideRange();
            return;
          default:
            return;
        }
      default:
        mainView.showHealth();
        mainView.refreshVehicles();
        if (mainPresenter.isPaused) {
          mainView.hideBack();
        }
        // Runs after the view updates, whether or not the presenter is paused.
        mainPresenter.subscriptionUseCase.navigateTo(Screen.MAIN);
        return;
    }
  }
}
