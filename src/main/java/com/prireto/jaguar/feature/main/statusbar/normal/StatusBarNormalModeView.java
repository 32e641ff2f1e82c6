/*
 * Normal status-bar mode, built from a top-inset filler, a progress-state area, a connectivity
 * banner, the main content and a remote-progress line. It is driven by NormalStatusBarPresenter,
 * which pushes connectivity, progress and animation changes back through the view interface.
 * playAnimation swaps the content view and the state text with slide animations. Each AnimatorSet
 * it starts is kept in animators, so resetViews can cancel it before the next transition.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.compat.ViewFinder;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.statusbar.StatusBarSpaceFillerView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarContentView;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import feature.statusbar.animation.NoOpAnimationEndListener;
import feature.statusbar.animation.NoOpAnimatorListener;
import feature.statusbar.animation.StatusBarNormalModeAnimationListener;

import app.di2.AppComponent2;

import app.ui.AnimationUtils2;

import app.ui.base.LifecycleRelativeLayout;

import io.reactivex.internal.operators.observable.m_2;

import java.util.ArrayList;

import app.ui.binding.ClimateTargetTemperatureBinding;
import app.ui.binding.StatusBarBinding;
import app.ui.binding.StatusBarBinding3;

import app.statusbar.StatusBarComponent;

public class StatusBarNormalModeView extends LifecycleRelativeLayout
        implements NormalStatusBarPresenter.NormalStatusBarView {

    /**
     * Shared by the playAnimation branches: resetViews cancels and clears every set here before a
     * branch adds its own, so after any non-default call only the newest set can still be running.
     */
    public final ArrayList<Animator> animators = new ArrayList<>();
    public NormalStatusBarPresenter presenter;
    public StatusBarBinding3 binding;

    public StatusBarNormalModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.status_bar_normal_mode_view, this);
        // Same fail-fast lookup as in VehicleStatusBarView: missingId is advanced just before each
        // lookup. The thrown message therefore names the first absent child, checked in the order
        // filler, progress state, connection status, content, remote progress.
        int missingId = R.id.car_status_bar_filler;
        StatusBarSpaceFillerView fillerView = (StatusBarSpaceFillerView) ViewFinder.findChildViewById(this,
                R.id.car_status_bar_filler);
        if (fillerView != null) {
            missingId = R.id.progress_state_layout;
            View progressStateView = ViewFinder.findChildViewById(this, R.id.progress_state_layout);
            if (progressStateView != null) {
                StatusBarBinding progressStateBinding = StatusBarBinding.bindStatusBar(progressStateView);
                missingId = R.id.statusBar_connectionStatus_view;
                View connectionStatusView = ViewFinder.findChildViewById(this, R.id.statusBar_connectionStatus_view);
                if (connectionStatusView != null) {
                    ClimateTargetTemperatureBinding connectionStatusBinding =
                            ClimateTargetTemperatureBinding.bindStatusBar(connectionStatusView);
                    missingId = R.id.status_bar_content_view;
                    StatusBarContentView contentView = (StatusBarContentView) ViewFinder.findChildViewById(this,
                            R.id.status_bar_content_view);
                    if (contentView != null) {
                        missingId = R.id.status_bar_remote_progress;
                        StatusBarRemoteProgressView remoteProgressView =
                                (StatusBarRemoteProgressView) ViewFinder.findChildViewById(this,
                                        R.id.status_bar_remote_progress);
                        if (remoteProgressView != null) {
                            // Judging by the casts below, subtitleText is the content view,
                            // container is the progress-state binding, titleText is the
                            // connection-status binding and toggle is the remote progress view.
                            // The argument order here must keep that mapping.
                            binding = new StatusBarBinding3(this, fillerView, progressStateBinding,
                                    connectionStatusBinding, contentView, remoteProgressView);
                            AppComponent2 appComponent = JLRApplication.fromContext(getContext()).appComponent;
                            // The presenter is obtained only once every child has been bound.
                            presenter = new StatusBarComponent(appComponent).normalStatusBarPresenter.get();
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void refresh() {
        // only checks that the presenter has been injected
        presenter.getClass();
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
        // Subscriptions start here: attachView wires all five presenter streams to this view.
        presenter.attachView(this);
    }

    @Override
    public final m_2 getProgressObservable() {
        // Exposes the remote progress view's animation subject through p(), so the presenter sees
        // the states that setAnimationState publishes.
        return ((StatusBarRemoteProgressView) binding.toggle).animationSubject.p();
    }

    @Override
    public final void setRemoteProgressState(ProgressBarAnimation animation) {
        ((StatusBarRemoteProgressView) binding.toggle).setAnimationState(animation);
    }

    @Override
    public final void playAnimation(StatusBarAnimation animation) {
        // Each named branch first calls resetViews, which cancels earlier sets, returns views to y
        // = 0 and hides the state views, and then sets up its own visibility.
        switch (animation) {
            // IDLE only shows the content view, with no animation.
            case IDLE: {
                resetViews();
                ((StatusBarContentView) binding.subtitleText).setVisibility(VISIBLE);
                break;
            }

            // START_REQUESTING runs slideOut on the content (offset 200f) together with slideIn on
            // the state text (offset -200f), starting after 600 ms and lasting 600 ms.
            case START_REQUESTING: {
                resetViews();
                ((StatusBarContentView) binding.subtitleText).setVisibility(VISIBLE);
                AnimatorSet animatorSet = new AnimatorSet();
                Animator subtitleAnimator = AnimationUtils2.slideOut(
                        (StatusBarContentView) binding.subtitleText, 200f);
                Animator requestingAnimator = AnimationUtils2.slideIn(
                        (TextView) ((StatusBarBinding) binding.container).stateText, -200f);
                animatorSet.playTogether(subtitleAnimator, requestingAnimator);
                animatorSet.setStartDelay(600);
                animatorSet.setDuration(600);
                animatorSet.addListener(new NoOpAnimatorListener());
                animators.add(animatorSet);
                animatorSet.start();
                break;
            }

            // ERROR_TO_IDLE hides the content view and slides in the progress-state view instead,
            // while the state text slides out. It starts after 100 ms, and it is the only branch
            // whose listener is given this view.
            case ERROR_TO_IDLE: {
                resetViews();
                ((StatusBarContentView) binding.subtitleText).setVisibility(GONE);
                AnimatorSet animatorSet = new AnimatorSet();
                Animator subtitleAnimator = AnimationUtils2.slideIn(
                        ((StatusBarBinding) binding.container).stateView, 200f);
                Animator errorAnimator = AnimationUtils2.slideOut(
                        (TextView) ((StatusBarBinding) binding.container).stateText, -200f);
                animatorSet.playTogether(subtitleAnimator, errorAnimator);
                animatorSet.addListener(new StatusBarNormalModeAnimationListener(this));
                animatorSet.setStartDelay(100);
                animatorSet.setDuration(600);
                animatorSet.start();
                animators.add(animatorSet);
                break;
            }

            // SUCCESS_TO_IDLE starts with no delay and leaves the content view's visibility as
            // resetViews left it.
            case SUCCESS_TO_IDLE: {
                resetViews();
                AnimatorSet animatorSet = new AnimatorSet();
                Animator subtitleAnimator = AnimationUtils2.slideIn(
                        (StatusBarContentView) binding.subtitleText, 200f);
                Animator successAnimator = AnimationUtils2.slideOut(
                        (TextView) ((StatusBarBinding) binding.container).stateText, -200f);
                animatorSet.playTogether(subtitleAnimator, successAnimator);
                animatorSet.setDuration(600);
                animatorSet.addListener(new NoOpAnimationEndListener());
                animatorSet.start();
                animators.add(animatorSet);
                break;
            }

            // Any other value changes nothing and leaves running sets alone, because resetViews is
            // not called.
            default:
                break;
        }
    }

    @Override
    public void setApplicationConnectivityStatus(ApplicationConnectivityStatus status) {
        // The banner is the root of the titleText binding. NO_INTERNET and RECONNECTING both show
        // it and differ only in title, and the title decides whether the reconnecting animation
        // shows. A status outside the three cases changes nothing.
        switch (status) {
            case NO_INTERNET:
                ((StatusBarConnectionStatusView) ((ClimateTargetTemperatureBinding) binding.titleText).root)
                        .setVisibility(VISIBLE);
                ((StatusBarConnectionStatusView) ((ClimateTargetTemperatureBinding) binding.titleText).root)
                        .setStatusTitle(R.string.status_bar_noconnection_title);
                break;
            case RECONNECTING:
                ((StatusBarConnectionStatusView) ((ClimateTargetTemperatureBinding) binding.titleText).root)
                        .setVisibility(VISIBLE);
                ((StatusBarConnectionStatusView) ((ClimateTargetTemperatureBinding) binding.titleText).root)
                        .setStatusTitle(R.string.status_bar_reconnecting_title);
                break;
            // CONNECTED hides the banner and also hides its Lottie view directly, because
            // setStatusTitle is not called on this path.
            case CONNECTED:
                ((StatusBarConnectionStatusView) ((ClimateTargetTemperatureBinding) binding.titleText).root)
                        .setVisibility(GONE);
                ((LottieAnimationView) ((StatusBarConnectionStatusView)
                        ((ClimateTargetTemperatureBinding) binding.titleText).root).binding.secondControl)
                        .setVisibility(GONE);
                break;
        }
    }

    @Override
    public void setVehicleLastContactedTime(String lastContactedTime) {
        ((StatusBarConnectionStatusView) ((ClimateTargetTemperatureBinding) binding.titleText).root)
                .setVehicleLastContactedTime(lastContactedTime);
    }

    public final void resetViews() {
        ((StatusBarContentView) binding.subtitleText).setY(0f);
        ((StatusBarBinding) binding.container).stateView.setY(0f);
        ((TextView) ((StatusBarBinding) binding.container).stateText).setY(0f);
        ((TextView) ((StatusBarBinding) binding.container).stateText).setVisibility(GONE);
        ((StatusBarBinding) binding.container).stateView.setVisibility(GONE);
        // Listeners are removed before cancel because Animator.cancel also notifies end listeners,
        // which would otherwise run callbacks such as StatusBarNormalModeAnimationListener.
        for (Animator animator : animators) {
            animator.removeAllListeners();
            animator.cancel();
        }
        // Clearing the list stops cancelled sets from piling up across calls.
        animators.clear();
    }
}
