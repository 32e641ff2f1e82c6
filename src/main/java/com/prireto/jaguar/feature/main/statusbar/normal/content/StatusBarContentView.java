/*
 * Builds the normal-mode status bar content from two child views: the last-contacted view and the
 * vehicle details view. The constructor inflates the layout and binds both children, and throws if
 * either is missing. StatusBarLastContactedPresenter then calls showContacted or showNotContacted,
 * which crossfade between the two children. refresh, showError, dismissAlert and onRetry only
 * forward to the presenter.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.base.LifecycleFrameLayout;

import app.ui.binding.RESClimateBinding;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;

import app.di2.AppComponent2;

import app.statusbar.StatusBarComponent;

import app.ui.AnimationUtils2;

public class StatusBarContentView extends LifecycleFrameLayout implements StatusBarLastContactedPresenter.LastContactedView {
    public RESClimateBinding views;
    public StatusBarLastContactedPresenter presenter;
    /**
     * A single animator is shared by both show methods, so every crossfade runs through this one
     * instance.
     */
    public final AnimationUtils2.CrossfadeAnimator binder = new AnimationUtils2.CrossfadeAnimator();

    public StatusBarContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the parent attaches the layout's children to this frame, so bind
        // can find them from the returned root.
        View root = LayoutInflater.from(context).inflate(R.layout.status_bar_content_view, this);
        bind(root);
    }

    private void bind(View root) {
        // Id of the first view that could not be found, reported in the exception below
        int missingId = R.id.statusBar_lastContacted_view;

        StatusBarLastContactedView statusBarLastContactedView = (StatusBarLastContactedView) ViewFinder.find(root, R.id.statusBar_lastContacted_view);
        if (statusBarLastContactedView != null) {
            missingId = R.id.statusBar_vehicleDetails;
            StatusBarDetailsView statusBarDetailsView = (StatusBarDetailsView) ViewFinder.find(root, R.id.statusBar_vehicleDetails);
            if (statusBarDetailsView != null) {
                views = new RESClimateBinding(this, statusBarLastContactedView, statusBarDetailsView, 1);
                AppComponent2 appComponent2 = JLRApplication.fromContext(getContext()).appComponent;
                // Each view builds its own StatusBarComponent from the application's
                // AppComponent2, and it takes the presenter only after both children are found.
                StatusBarComponent component = new StatusBarComponent(appComponent2);
                presenter = component.normalContentPresenter.get();
                return;
            }
        }

        // For example, if the last-contacted view is found but the details view is not, missingId
        // has already moved on to statusBar_vehicleDetails, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    @Override
    public final void refresh() {
        presenter.onViewAttached(this);
    }

    @Override
    public final void showContacted() {
        // The casts need the binding to hold the last-contacted view in errorText and the details
        // view in reloadButton. showNotContacted passes the same two views in the opposite order.
        binder.crossfade((StatusBarLastContactedView) views.errorText, (StatusBarDetailsView) views.reloadButton);
    }

    @Override
    public final void showNotContacted() {
        binder.crossfade((StatusBarDetailsView) views.reloadButton, (StatusBarLastContactedView) views.errorText);
    }

    @Override
    public final void showError() {
        presenter.onStop();
    }

    @Override
    public final void dismissAlert() {
        presenter.detachView();
    }

    @Override
    public final void onRetry() {
        presenter.attachView(this);
    }
}
