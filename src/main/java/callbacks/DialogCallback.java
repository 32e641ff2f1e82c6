package callbacks;

import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.q0_2;

import servicemode.KeyLearnTogglePresenter;

/**
 * Key-learn dialog steps, chosen by kind. Case 1 (Function): the dialog contents are handed on
 * each time the presenter's trigger fires. Case 24 (Consumer): the contents are shown as the
 * toggle's options dialog, with a confirm action.
 */
public final class DialogCallback implements Function<Object, ObservableSource<Object>>, Consumer<Object> {
    public final int kind;
    public final Object target;

    public DialogCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ObservableSource<Object> apply(Object value) {
        KeyLearnTogglePresenter presenter = (KeyLearnTogglePresenter) target;
        int[] contents = (int[]) value;
        return new q0_2<>(presenter.triggerRelay, trigger -> contents);
    }

    @Override
    public final void accept(Object value) {
        ServiceTogglePresenter.ToggleView view = (ServiceTogglePresenter.ToggleView) target;
        view.showOptions((int[]) value, true);
    }
}
