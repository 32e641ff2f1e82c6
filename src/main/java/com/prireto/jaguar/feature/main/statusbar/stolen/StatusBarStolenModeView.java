/*
 * Stolen-mode status bar holding a connection status view, a default text, an updating view and a
 * ViewFlipper. The constructor inflates the layout, binds the four views, takes
 * StatusBarStolenModePresenter from a new StatusBarComponent and then hides itself. refresh starts
 * the presenter and recolours two children. The presenter then calls showState,
 * setVehicleLastContactedTime and setApplicationConnectivityStatus, while showError, dismissAlert
 * and onRetry forward to it.
 */
package com.prireto.jaguar.feature.main.statusbar.stolen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.ui.base.LifecycleLinearLayout;

import app.ui.binding.ClimateTargetTemperatureBinding;
import app.ui.binding.StatusBarBinding2;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarConnectionStatusView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedView;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.jaguar.utils.TimeUtils;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;

import app.di2.AppComponent2;

import app.statusbar.StatusBarComponent;

public class StatusBarStolenModeView extends LifecycleLinearLayout implements StatusBarStolenModePresenter.StolenModeView {


    public StatusBarBinding2 views;
    public StatusBarStolenModePresenter presenter;


    public StatusBarStolenModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.status_bar_stolen_mode_view, this);
        bind(context, root);
    }


    private void bind(Context context, View root) {
        // Id of the first view that could not be found, reported in the exception below
        int missingId = R.id.stolen_statusBar_connectionStatus_view;

        View connectionStatusView = ViewFinder.find(root, R.id.stolen_statusBar_connectionStatus_view);
        if (connectionStatusView != null) {
            // The connection status binding is created as soon as its root is found, before the
            // other lookups. It is only kept if every later view is also found.
            ClimateTargetTemperatureBinding connectionStatusBinding = ClimateTargetTemperatureBinding.bindStatusBar(connectionStatusView);
            missingId = R.id.stolen_statusBar_TextView_default;
            TextView defaultText = (TextView) ViewFinder.find(root, R.id.stolen_statusBar_TextView_default);
            if (defaultText != null) {
                missingId = R.id.stolen_statusBar_updating_view;
                StatusBarLastContactedView updatingView = (StatusBarLastContactedView) ViewFinder.find(root, R.id.stolen_statusBar_updating_view);
                if (updatingView != null) {
                    missingId = R.id.stolen_statusBar_viewSwitcher;
                    ViewFlipper viewSwitcher = (ViewFlipper) ViewFinder.find(root, R.id.stolen_statusBar_viewSwitcher);
                    if (viewSwitcher != null) {
                        views = new StatusBarBinding2(this, connectionStatusBinding, defaultText, updatingView, viewSwitcher);


                        AppComponent2 appComponent2 = JLRApplication.fromContext(context).appComponent;

                        StatusBarComponent component = new StatusBarComponent(appComponent2);
                        presenter = component.stolenPresenter.get();

                        // The view starts hidden once binding succeeds.
                        setVisibility(GONE);
                        return;
                    }
                }
            }
        }

        // For example, if the connection status view and the default text are found but the
        // updating view is not, missingId is stolen_statusBar_updating_view, and that id is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    @Override
    public final void refresh() {
        // The presenter is started before the recolouring. The stolen toolbar colour is reapplied
        // to the connection status root and the updating view on every refresh, not just the
        // first.
        presenter.onViewAttached(this);
        ((StatusBarConnectionStatusView) ((ClimateTargetTemperatureBinding) views.second).root)
                .setBackgroundColor(getContext().getColor(R.color.stolenToolbarBackgroundColor));
        ((StatusBarLastContactedView) views.third)
                .setBackgroundColor(getContext().getColor(R.color.stolenToolbarBackgroundColor));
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

    @Override
    public final void showState(StatusBarStolenModePresenter.StatusBarState state) {
        // Child indices follow the flipper's layout order, not the enum order. UPDATING, the
        // second constant, selects child 2, while CONNECTING selects child 1. A null state throws
        // NullPointerException at the switch.
        switch (state) {
            case CONNECTED:
                ((ViewFlipper) views.fourth).setDisplayedChild(0);
                break;
            case UPDATING:
                ((ViewFlipper) views.fourth).setDisplayedChild(2);
                break;
            case CONNECTING:
                ((ViewFlipper) views.fourth).setDisplayedChild(1);
                break;

        }
    }

    /**
     * Only the default text is formatted here, into status_bar_homepage_last_contacted. The
     * updating view and the connection status view receive the raw time string.
     */
    @Override
    public void setVehicleLastContactedTime(String time) {
        ((TextView) views.fifth).setText(getResources()
                .getString(R.string.status_bar_homepage_last_contacted,
                        TimeUtils.getTimeAgo(getContext(),
                                time, TimeUtils.TimeFormat.SHORT)
                ));
        ((StatusBarLastContactedView) views.third).setVehicleLastContactedTime(time);
        ((StatusBarConnectionStatusView) ((ClimateTargetTemperatureBinding) views.second).root).setVehicleLastContactedTime(time);
    }

    /**
     * RECONNECTING and NO_INTERNET only change the connection status title, and CONNECTED only
     * hides the loading animation. Any other status leaves every view unchanged, and a null status
     * throws at the switch.
     */
    @Override
    public void setApplicationConnectivityStatus(ApplicationConnectivityStatus applicationConnectivityStatus) {

        switch (applicationConnectivityStatus) {
            case RECONNECTING:
                ((StatusBarConnectionStatusView) ((ClimateTargetTemperatureBinding) views.second).root).setStatusTitle(R.string.status_bar_reconnecting_title);
                break;
            case NO_INTERNET:
                ((StatusBarConnectionStatusView) ((ClimateTargetTemperatureBinding) views.second).root).setStatusTitle(R.string.status_bar_noconnection_title);
                break;
            case CONNECTED:
                ((LottieAnimationView) ((StatusBarConnectionStatusView) ((ClimateTargetTemperatureBinding) views.second).root).binding.loadingAnimation).setVisibility(GONE);
                break;
        }
    }
}
