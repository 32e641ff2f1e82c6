package app.mapping;

import animation.TouchAnimationContract;

import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;

import io.reactivex.functions.Consumer;

/**
 * Renders each beep/flash view state (kind 14) with the animation of its step (steps follow the
 * ViewState order from 1). PREPARED is reached at the end of the hold animation, which stays shown.
 */
public final class ViewStateRenderer implements Consumer<Object> {
    public final int kind;
    public final BeepFlashButtonPresenter presenter;
    public final TouchAnimationContract view;

    public ViewStateRenderer(int kind, BeepFlashButtonPresenter presenter, TouchAnimationContract view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        BeepFlashButtonPresenter.ViewState state = (BeepFlashButtonPresenter.ViewState) obj;
        if (state != BeepFlashButtonPresenter.ViewState.PREPARED) {
            view.runAnimation(presenter.createStep(state.ordinal() + 1));
        }
    }
}
