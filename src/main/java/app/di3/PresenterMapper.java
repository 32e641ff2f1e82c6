package app.di3;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Consumer;

/**
 * The main screen's Consumer under the name MainPresenter uses; the kinds are
 * MainScreenListener's (0: show the selected bottom bar panel, 1: refresh the home panel).
 */
public final class PresenterMapper implements Consumer {
  public final MainScreenListener listener;

  public PresenterMapper(MainPresenter presenter, MainPresenter.MainView view, int kind) {
    this.listener = new MainScreenListener(presenter, view, kind);
  }

  @Override
  public final void accept(Object value) throws Exception {
    this.listener.accept(value);
  }
}
