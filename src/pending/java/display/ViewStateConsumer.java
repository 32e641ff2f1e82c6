package display;

import app.main2.RelevanceViewModel;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer of the main screen. Kind 8: shows the relevance state of the active vehicle.
 */
public final class ViewStateConsumer implements Consumer {
  public final int kind;
  public final MainPresenter presenter;
  public final MainPresenter.MainView view;

  public ViewStateConsumer(int kind, MainPresenter presenter, MainPresenter.MainView view) {
    this.kind = kind;
    this.presenter = presenter;
    this.view = view;
  }

  @Override
  public final void accept(Object value) {
    switch (this.kind) {
      case 8:
      default:
        this.view.updateRelevance((RelevanceViewModel.RelevanceDataState) value);
        return;
    }
  }
}
