/*
 * Handles main presenter stream values, chosen by kind, by updating presenter state, a stored flag
 * or the view.
 */
package app.di3;

import app.main2.ScheduleState;
import com.prireto.jaguar.feature.main.MainPresenter;
import io.reactivex.functions.Consumer;

public final class MainPresenterConsumer implements Consumer {
  // Selects the handled value: 0 for schedule states, otherwise charge summaries.
  public final int kind;

  public final MainPresenter presenter;

  public final MainPresenter.MainView view;

  public MainPresenterConsumer(MainPresenter presenter, MainPresenter.MainView view, int kind) {
    this.kind = kind;
    this.presenter = presenter;
    this.view = view;
  }

  @Override
  public final void accept(Object value) {
    switch (this.kind) {

      case 0: {
        MainPresenter presenter = this.presenter;
        MainPresenter.MainView view = this.view;
        ScheduleState state = (ScheduleState) value;
        presenter.getClass();
        // An On state pauses the presenter and shows a toast with its timestamp; every other
        // state, and also null since instanceof fails, clears the pause and shows the no-vehicles
        // view.
        if (state instanceof ScheduleState.On) {
          ScheduleState.On on = (ScheduleState.On) state;
          presenter.isPaused = true;
          view.showToast(on.timestamp);
        } else {
          presenter.isPaused = false;
          view.showNoVehicles();
        }
        break;
      }
      default: {
        MainPresenter presenter = this.presenter;
        MainPresenter.MainView view = this.view;
        RemoteFunctionFailureViewState binding = (RemoteFunctionFailureViewState) value;
        presenter.getClass();
        // While the app is not visible, the failure flag is saved under SHOW_FAILED_RES_DIALOG;
        // while visible, only a failure hides the remote view and a success does nothing.
        if (!binding.isAppVisible) {
          presenter.tutorialUseCase.setFlag(binding.isFailure, "SHOW_FAILED_RES_DIALOG");
        } else if (binding.isFailure) {
          view.hideRemote();
        }
        break;
      }
    }
  }
}
