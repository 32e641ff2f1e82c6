/*
 * Remote-charging screen that gets its screen presenter from the application's component graph,
 * binds its child views in setupViews, and turns presenter calls into header prompts, colours,
 * visibility changes and charge button states. showChargeState chooses, per vehicle charge state,
 * which of the charge button, stop button, time-remaining text and charging-disabled notice are
 * shown. Each branch that keeps the charge button visible also forwards a state to the button's
 * own presenter. The restart option and stop button feed getPlugEvents and getUnplugEvents.
 * binding is null until setupViews succeeds and presenter until onFinishInflate, so methods
 * reading them depend on both having run.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import chargebutton.ChargeButtonView;

import app.sync.ChargeRateSetting;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionHeaderView;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView;
import com.prireto.jaguar.utils.TimeUtils;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import databinding.ChargeBinding;
import app.ui.binding.ProactiveCommunicationBinding;
import app.ui.binding.RemoteFunctionHeaderBinding;
import app.ui.binding.ToolbarBinding;

import app.di2.AppComponent;

import io.reactivex.Observable;

import app.remote3.PresenterHostView;
import app.remote3.RemoteFunctionModule;

import app.view.rx.ViewClickObservable;

import app.compat.ViewFinder;

public class ChargeView extends PresenterHostView implements ChargePresenter.ChargeView2 {

  /**
   * Assigned only in setupViews; the code reads its titleView as the ChargeBinding of the charge
   * content and its toolbar as the proactive-communication binding, hence the casts on each
   * access.
   */
  public ToolbarBinding binding;
  /**
   * The ChargeButton's presenter, taken from getViewModel in onFinishInflate; button states are
   * forwarded to it.
   */
  public ChargeButtonView presenter;

  /**
   * Screen-level presenter built through a fresh RemoteFunctionModule in the constructor and
   * returned by getPresenter.
   */
  public ChargePresenter chargeButtonModel;

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setPrompt(R.string.remote_charging_title_prompt);
    // Reads the ChargeButton out of binding, so setupViews must already have assigned binding when
    // inflation finishes.
    presenter = ((ChargeButton) ((ChargeBinding) binding.titleView).chargeButton).getViewModel();
    ((ProactiveCommunicationInfoView) ((ProactiveCommunicationBinding) binding.toolbar).rootView).setScreen("ev-charge");
  }

  /**
   * Like ChargeButton, builds a new RemoteFunctionModule from the application's AppComponent to
   * get its presenter.
   */
  public ChargeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    AppComponent appComponent = JLRApplication.fromContext(context).appComponent;
    chargeButtonModel = new RemoteFunctionModule(appComponent).chargePresenterProvider.get();
  }

  /** Binds the layout's child views and fails on the first one that is missing. */
  @Override
  public final void setupViews() {
    // missingId names the top-level view reported by the outer throw; it changes only when the
    // proactive view is missing.
    int missingId = R.id.charge_content_layout;
    View content = ViewFinder.findChildViewById(this, R.id.charge_content_layout);
    // The labelled block gives two failure exits: a missing child of the content layout falls out
    // of the nested ifs to the throw using missingChildId, while a missing content layout, or a
    // missing proactive view via break, reaches the outer throw with missingId.
    findViews:
    {
      if (content != null) {
        ConstraintLayout contentLayout = (ConstraintLayout) content;
        // missingChildId is set to each id just before it is looked up, so a null result reports
        // exactly that view; if the stop button is absent, the message ends with
        // remoteFunction_button_stopCharge.
        int missingChildId = R.id.remoteFunction_button_charge;
        ChargeButton chargeButton = (ChargeButton) ViewFinder.findChildViewById(content, R.id.remoteFunction_button_charge);
        if (chargeButton != null) {
          missingChildId = R.id.remoteFunction_button_stopCharge;
          Button stopChargeButton = (Button) ViewFinder.findChildViewById(content, R.id.remoteFunction_button_stopCharge);
          if (stopChargeButton != null) {
            missingChildId = R.id.remoteFunction_charge_textView_timeRemaining;
            TextView timeRemainingText = (TextView) ViewFinder.findChildViewById(content, R.id.remoteFunction_charge_textView_timeRemaining);
            if (timeRemainingText != null) {
              missingChildId = R.id.remoteFunction_chargingDisabled;
              LinearLayout chargeDisabledLayout = (LinearLayout) ViewFinder.findChildViewById(content, R.id.remoteFunction_chargingDisabled);
              if (chargeDisabledLayout != null) {
                missingChildId = R.id.remoteFunction_header;
                View headerView = ViewFinder.findChildViewById(content, R.id.remoteFunction_header);
                if (headerView != null) {
                  // The header is wrapped at once because ChargeBinding takes a
                  // RemoteFunctionHeaderBinding rather than the raw view.
                  RemoteFunctionHeaderBinding header = RemoteFunctionHeaderBinding.bind(headerView);
                  missingChildId = R.id.remoteFunction_imageview_chargeDisabled_icon;
                  ImageView chargeDisabledIcon = (ImageView) ViewFinder.findChildViewById(content,
                    R.id.remoteFunction_imageview_chargeDisabled_icon);
                  if (chargeDisabledIcon != null) {
                    missingChildId = R.id.remoteFunction_textView_chargeDisabled_description;
                    TextView descriptionText = (TextView) ViewFinder.findChildViewById(content,
                      R.id.remoteFunction_textView_chargeDisabled_description);
                    if (descriptionText != null) {
                      missingChildId = R.id.remoteFunction_textView_chargeDisabled_title;
                      TextView titleText = (TextView) ViewFinder.findChildViewById(content,
                        R.id.remoteFunction_textView_chargeDisabled_title);
                      if (titleText != null) {
                        ChargeBinding chargeBinding = new ChargeBinding(contentLayout, contentLayout, chargeButton, stopChargeButton,
                          timeRemainingText, chargeDisabledLayout, header, chargeDisabledIcon, descriptionText, titleText);
                        // Searched from this view, not from the content layout.
                        View proactiveView = ViewFinder.findChildViewById(this, R.id.remote_charge_proactiveCommunicationView);
                        if (proactiveView != null) {
                          ProactiveCommunicationBinding proactiveBinding = ProactiveCommunicationBinding.bind(proactiveView);
                          // binding is assigned only once every lookup succeeded; every failure
                          // path throws instead.
                          binding = new ToolbarBinding(this, chargeBinding, proactiveBinding, 1);
                          return;
                        }
                        missingId = R.id.remote_charge_proactiveCommunicationView;
                        break findViews;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached only when the content layout exists but one of its children is missing.
        String resourceName = content.getResources().getResourceName(missingChildId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
    String resourceName = getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Shows the starting title as the only prompt and moves the button to START_PROGRESS.
   */
  @Override
  public final void showStopped() {
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setAndShowPromptOnly(R.string.remote_charging_title_starting);
    presenter.showStopped();
  }

  /**
   * Shows errorResId as the header error under the default charging prompt: the error view is
   * shown if present, while the still-working indicator, restart option and description are
   * hidden. The button then moves to START_FAILED.
   */
  @Override
  public final void showProgress(int errorResId) {
    final RemoteFunctionHeaderView header = ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root;
    header.setPrompt(R.string.remote_charging_title_prompt);
    header.setErrorWithResId(errorResId);
    header.showPrompt();
    View errorView = header.binding.errorView;
    // The null check lets the header layout lack an error view without failing.
    if (errorView != null) {
      errorView.setVisibility(VISIBLE);
    }
    header.hideStillWorking();
    header.binding.restartLayout.setVisibility(GONE);
    header.hideDescription();

    presenter.showProgress(errorResId);
  }

  /**
   * errorResId becomes the header description under the stop title, the time remaining is hidden
   * and the button moves to STOP_PROGRESS.
   */
  @Override
  public final void showError(int errorResId) {
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setPromptAndDescription(R.string.remote_charging_title_stop, errorResId);
    ((TextView) ((ChargeBinding) binding.titleView).timeRemainingText).setVisibility(GONE);
    presenter.enableButton();
  }

  /**
   * Same header error layout as showProgress but under the stop title; the button moves to
   * STOP_FAILED.
   */
  @Override
  public final void showChargeLimit(int errorResId) {
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setAndShowPromptOnly(R.string.remote_charging_title_stop);
    final RemoteFunctionHeaderView header = ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root;
    header.setPrompt(R.string.remote_charging_title_stop);
    header.setErrorWithResId(errorResId);
    header.showPrompt();
    View errorView = header.binding.errorView;
    if (errorView != null) {
      errorView.setVisibility(VISIBLE);
    }
    header.hideStillWorking();
    header.binding.restartLayout.setVisibility(GONE);
    header.hideDescription();
    presenter.showChargeLimit(errorResId);
  }

  @Override
  public final void showIdle() {
    presenter.showIdle();
  }

  /* ChargeState */

  @Override
  public final void showChargeState(ChargePresenter.ChargeState chargeState) {
    // Each branch sets which content areas show and what the header says. Where the charge button
    // stays visible, the button presenter also gets a state: START_PROGRESS for both initialising
    // states, IDLE for both waiting states, CHARGING for CHARGING. Notice states hide the button
    // without forwarding anything, NONE changes nothing so the previous display stays, and any
    // other value throws IllegalStateException.
    switch (chargeState.state) {
      case INITIALISING:
        ((ChargeButton) ((ChargeBinding) binding.titleView).chargeButton).setVisibility(VISIBLE);
        ((Button) ((ChargeBinding) binding.titleView).stopChargeButton).setVisibility(GONE);
        ((LinearLayout) ((ChargeBinding) binding.titleView).chargeDisabledLayout).setVisibility(GONE);
        ((TextView) ((ChargeBinding) binding.titleView).timeRemainingText).setVisibility(GONE);
        ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setAndShowPromptOnly(R.string.remote_charging_title_initialising);
        ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setPromptColour(getContext().getColor(R.color.colorAccent));
        presenter.showStopped();
        break;
      // Differs from INITIALISING only by showing the restart option, whose clicks getPlugEvents
      // emits; INITIALISING leaves restartLayout as it was.
      case DELAY_INITIALIZATION:
        ((ChargeButton) ((ChargeBinding) binding.titleView).chargeButton).setVisibility(VISIBLE);
        ((Button) ((ChargeBinding) binding.titleView).stopChargeButton).setVisibility(GONE);
        ((LinearLayout) ((ChargeBinding) binding.titleView).chargeDisabledLayout).setVisibility(GONE);
        ((TextView) ((ChargeBinding) binding.titleView).timeRemainingText).setVisibility(GONE);
        ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setAndShowPromptOnly(R.string.remote_charging_title_initialising);
        RemoteFunctionHeaderView header = ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root;
        // Underline the restart text and show the restart option
        header.binding.restartText.setPaintFlags(8);
        header.binding.restartLayout.setVisibility(VISIBLE);
        ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setPromptColour(getContext().getColor(R.color.colorAccent));
        presenter.showStopped();
        break;
      case AVAILABLE_PAUSED:
        showWaitingPrompt(R.string.remote_charging_subtitle_charge_paused);
        break;
      case AVAILABLE_WAITING:
        showWaitingPrompt(R.string.range_overview_waiting_to_charge);
        break;
      // disableButton shows both buttons and hides the notice; the rate description and time
      // remaining are set below.
      case CHARGING:
        disableButton();
        ChargeRateSetting config = chargeState.config;
        String currencyUnit = null;
        // The rate line needs a config with a valid unit, otherwise the description is hidden.
        // Rates under 1 show as "<1" and others are truncated, so 0.4 gives "<1" and 7.9 gives
        // "7", followed by a space and the unit string.
        if (config != null && config.unit.isValid()) {
          String unit = getResources().getString(config.unit.getUnitId());
          StringBuilder builder = new StringBuilder();
          String rateText;
          if (config.unit.isValid()) {
            double rate = config.rate;
            rateText = rate < 1.0 ? "<1" : Integer.toString((int) rate);
          } else {
            rateText = null;
          }
          currencyUnit = builder
            .append(rateText)
            .append(" ")
            .append(unit).toString();
          ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setDescription(
            getResources().getString(R.string.remote_charging_subtitle_charging_rate, currencyUnit));
          ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.showDescription();
        } else ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.hideDescription();


        // A missing or negative minutesToFull leaves timeRemaining null and hides the text. For
        // 135 minutes, hours is 2 and mins 15; for 120, mins is 0 so the minutes label is empty;
        // for 0 both labels are empty, yet timeRemaining is non-null and the text is shown.
        Integer minutesToFull = chargeState.minutesToFull;
        final Context context = getContext();
        int timeStyle = TimeUtils.ZERO;
        String timeRemaining = null;
        if (minutesToFull != null && minutesToFull >= 0) {
          int hours = minutesToFull / 60;
          int mins = minutesToFull - (minutesToFull / 60) * 60;

          String hoursLabel = hours > 0 ? hours + " " + context.getResources().getString(R.string.journey_detail_hours_abbreviation) : "";
          String minutesLabel = mins > 0 ? mins + " " + context.getResources().getString(R.string.journey_detail_minutes_abbreviation) : "";
          timeRemaining = context.getResources().getString(R.string.range_overview_template_time_remaining, hoursLabel, minutesLabel).trim();
        }

        if (timeRemaining != null) {
          ((TextView) ((ChargeBinding) binding.titleView).timeRemainingText).setText(getResources().getString(R.string.remote_charging_subtitle_time, timeRemaining));
          ((TextView) ((ChargeBinding) binding.titleView).timeRemainingText).setVisibility(VISIBLE);
        } else {
          ((TextView) ((ChargeBinding) binding.titleView).timeRemainingText).setVisibility(GONE);
        }
        break;
      // Notice states pass false for the accent prompt colour; CHARGING_FAULT and
      // CHARGING_STATUS_UNKNOWN pass true for alert red.
      case CABLE_DISCONNECTED:
        showNotice(
          R.string.remote_charging_title_not_connected,
          R.string.remote_charging_not_connected_title,
          R.string.remote_charging_not_connected_body,
          false);
        break;
      case CABLE_STATE_UNKNOWN:
        showNotice(
          R.string.remote_charging_title_unknown_cable_state,
          R.string.remote_charging_unknown_unknown_cable_state_title,
          R.string.remote_charging_unknown_unknown_cable_state_body,
          false);
        break;
      case FULLY_CHARGED:
        showNotice(
          R.string.remote_charging_title_charge_complete,
          R.string.remote_charging_complete_title,
          R.string.remote_charging_charge_complete_body,
          false);
        break;
      case CHARGING_FAULT:
        showNotice(
          R.string.remote_charging_title_fault,
          R.string.remote_charging_fault_title,
          R.string.remote_charging_fault_body,
          true);
        break;
      case CHARGING_STATUS_UNKNOWN:
        showNotice(
          R.string.remote_charging_title_unknown,
          R.string.remote_charging_unknown_title,
          R.string.remote_charging_unknown_body,
          true);
        break;
      case NONE:
        break;
      default:
        throw new IllegalStateException("Illegal VehicleChargeState passed to ChargeView: onChargeStateChanged");
    }
  }

  @Override
  public final Observable<ChargeButtonInteraction> getButtonInteractions() {
    return presenter.getButtonInteractions();
  }

  /**
   * Clicks on the header's restart option; only DELAY_INITIALIZATION makes it visible in this
   * class.
   */
  @Override
  public final ViewClickObservable getPlugEvents() {
    return j_2.e(((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.binding.restartLayout);
  }

  /**
   * Clicks on the stop button, which only disableButton makes visible.
   */
  @Override
  public final ViewClickObservable getUnplugEvents() {
    return j_2.e((Button) ((ChargeBinding) binding.titleView).stopChargeButton);
  }

  /**
   * batteryLevel goes to the header description under the starting title, and the button moves to
   * STOP_PROGRESS.
   */
  @Override
  public final void showBatteryLevel(int batteryLevel) {
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setPromptAndDescription(R.string.remote_charging_title_starting, batteryLevel);
    presenter.enableButton();
  }

  /**
   * Changes only the header; no button state is forwarded.
   */
  @Override
  public final void showLoading() {
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setAndShowPromptOnly(R.string.remote_charging_title_prompt_reminder);
  }

  @Override
  public final void showStartSuccess() {
    presenter.showStartSuccess();
  }

  /**
   * Shows the stop title, hides the stop button and time remaining, and moves the button to
   * STOP_PROGRESS; the charge button's own visibility is left as it was.
   */
  @Override
  public final void enableButton() {
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setAndShowPromptOnly(R.string.remote_charging_title_stop);
    ((Button) ((ChargeBinding) binding.titleView).stopChargeButton).setVisibility(GONE);
    ((TextView) ((ChargeBinding) binding.titleView).timeRemainingText).setVisibility(GONE);
    presenter.enableButton();
  }

  /**
   * Shared by both AVAILABLE states: only the charge button is shown, messageId becomes the
   * description under the default prompt, restart is hidden and the button returns to IDLE.
   */
  public final void showWaitingPrompt(int messageId) {
    ((ChargeButton) ((ChargeBinding) binding.titleView).chargeButton).setVisibility(VISIBLE);
    ((Button) ((ChargeBinding) binding.titleView).stopChargeButton).setVisibility(GONE);
    ((LinearLayout) ((ChargeBinding) binding.titleView).chargeDisabledLayout).setVisibility(GONE);
    ((TextView) ((ChargeBinding) binding.titleView).timeRemainingText).setVisibility(GONE);
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setPromptAndDescription(R.string.remote_charging_title_prompt, messageId);
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setPromptColour(getContext().getColor(R.color.colorAccent));
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.binding.restartLayout.setVisibility(GONE);
    presenter.showIdle();
  }

  /**
   * Replaces the button area with the charging-disabled layout: title goes to the header prompt,
   * titleMessage and message fill the layout's title and body, and error picks alert red over the
   * accent colour. Nothing is forwarded, so the hidden ChargeButton keeps its last state.
   */
  public final void showNotice(int title, int titleMessage, int message, boolean error) {
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setAndShowPromptOnly(title);
    ((LinearLayout) ((ChargeBinding) binding.titleView).chargeDisabledLayout).setVisibility(VISIBLE);
    ((ChargeButton) ((ChargeBinding) binding.titleView).chargeButton).setVisibility(GONE);
    ((Button) ((ChargeBinding) binding.titleView).stopChargeButton).setVisibility(GONE);
    ((TextView) ((ChargeBinding) binding.titleView).timeRemainingText).setVisibility(GONE);
    ((TextView) ((ChargeBinding) binding.titleView).titleText).setText(titleMessage);
    ((TextView) ((ChargeBinding) binding.titleView).descriptionText).setText(message);
    RemoteFunctionHeaderBinding header = (RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header;
    if (error) header.root.setPromptColour(getContext().getColor(R.color.alert_red));
    else header.root.setPromptColour(getContext().getColor(R.color.colorAccent));
  }

  /**
   * Used for the CHARGING state: both buttons are shown so the stop button can emit
   * getUnplugEvents, time remaining is left to showChargeState, and the button moves to CHARGING.
   */
  @Override
  public final void disableButton() {
    ((ChargeButton) ((ChargeBinding) binding.titleView).chargeButton).setVisibility(VISIBLE);
    ((Button) ((ChargeBinding) binding.titleView).stopChargeButton).setVisibility(VISIBLE);
    ((LinearLayout) ((ChargeBinding) binding.titleView).chargeDisabledLayout).setVisibility(GONE);
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setAndShowPromptOnly(R.string.remote_charging_title);
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.setPromptColour(getContext().getColor(R.color.colorAccent));
    ((RemoteFunctionHeaderBinding) ((ChargeBinding) binding.titleView).header).root.binding.restartLayout.setVisibility(GONE);
    presenter.disableButton();
  }

  @Override
  public BasePresenter getPresenter() {
    return chargeButtonModel;
  }

}
