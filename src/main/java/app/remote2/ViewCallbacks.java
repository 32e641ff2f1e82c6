package app.remote2;

import app.main2.RelevanceViewModel;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer. Kind 17: shows the relevance state that the app status switched to.
 */
public final class ViewCallbacks implements Consumer {
  public final int kind;
  public final MainPresenter.MainView view;

  public ViewCallbacks(int kind, MainPresenter.MainView view) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void accept(Object value) {
    this.view.updateRelevance((RelevanceViewModel.RelevanceDataState) value);
  }
}
