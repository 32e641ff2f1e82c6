/*
 * The hosting view for the beep-and-flash screen. The constructor gets a BeepFlashPresenter from
 * the module. setupViews binds the button, the proactive-communication view and the header.
 * onFinishInflate takes the button's presenter as viewModel. Display calls from BeepFlashPresenter
 * update the header's prompt and error text and then pass on to viewModel, which sets the button's
 * animation state. Clicks are read back through viewModel as well. binding must be set before
 * onFinishInflate uses it, and viewModel is null until onFinishInflate runs.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.compat.ViewFinder;

import app.di2.AppComponent;

import app.remote.resources.RemoteControlView;

import app.remote3.PresenterHostView;
import app.remote3.RemoteFunctionModule;

import app.ui.binding.BeepFlashBinding;
import app.ui.binding.ProactiveCommunicationBinding;
import app.ui.binding.RemoteFunctionHeaderBinding;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.i;

public class BeepFlashView extends PresenterHostView implements BeepFlashPresenter.BeepFlashView {
    public BeepFlashPresenter presenter;
    public BeepFlashBinding binding;
    public RemoteControlView viewModel;

    public BeepFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent appComponent = JLRApplication
                .fromContext(context)
                .appComponent;
        RemoteFunctionModule module = new RemoteFunctionModule(appComponent);
        // This presenter differs from the button's own presenter, which viewModel holds.
        presenter = module.beepFlashPresenterProvider.get();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void setupViews() {
        // missingId always holds the ID being looked up, so the exception names the first child
        // that is absent. For example, if the button is found but the proactive view is not, the
        // message names remote_beepFlash_proactiveCommunicationView.
        int missingId = R.id.beepFlash_button;
        BeepFlashButton button = (BeepFlashButton) ViewFinder.findChildViewById(this, R.id.beepFlash_button);
        if (button != null) {
            missingId = R.id.remote_beepFlash_proactiveCommunicationView;
            View proactiveView = ViewFinder.findChildViewById(this, R.id.remote_beepFlash_proactiveCommunicationView);
            if (proactiveView != null) {
                ProactiveCommunicationBinding proactiveBinding = ProactiveCommunicationBinding.bind(proactiveView);
                missingId = R.id.remoteFunction_header;
                View headerView = ViewFinder.findChildViewById(this, R.id.remoteFunction_header);
                if (headerView != null) {
                    RemoteFunctionHeaderBinding headerBinding = RemoteFunctionHeaderBinding.bind(headerView);
                    binding = new BeepFlashBinding(this, button, proactiveBinding, headerBinding, 1);
                    return;
                }
            }
        }
        // This is reached only when one of the three lookups returns null. The early return skips
        // it on success.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPositionChanged(int position) {
    }

    @Override
    public final void showProgress() {
        ((RemoteFunctionHeaderBinding) binding.header).headerView.binding.loadingView.setVisibility(View.GONE);
        viewModel.showProgress();
    }

    @Override
    public final void showIdle() {
        ((RemoteFunctionHeaderBinding) binding.header).headerView.setPrompt(R.string.remote_beep_flash_prompt);
        ((RemoteFunctionHeaderBinding) binding.header).headerView.resetPrompt();
        ((RemoteFunctionHeaderBinding) binding.header).headerView.clearError();
        // The header's prompt, prompt state and error are reset before the button goes back to
        // IDLE.
        viewModel.showIdle();
    }

    @Override
    public final void showSucceeded() {
        ((RemoteFunctionHeaderBinding) binding.header).headerView.setPrompt(R.string.remote_beep_flash_prompt);
        ((RemoteFunctionHeaderBinding) binding.header).headerView.clearError();
        viewModel.showSucceeded();
    }

    @Override
    public final void showMessage(int resId) {
        ((RemoteFunctionHeaderBinding) binding.header).headerView.setPrompt(R.string.remote_beep_flash_prompt);
        ((RemoteFunctionHeaderBinding) binding.header).headerView.clearError();
        ((RemoteFunctionHeaderBinding) binding.header).headerView.setErrorWithResId(resId);
        viewModel.showMessage(resId);
    }

    /**
     * This changes only the header, with a different prompt. It does not touch viewModel, so the
     * button's animation state stays as it was.
     */
    @Override
    public final void showReminder() {
        ((RemoteFunctionHeaderBinding) binding.header).headerView.setPrompt(R.string.remote_beep_flash_prompt_reminder);
        ((RemoteFunctionHeaderBinding) binding.header).headerView.clearError();
        ((RemoteFunctionHeaderBinding) binding.header).headerView.resetPrompt();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ((RemoteFunctionHeaderBinding) binding.header).headerView.setPrompt(R.string.remote_beep_flash_prompt);
        // The button child must be a BeepFlashButton. Every display method that forwards to
        // viewModel depends on this assignment.
        viewModel = ((BeepFlashButton) binding.button).getViewModel();
        ((ProactiveCommunicationInfoView) ((ProactiveCommunicationBinding) binding.proactiveCommunication).infoView)
                .setScreen("beep-and-flash");
    }

    @Override
    public final i<RemoteButtonInteraction> remoteButtonClicks() {
        // The stream comes from the button presenter's userInteractions chain. BeepFlashPresenter
        // subscribes to it when attached.
        return viewModel.remoteButtonClicks();
    }
}
