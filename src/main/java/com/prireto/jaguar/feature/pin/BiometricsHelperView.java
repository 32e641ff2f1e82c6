/*
 * Android layout for the fingerprint-activation prompt: it renders BiometricsHelperPresenter's
 * ViewState and exposes the apply button and the cancel text as click streams. The presenter comes
 * from a BiometricsComponent built on the application's AppComponent2. binding is set only in
 * onFinishInflate, so the click streams and setViewState need inflation to have finished. The
 * remaining overrides pass lifecycle events straight to the presenter.
 */
package com.prireto.jaguar.feature.pin;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.j_2;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.router.Screen;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.di2.AppComponent2;

import app.ui.base.LifecycleConstraintLayout;

import app.ui.binding.BiometricsHelperBinding;

import app.biometrics3.BiometricsComponent;

import app.view.rx.ViewClickObservable;

public class BiometricsHelperView extends LifecycleConstraintLayout
    implements BiometricsHelperPresenter.BiometricsView {

  public BiometricsHelperBinding binding;

  public BiometricsHelperPresenter presenter;

  public BiometricsHelperView(Context context, AttributeSet attrs) {
    super(context, attrs);
    AppComponent2 appComponent2 = JLRApplication.fromContext(context).appComponent;
    BiometricsComponent component = new BiometricsComponent(appComponent2);
    presenter = component.helperPresenter.get();
  }

  @Override
  public final ViewClickObservable observeButtonClicks() {
    return j_2.e((Button) binding.applyButton);
  }

  @Override
  public final void refresh() {
    // Same reset as the presenter's onViewAttached: reports the prompt screen, moves viewState
    // back to the first step and renders it.
    BiometricsHelperPresenter current = presenter;
    current.navigator.navigateTo(Screen.ENABLE_BIOMETRIC_PROMPT);
    setViewState(current.viewState = BiometricsHelperPresenter.ViewState.AskToActivateFingerprint);
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    binding = BiometricsHelperBinding.bindBiometricsHelper(this);
    // ORs in the underline flag so the cancel text keeps the paint flags it already has.
    binding.cancelView.setPaintFlags(binding.cancelView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
  }

  @Override
  public void setViewState(BiometricsHelperPresenter.ViewState viewState) {
    switch (viewState) {
      case AskToActivateFingerprint:
        ((ImageView) binding.iconView).setImageResource(R.drawable.ic_touch_id);
        ((TextView) binding.titleView).setText(R.string.biometric_fingerprint_setup_titile);
        ((TextView) binding.subtitleView)
            .setText(R.string.biometric_fingerprint_setup_description);
        ((Button) binding.applyButton).setText(R.string.biometric_fingerprint_setup_button);
        // The cancel link is visible only on the first step.
        binding.cancelView.setVisibility(VISIBLE);
        break;
      case FingerprintIsReady:
        ((ImageView) binding.iconView).setImageResource(R.drawable.ic_touch_id_confirmed);
        ((TextView) binding.titleView).setText(R.string.biometric_fingerprint_activated_titile);
        ((TextView) binding.subtitleView)
            .setText(R.string.biometric_fingerprint_activated_description);
        ((Button) binding.applyButton).setText(R.string.biometric_fingerprint_activated_button);
        // Once the fingerprint is ready, the cancel link is removed from the layout with GONE, so
        // only the apply button remains.
        binding.cancelView.setVisibility(GONE);
        break;
      case Finished:
        // The last step hides the whole helper instead of changing its texts.
        setVisibility(GONE);
        break;
      default:
        break;
    }
  }

  @Override
  public final ViewClickObservable onCancel() {
    return j_2.e(binding.cancelView);
  }

  @Override
  public final void onRetry() {
    // Re-runs the presenter's typed attachView, which subscribes to the click streams again.
    presenter.attachView(this);
  }

  @Override
  public final void showError() {
    // Forwards to the presenter's onStop, which turns a PENDING biometrics setting into ON.
    presenter.onStop();
  }

  @Override
  public final void dismissAlert() {
    presenter.detachView();
  }
}
