package app.retry;

import app.rules2.RulesPresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer of retry clicks; the case number picks the body. Case 5: the rules view loads
 * the page again, shows the progress and swaps its error view for the web view.
 */
public final class RetryConsumer implements Consumer<Object> {
    public final int kind;
    public final Object view;

    public RetryConsumer(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 5: {
                RulesPresenter.RulesView rulesView = (RulesPresenter.RulesView) view;
                rulesView.hideContent();
                rulesView.showLoading();
                rulesView.showContent();
                return;
            }
            default:
                throw new IllegalStateException("RetryConsumer kind " + kind);
        }
    }
}
