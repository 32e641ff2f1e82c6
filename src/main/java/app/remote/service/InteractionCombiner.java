package app.remote.service;

import animation.AnimationPresenter;
import animation.Holder;
import animation.TouchEventData;

import io.reactivex.functions.BiFunction;

/**
 * Pairs a button event with the button's view state, chosen by kind: 5 a touch with the state it
 * happened in (Holder), 6 a user interaction with the state (AnimationPresenter.Pair).
 */
public final class InteractionCombiner implements BiFunction<Object, Object, Object> {
    public final int kind;

    public InteractionCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object event, Object viewState) {
        if (kind == 5) {
            return new Holder<>((TouchEventData) event, viewState);
        }
        return new AnimationPresenter.Pair<>(event, viewState);
    }
}
