/*
 * Shows vehicle details inside the status bar: the last-contacted time, a manual-refresh progress
 * bar, a security or moving icon, and range text with its icon. The constructor inflates the
 * layout and binds five views, throwing if any is missing. It then takes StatusBarDetailsPresenter
 * from a new StatusBarComponent. The presenter drives the show and set methods, while refresh,
 * showError, dismissAlert and onRetry forward to it.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.base.LifecycleRelativeLayout;

import app.ui.binding.LoadingStateBinding;

import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.security.SecurityStatusIcon;
import com.prireto.jaguar.utils.TimeUtils;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;

import app.di2.AppComponent2;

import app.range.RangeIconValue;

import app.statusbar.StatusBarComponent;

public class StatusBarDetailsView extends LifecycleRelativeLayout implements StatusBarDetailsPresenter.DetailsView {
    public LoadingStateBinding views;
    public StatusBarDetailsPresenter presenter;

    public StatusBarDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.status_bar_details_view, this);
        bind(root);
    }

    private void bind(View root) {
        // Id of the first view that could not be found, reported in the exception below
        int missingId = R.id.statusBar_lastContactedTime;

        TextView statusText = (TextView) ViewFinder.find(root, R.id.statusBar_lastContactedTime);
        if (statusText != null) {
            missingId = R.id.statusBar_progress_manualRefresh;
            ProgressBar progressBar = (ProgressBar) ViewFinder.find(root, R.id.statusBar_progress_manualRefresh);
            if (progressBar != null) {
                missingId = R.id.statusBar_vehicleAlert;
                ImageView iconView = (ImageView) ViewFinder.find(root, R.id.statusBar_vehicleAlert);
                if (iconView != null) {
                    missingId = R.id.statusBar_vehicleRange;
                    TextView detailText = (TextView) ViewFinder.find(root, R.id.statusBar_vehicleRange);
                    if (detailText != null) {
                        missingId = R.id.statusBar_vehicleType;
                        ImageView detailIcon = (ImageView) ViewFinder.find(root, R.id.statusBar_vehicleType);
                        if (detailIcon != null) {
                            views = new LoadingStateBinding(this, statusText, progressBar, iconView, detailText, detailIcon);

                            AppComponent2 appComponent2 = JLRApplication.fromContext(getContext()).appComponent;
                            StatusBarComponent component = new StatusBarComponent(appComponent2);
                            presenter = component.statusBarContentPresenter.get();
                            return;
                        }
                    }
                }
            }
        }

        // For example, if every lookup through the range text succeeds but the vehicle type icon
        // is absent, missingId is statusBar_vehicleType and the message names it. The exception
        // then ends the constructor.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    /**
     * The raw time string is never shown. It is first turned into a short relative form by
     * TimeUtils.getTimeAgo with TimeFormat.SHORT.
     */
    @Override
    public void setVehicleLastContactedTime(String time) {
        ((TextView) views.statusText).setText(TimeUtils.getTimeAgo(getContext(), time, TimeUtils.TimeFormat.SHORT));
    }

    @Override
    public final void refresh() {
        presenter.onViewAttached(this);
    }

    /**
     * Shows the last-contacted text and hides the progress bar, and dismiss does the reverse.
     * After either call, exactly one of the two is visible.
     */
    @Override
    public final void refreshVehicle() {
        ((TextView) views.statusText).setVisibility(VISIBLE);
        ((ProgressBar) views.progressBar).setVisibility(GONE);
    }

    @Override
    public final void dismiss() {
        ((TextView) views.statusText).setVisibility(GONE);
        ((ProgressBar) views.progressBar).setVisibility(VISIBLE);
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

    /**
     * This method shares iconView with showMovingIcon, so whichever runs last decides the icon.
     * Both make the icon visible.
     */
    @Override
    public final void showSecurityStatus(SecurityStatus status) {
        ((ImageView) views.iconView).setVisibility(VISIBLE);
        ((ImageView) views.iconView).setImageDrawable(getContext().getDrawable(SecurityStatusIcon.getStatusBarIcon(status)));
    }

    @Override
    public final void showMovingIcon() {
        ((ImageView) views.iconView).setVisibility(VISIBLE);
        ((ImageView) views.iconView).setImageResource(R.drawable.ic_vehicle_moving_status);
    }

    /**
     * Only rangeValue and the icon from rangeIconValue.rangeIcon.getStatusIcon() are used. The
     * range text and its icon become visible together.
     */
    @Override
    public final void showVehicleAlert(RangeIconValue rangeIconValue) {
        ((TextView) views.detailText).setText(rangeIconValue.rangeValue);
        ((TextView) views.detailText).setVisibility(VISIBLE);
        ((ImageView) views.detailIcon).setVisibility(VISIBLE);
        ((ImageView) views.detailIcon).setImageDrawable(getContext().getDrawable(rangeIconValue.rangeIcon.getStatusIcon()));
    }
}
