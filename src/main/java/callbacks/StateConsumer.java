package callbacks;

import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter;

import io.reactivex.functions.Consumer;

/**
 * Hands a validated text state to the view; {@link #kind} selects the handling, and 2 passes the
 * EditTextSettingPresenter.TextState to the captured EditTextSettingView.
 */
public final class StateConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public StateConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind != 2) {
            throw new IllegalStateException("StateConsumer has no kind " + this.kind);
        }
        ((EditTextSettingPresenter.EditTextSettingView) this.target).showState((EditTextSettingPresenter.TextState) value);
    }
}
