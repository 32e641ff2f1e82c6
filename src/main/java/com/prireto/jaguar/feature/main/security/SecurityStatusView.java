/*
 * Security status view that makes its status icon visible once inflated and maps relevance data
 * onto the base view's stale and updating state.
 */
package com.prireto.jaguar.feature.main.security;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import presenters.DefaultPresenter;

import app.di3.StatusView;

import app.main2.RelevanceViewModel;

public class SecurityStatusView extends StatusView {

    public static final int DEFAULT_STATE = 0;

    public DefaultPresenter presenter;

    public SecurityStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void refresh() {
        // only checks that the presenter has been injected
        presenter.getClass();
    }

    @Override
    public final void showError() {
        // An error is handled by stopping the presenter rather than by showing anything in this
        // view.
        presenter.onStop();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ((ImageView) binding.statusIcon).setVisibility(VISIBLE);
    }

    public void setRelevance(RelevanceViewModel.RelevanceDataState state) {
        // Stale and asleep data are both shown as stale. For example, isStale false, isAsleep true
        // and isUpdating false gives applyState(true, false).
        applyState(state.isStale || state.isAsleep, state.isUpdating);
    }
}
