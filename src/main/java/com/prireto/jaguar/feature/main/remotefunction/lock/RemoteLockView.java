/*
 * Hosts the remote door-lock screen, made of a header view, the swipe LockUnlockButton and a
 * proactive communication panel, all found in setupViews. Each RemoteLockView2 state method sets
 * the header's prompt, description, still-working text and error, then forwards the same call to
 * the button's presenter through viewModel, which turns it into a ViewState. The interaction
 * streams come straight from that presenter, and onPositionChanged shows progress in the header.
 * onFinishInflate reads binding, so it relies on setupViews having already assigned it.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.compat.ViewFinder;
import app.di2.AppComponent2;
import app.remote2.PositionListener;
import app.remote3.PresenterHostView;
import app.remote3.RemoteFunctionModule;
import app.ui.binding.ProactiveCommunicationBinding;
import app.ui.binding.RemoteFunctionHeaderBinding;
import app.ui.binding.RemoteLockBinding;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionHeaderView;
import remotefunction.view.RemoteButtonView;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.i;

public class RemoteLockView extends PresenterHostView implements RemoteLockPresenter.RemoteLockView2, PositionListener {
    /**
     * The LockUnlockButton's presenter, set in onFinishInflate; every state method and both
     * interaction getters go through it, so calling them before that throws NullPointerException.
     */
    public RemoteButtonView viewModel;
    /**
     * first is the header binding, second the LockUnlockButton and third the proactive
     * communication binding, as cast at each use.
     */
    public RemoteLockBinding binding;
    public RemoteLockPresenter presenter;


    public RemoteLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent2 component = JLRApplication.fromContext(context).appComponent;
        // Takes lockButtonPresenterProvider from a fresh RemoteFunctionModule built on the app
        // component.
        presenter = new RemoteFunctionModule(component).lockButtonPresenterProvider.get();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super.onFinishInflate; binding must already be set by setupViews, or this
        // line throws.
        viewModel = ((LockUnlockButton) binding.second).getViewModel();
        ((ProactiveCommunicationInfoView) ((ProactiveCommunicationBinding) binding.third).root).setScreen(SCREEN);
    }

    /**
     * Screen identifier handed to the proactive communication panel in onFinishInflate.
     */
    private static final String SCREEN = "door-lock";

    /**
     * Header shows the locked prompt and the unlock hint, and the button moves to LOCKED_IDLE.
     */
    @Override
    public final void hideProgress() {
        ((RemoteFunctionHeaderBinding) binding.first).root.setPrompt(R.string.remote_lock_state_locked);
        ((RemoteFunctionHeaderBinding) binding.first).root.hideStillWorking();
        ((RemoteFunctionHeaderBinding) binding.first).root.showDescription();
        ((RemoteFunctionHeaderBinding) binding.first).root.setDescription(R.string.remote_unlock_prompt);
        viewModel.hideProgress();
    }

    /**
     * Header shows the unlocked prompt with the lock-in-progress description and clears any error;
     * the button moves to LOCKING.
     */
    @Override
    public final void showProgress() {
        ((RemoteFunctionHeaderBinding) binding.first).root.setPrompt(R.string.remote_lock_state_unlocked);
        ((RemoteFunctionHeaderBinding) binding.first).root.hideStillWorking();
        ((RemoteFunctionHeaderBinding) binding.first).root.setDescription(R.string.remote_lock_start_progress);
        ((RemoteFunctionHeaderBinding) binding.first).root.showDescription();
        ((RemoteFunctionHeaderBinding) binding.first).root.hideError();
        viewModel.showProgress();
    }

    /**
     * Header shows the unlocked prompt with the lock hint and leaves any error shown; the button
     * moves to UNLOCKING_SUCCEEDED.
     */
    @Override
    public final void showRetryPrompt() {
        ((RemoteFunctionHeaderBinding) binding.first).root.setPrompt(R.string.remote_lock_state_unlocked);
        ((RemoteFunctionHeaderBinding) binding.first).root.hideStillWorking();
        ((RemoteFunctionHeaderBinding) binding.first).root.showDescription();
        ((RemoteFunctionHeaderBinding) binding.first).root.setDescription(R.string.remote_lock_prompt);
        viewModel.showRetryPrompt();
    }

    /**
     * Header text is the same as in showRetryPrompt, but the button settles in UNLOCKED_IDLE
     * instead.
     */
    @Override
    public final void clearButtonError() {
        ((RemoteFunctionHeaderBinding) binding.first).root.setPrompt(R.string.remote_lock_state_unlocked);
        ((RemoteFunctionHeaderBinding) binding.first).root.hideStillWorking();
        ((RemoteFunctionHeaderBinding) binding.first).root.showDescription();
        ((RemoteFunctionHeaderBinding) binding.first).root.setDescription(R.string.remote_lock_prompt);
        viewModel.clearButtonError();
    }

    /**
     * 当功能真实执行失败之后会出现的错误提示
     */
    @Override
    public final void showButtonError(int error) {
        ((RemoteFunctionHeaderBinding) binding.first).root.setPrompt(R.string.remote_lock_state_locked);
        ((RemoteFunctionHeaderBinding) binding.first).root.hideStillWorking();
        ((RemoteFunctionHeaderBinding) binding.first).root.showDescription();
        ((RemoteFunctionHeaderBinding) binding.first).root.setDescription(R.string.remote_unlock_prompt);
        ((RemoteFunctionHeaderBinding) binding.first).root.setErrorWithResId(error);
        // Header keeps the locked prompt and unlock hint and adds the given error; the button also
        // receives the id but emits UNLOCKING_FAILED regardless.
        viewModel.showButtonError(error);
    }

    @Override
    public final i<RemoteButtonInteraction> unlockButtonInteractions() {
        // Both interaction streams are taken directly from the button presenter, so they depend on
        // its current viewStateSubject.
        return viewModel.unlockButtonInteractions();
    }

    @Override
    public final i<RemoteButtonInteraction> lockButtonInteractions() {
        return viewModel.lockButtonInteractions();
    }

    /**
     * Header shows the unlocked prompt, the lock hint and the given error; the button moves to
     * LOCKING_FAILED.
     */
    @Override
    public final void showButtonStatus(int errorResId) {
        ((RemoteFunctionHeaderBinding) binding.first).root.setPrompt(R.string.remote_lock_state_unlocked);
        ((RemoteFunctionHeaderBinding) binding.first).root.hideStillWorking();
        ((RemoteFunctionHeaderBinding) binding.first).root.showDescription();
        ((RemoteFunctionHeaderBinding) binding.first).root.setDescription(R.string.remote_lock_prompt);
        ((RemoteFunctionHeaderBinding) binding.first).root.setErrorWithResId(errorResId);
        viewModel.showButtonStatus(errorResId);
    }

    /**
     * Header text is the same as in hideProgress, but the button moves to LOCKING_SUCCEEDED
     * instead of LOCKED_IDLE.
     */
    @Override
    public final void disableButtons() {
        ((RemoteFunctionHeaderBinding) binding.first).root.setPrompt(R.string.remote_lock_state_locked);
        ((RemoteFunctionHeaderBinding) binding.first).root.hideStillWorking();
        ((RemoteFunctionHeaderBinding) binding.first).root.showDescription();
        ((RemoteFunctionHeaderBinding) binding.first).root.setDescription(R.string.remote_unlock_prompt);
        viewModel.disableButtons();
    }

    /**
     * Header shows the locked prompt with the unlock-in-progress description and clears any error;
     * the button moves to UNLOCKING.
     */
    @Override
    public final void enableButtons() {
        ((RemoteFunctionHeaderBinding) binding.first).root.setPrompt(R.string.remote_lock_state_locked);
        ((RemoteFunctionHeaderBinding) binding.first).root.hideStillWorking();
        ((RemoteFunctionHeaderBinding) binding.first).root.setDescription(R.string.remote_unlock_start_progress);
        ((RemoteFunctionHeaderBinding) binding.first).root.showDescription();
        ((RemoteFunctionHeaderBinding) binding.first).root.hideError();
        viewModel.enableButtons();
    }

    /**
     * Looks up the three child views in order, setting id before each lookup so the exception
     * names the first one missing; binding is assigned only when all three are found. Example:
     * with the header and button present but no panel, the message names
     * remote_lockUnlock_proactiveCommunicationView.
     */
    @Override
    public final void setupViews() {
        View view;
        int id = R.id.remoteFunction_header;
        View roo = ViewFinder.find(this, R.id.remoteFunction_header);
        if (roo != null) {
            RemoteFunctionHeaderBinding remoteFunctionHeaderBinding = RemoteFunctionHeaderBinding.bind(roo);
            id = R.id.remoteLock_button_lockUnlock;
            LockUnlockButton remoteLockButtonLockUnlock = (LockUnlockButton) ViewFinder.find(this, R.id.remoteLock_button_lockUnlock);
            if (remoteLockButtonLockUnlock != null) {
                id = R.id.remote_lockUnlock_proactiveCommunicationView;
                view = ViewFinder.find(this, R.id.remote_lockUnlock_proactiveCommunicationView);
                if (view != null) {
                    ProactiveCommunicationBinding proactiveCommunicationBinding = ProactiveCommunicationBinding.bind(view);
                    this.binding = new RemoteLockBinding(this, remoteFunctionHeaderBinding, remoteLockButtonLockUnlock, this, proactiveCommunicationBinding, 2);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Shows the still-working text with percentage and hides the description and error; every
     * state method above calls hideStillWorking and showDescription, undoing this on the next
     * state change.
     */
    @Override
    public final void onPositionChanged(int percentage) {
        ((RemoteFunctionHeaderBinding) binding.first).root.binding.stillWorking.setVisibility(View.VISIBLE);
        RemoteFunctionHeaderView headerView = ((RemoteFunctionHeaderBinding) binding.first).root;
        headerView.binding.stillWorking.setText(percentage);
        headerView.binding.stillWorking.setVisibility(View.VISIBLE);
        ((RemoteFunctionHeaderBinding) binding.first).root.hideDescription();
        ((RemoteFunctionHeaderBinding) binding.first).root.hideError();
    }
}
