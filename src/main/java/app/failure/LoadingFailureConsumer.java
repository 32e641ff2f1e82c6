package app.failure;

import app.rules2.RulesPresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer of loading failures; the case number picks the body. Case 16: the rules page
 * failed to load, so the rules view swaps the web view for its error view.
 */
public final class LoadingFailureConsumer implements Consumer<Object> {
    public final int kind;
    public final Object presenter;
    public final Object view;

    public LoadingFailureConsumer(int kind, Object presenter, Object view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 16:
                ((RulesPresenter.RulesView) view).showNoConnection();
                return;
            default:
                throw new IllegalStateException("LoadingFailureConsumer kind " + kind);
        }
    }
}
