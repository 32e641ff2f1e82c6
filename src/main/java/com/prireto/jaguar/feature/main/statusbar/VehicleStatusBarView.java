/*
 * Container for three status-bar modes (asleep, stolen and normal) that shows one at a time as
 * StatusBarPresenter calls back. The constructor inflates the layout, finds the three children and
 * wraps them in a binding. It then gets the presenter from a StatusBarComponent built on the
 * application component. The lifecycle hooks drive that presenter: refresh subscribes,
 * dismissAlert detaches, showError stops and onRetry reattaches.
 */
package com.prireto.jaguar.feature.main.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.compat.ViewFinder;

import app.statusbar.StatusBarComponent;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.statusbar.asleep.StatusBarAsleepView;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarNormalModeView;
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModeView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.di2.AppComponent2;

import app.ui.base.LifecycleFrameLayout;

import app.ui.binding.ContainerLayoutBinding;

public class VehicleStatusBarView extends LifecycleFrameLayout implements StatusBarPresenter.StatusBarView {

    public StatusBarPresenter presenter;

    public ContainerLayoutBinding binding;

    public VehicleStatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.vehicle_status_bar, this);
        // missingId always holds the id of the next view to look up, so a failed lookup falls out
        // of the nested checks carrying that id. For example, if the asleep view exists but the
        // alerted-mode view does not, missingId is statusBar_container_alertedMode when the
        // exception is built.
        int missingId = R.id.statusBar_asleep_view;
        StatusBarAsleepView asleepView = (StatusBarAsleepView) ViewFinder.findChildViewById(this,
                R.id.statusBar_asleep_view);
        if (asleepView != null) {
            missingId = R.id.statusBar_container_alertedMode;
            StatusBarStolenModeView stolenView = (StatusBarStolenModeView) ViewFinder.findChildViewById(this,
                    R.id.statusBar_container_alertedMode);
            if (stolenView != null) {
                missingId = R.id.statusBar_container_normalMode;
                StatusBarNormalModeView normalView = (StatusBarNormalModeView) ViewFinder.findChildViewById(this,
                        R.id.statusBar_container_normalMode);
                if (normalView != null) {
                    // The show methods read the stolen view from contentView, the asleep view from
                    // container and the normal view from footerView, so this argument order must
                    // keep that mapping.
                    binding = new ContainerLayoutBinding(this, asleepView, stolenView, normalView, 1);
                    AppComponent2 appComponent = JLRApplication.fromContext(context).appComponent;
                    // The presenter is obtained only after all three children are found; a missing
                    // child throws before any presenter exists.
                    presenter = new StatusBarComponent(appComponent).statusBarPresenter.get();
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // absent view.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each show method sets all three visibilities, so exactly one mode ends up visible whatever
     * was shown before.
     */
    @Override
    public void showNormal() {
        ((StatusBarStolenModeView) binding.contentView).setVisibility(GONE);
        ((StatusBarAsleepView) binding.container).setVisibility(GONE);
        ((StatusBarNormalModeView) binding.footerView).setVisibility(VISIBLE);
    }

    @Override
    public void showStolen() {
        ((StatusBarStolenModeView) binding.contentView).setVisibility(VISIBLE);
        ((StatusBarNormalModeView) binding.footerView).setVisibility(GONE);
        ((StatusBarAsleepView) binding.container).setVisibility(GONE);
    }

    @Override
    public void showAsleep(String lastContactedTime) {
        ((StatusBarStolenModeView) binding.contentView).setVisibility(GONE);
        ((StatusBarNormalModeView) binding.footerView).setVisibility(GONE);
        ((StatusBarAsleepView) binding.container).setVisibility(VISIBLE);
        ((StatusBarAsleepView) binding.container).setVehicleLastContactedTime(lastContactedTime);
    }

    @Override
    public final void refresh() {
        // Subscribes by calling onViewAttached directly, and each call adds another subscription.
        presenter.onViewAttached(this);
    }

    @Override
    public final void dismissAlert() {
        presenter.detachView();
    }

    @Override
    public final void showError() {
        presenter.onStop();
    }

    @Override
    public final void onRetry() {
        // Reattaches through attachView, not through onViewAttached as refresh does.
        presenter.attachView(this);
    }
}
