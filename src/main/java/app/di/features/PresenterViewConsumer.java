package app.di.features;

import app.onboarding.LandingPresenter;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the landing carousel's page scrolls. kind 7 is the only kind the callers build:
 * target is the LandingPresenter, argument its LandingView.
 */
public final class PresenterViewConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PresenterViewConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        LandingPresenter presenter = (LandingPresenter) this.target;
        LandingPresenter.LandingView view = (LandingPresenter.LandingView) this.argument;
        // The page being scrolled stops its animation; the page the carousel settles on plays
        // again (setPageSelected reads firstDisplay when scrolling goes idle).
        view.showPageIndex((Integer) value);
        presenter.firstDisplay = true;
    }
}
