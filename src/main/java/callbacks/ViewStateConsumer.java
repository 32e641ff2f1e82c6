package callbacks;

import com.prireto.jaguar.feature.alert.AlertHostPresenter;

import io.reactivex.functions.Consumer;

/**
 * The alert host's consumer of the subscriptions-notice flag (case 3, the only one its caller
 * passes): the flag becomes the sheet's visibility, and the view shows or hides the sheet.
 */
public final class ViewStateConsumer implements Consumer<Object> {
    public final int selector;
    public final Object first;
    public final Object second;

    public ViewStateConsumer(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        AlertHostPresenter presenter = (AlertHostPresenter) this.first;
        AlertHostPresenter.AlertHostView view = (AlertHostPresenter.AlertHostView) this.second;
        Boolean visible = (Boolean) value;
        presenter.subscriptionsVisible.onNext(visible);
        if (visible) {
            view.showScreen(AlertHostPresenter.AlertScreen.SUBSCRIPTIONS);
        } else {
            view.hideScreen(AlertHostPresenter.AlertScreen.SUBSCRIPTIONS);
        }
    }
}
