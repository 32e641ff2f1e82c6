/*
 * Drives the climate remote-function screen as an abstract Android view whose subclass supplies
 * the ClimateBinding that all header, button and overlay updates write into. After inflation, the
 * view model is taken from the start button. Its interactions, the stop button and the temperature
 * view's increase and decrease streams serve as the event sources of the
 * ClimatePresenter.ClimateView contract. updateViewState turns a climate model into a
 * ClimateViewState and applies it in one pass: header prompt, description and error, the disabled
 * overlay, temperature buttons, start and stop buttons and the remaining-time text. The remaining
 * callbacks each adjust one piece of the header or the remaining-time text.
 */
package app.climate2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.activity.j_2;

import app.climate.ClimateViewState;
import app.climate.button.ClimateActions;
import app.di2.AppComponent;
import app.remote3.PresenterHostView;
import app.remote3.RemoteFunctionModule;
import app.ui.binding.ClimateBinding;
import app.ui.binding.ClimateTargetTemperatureBinding;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleClimateState;
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionHeaderView;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.remotefunction.climate.baseClimate.DisabledStateReason;
import com.prireto.jaguar.feature.main.remotefunction.climate.temperature.ClimateTargetTemperatureView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.Objects;

public abstract class BaseClimateView extends PresenterHostView implements ClimatePresenter.ClimateView {
  /**
   * Set in onFinishInflate from the start button's own view model, so it is null until inflation
   * finishes, and getInteractions would throw if called before then.
   */
  public ClimateActions viewModel;

  /**
   * Subclasses own the binding; since onFinishInflate already dereferences it, it has to be
   * available by the time inflation completes.
   */
  public abstract ClimateBinding getContentBinding();

  public abstract void setContentBinding(ClimateBinding binding);

  public BaseClimateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    AppComponent appGraph = JLRApplication.fromContext(context).appComponent;
    new RemoteFunctionModule(appGraph);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Child views exist only once inflation is done, which is why the start button's view model is
    // fetched here and not in the constructor.
    setViewModel(getContentBinding().startClimateButton.getViewModel());
  }

  public final ClimateActions getViewModel() {
    ClimateActions climateActions = this.viewModel;
    return climateActions;
  }

  public final void setViewModel(ClimateActions climateActions) {
    this.viewModel = climateActions;
  }

  @Override
  public void setupProactiveCommunicationScreen(String screenName) {
  }

  @Override
  public void showClimateState(VehicleClimateState state) {
  }

  @Override
  public void showClimateType(ClimateType climateType) {
  }

  @Override
  public void showEVClimateState(VehicleEVClimateState state, String promptText, VehicleType type) {
  }

  @Override
  public void hideDisclaimer() {
  }

  @Override
  public void updateAirPurgeState(boolean originalState, boolean newState, Boolean disconnectedState) {
  }

  public final void updateViewState(app.climate.ClimateViewModel model) {
    ClimateViewState viewState = ClimateViewState.from(model);
    // A null prompt leaves whatever prompt the header already shows.
    if (viewState.promptRes != null) {
      getContentBinding().remoteFunctionHeaderBinding.header.setPrompt(viewState.promptRes.intValue());
    }
    // When the description is forced, the header's current description text is kept and only its
    // visibility is changed below.
    if (viewState.descriptionRes != null && !viewState.forceDescription) {
      getContentBinding().remoteFunctionHeaderBinding.header.setDescription(viewState.descriptionRes.intValue());
    }
    // forceDescription overrides the computed flag, so the description shows even when
    // descriptionVisible was false; otherwise the computed flag stands unchanged.
    if (viewState.forceDescription) {
      viewState.descriptionVisible = true;
    } else if (!viewState.forceDescription && !viewState.descriptionVisible) {
      viewState.descriptionVisible = false;
    }
    // Only a non-null error is written and made visible (0 is View.VISIBLE); a null errorRes
    // leaves the error message as it was.
    if (viewState.errorRes != null) {
      RemoteFunctionHeaderView view = getContentBinding().remoteFunctionHeaderBinding.header;
      Integer errorRes = viewState.errorRes;
      int errorResId = errorRes;
      view.binding.errorMessage.setText(errorResId);
      view.binding.errorMessage.setVisibility(0);
    }
    if (viewState.descriptionVisible) {
      getContentBinding().remoteFunctionHeaderBinding.header.showDescription();
    } else {
      getContentBinding().remoteFunctionHeaderBinding.header.hideDescription();
    }
    // The first matching reason wins, e.g. climateDisabled and chargingEnabled both true shows
    // CLIMATE_DISABLED. Transport mode counts only when climateType equals the ECC, FOH or RES
    // value; with any other type, the chain falls through to the charging check.
    if (viewState.climateDisabled) {
      showDisabledState(DisabledStateReason.CLIMATE_DISABLED);
    } else if (viewState.transportModeEnabled && Objects.equals(viewState.climateType, ClimateType.ECC_CLIMATE.getValue())) {
      showDisabledState(DisabledStateReason.TRANSPORT_MODE_ENABLED_ECC);
    } else if (viewState.transportModeEnabled && Objects.equals(viewState.climateType, ClimateType.FOH_CLIMATE.getValue())) {
      showDisabledState(DisabledStateReason.TRANSPORT_MODE_ENABLED_FOH);
    } else if (viewState.transportModeEnabled && Objects.equals(viewState.climateType, ClimateType.RES_CLIMATE.getValue())) {
      showDisabledState(DisabledStateReason.TRANSPORT_MODE_ENABLED_RES);
    } else if (viewState.chargingEnabled) {
      showDisabledState(DisabledStateReason.CHARGING_ENABLED);
    } else if (viewState.cacRunning) {
      showDisabledState(DisabledStateReason.CAC_RUNNING);
    } else {
      // No reason applies, so the overlay is removed from layout (8 is View.GONE).
      getContentBinding().climateDisabledLayout.setVisibility(8);
    }
    // Both temperature buttons are shown or removed together; the temperature view itself is
    // handled separately further down.
    if (viewState.temperatureButtonsVisible) {
      ClimateTargetTemperatureView temperatureView = (ClimateTargetTemperatureView) getContentBinding().climateTemperatureBinding.temperatureView;
      ClimateTargetTemperatureBinding temperatureBinding = temperatureView.binding;
      ((ImageButton) temperatureBinding.increaseButton).setVisibility(0);
      ((ImageButton) temperatureBinding.decreaseButton).setVisibility(0);
    } else {
      ClimateTargetTemperatureView temperatureView = (ClimateTargetTemperatureView) getContentBinding().climateTemperatureBinding.temperatureView;
      ClimateTargetTemperatureBinding temperatureBinding = temperatureView.binding;
      ((ImageButton) temperatureBinding.increaseButton).setVisibility(8);
      ((ImageButton) temperatureBinding.decreaseButton).setVisibility(8);
    }
    // Visibility and enabled state are independent, so the start button can be visible but
    // disabled.
    getContentBinding().startClimateButton.setVisibility(viewState.startVisible ? 0 : 8);
    getContentBinding().startClimateButton.setEnabled(viewState.startEnabled);
    getContentBinding().stopClimateButton.setVisibility(viewState.stopVisible ? 0 : 8);
    getContentBinding().remoteFunctionHeaderBinding.stillWorkingView.setVisibility(viewState.stillWorkingVisible ? 0 : 8);
    ((ClimateTargetTemperatureView) getContentBinding().climateTemperatureBinding.temperatureView).setVisibility(viewState.temperatureVisible ? 0 : 8);
    // The remaining-time view uses 4 (View.INVISIBLE) rather than GONE, so it keeps its space in
    // the layout while hidden.
    getContentBinding().remainingTimeView.setVisibility(!viewState.remainingTimeVisible ? 4 : 0);
  }

  /**
   * Fills the overlay's icon, title and body from the reason and shows it; the header error is
   * hidden first so it does not appear alongside the overlay.
   */
  public final void showDisabledState(DisabledStateReason reason) {
    ClimateBinding contentBinding = getContentBinding();
    contentBinding.remoteFunctionHeaderBinding.header.hideError();
    Object compatState = c0.a_2.a;
    contentBinding.iconImage.setImageDrawable(c0.a_2.c_2.b(getContext(), reason.getDrawableId()));
    contentBinding.titleView.setText(reason.getTitle());
    contentBinding.descriptionView.setText(reason.getBody());
    contentBinding.climateDisabledLayout.setVisibility(0);
  }

  @Override
  public app.view.rx.ViewClickObservable getScreenEvents() {
    // Screen events come from the stop button alone; start-button input reaches the presenter
    // through getInteractions instead.
    Button stopButton = getContentBinding().stopClimateButton;
    return j_2.e(stopButton);
  }

  @Override
  public final io.reactivex.Observable<RemoteButtonInteraction> getInteractions() {
    // Delegates to the view model assigned in onFinishInflate.
    return getViewModel().getInteractions();
  }

  @Override
  public io.reactivex.i<Temperature> getDisplayedTemperature() {
    // getTemperature() is evaluated when this method runs, so the returned stream is built from
    // that single reading, not from later changes.
    return io.reactivex.i.of(((ClimateTargetTemperatureView) getContentBinding().climateTemperatureBinding.temperatureView).getTemperature());
  }

  @Override
  public final io.reactivex.i<Object> onDisplayedTemperatureChange() {
    // Routed through the non-final getClimateRefreshEvents, so a subclass override changes what
    // this final method returns.
    return getClimateRefreshEvents();
  }

  public io.reactivex.i<Object> getClimateRefreshEvents() {
    ClimateTargetTemperatureView temperatureView = (ClimateTargetTemperatureView) getContentBinding().climateTemperatureBinding.temperatureView;
    // Both the decrease and the increase stream of the same temperature view feed the result, so
    // either button counts as a change.
    io.reactivex.i refreshEvents = io.reactivex.i.y(temperatureView.onTemperatureDecrease(), temperatureView.onTemperatureIncrease());
    return refreshEvents;
  }

  @Override
  public final void hideLoading() {
    // Only the prompt is reset; the still-working indicator keeps whatever visibility
    // updateViewState last gave it.
    getContentBinding().remoteFunctionHeaderBinding.header.setPrompt(R.string.remote_climate_prompt_reminder);
  }

  @Override
  public final void showDescription(String text) {
    getContentBinding().remoteFunctionHeaderBinding.header.setDescription(text);
    getContentBinding().remoteFunctionHeaderBinding.header.showDescription();
  }

  @Override
  public void showDisclaimer() {
    // Unlike showDescription, this sets the text without calling showDescription, so the
    // description's visibility stays as it was.
    getContentBinding().remoteFunctionHeaderBinding.header.setDescription(R.string.remote_climate_set_temperature_start_climate);
  }

  public final void showError(int errorRes) {
    // The error text is always set; the container is made visible only when the binding holds one,
    // otherwise nothing else changes.
    getContentBinding().remoteFunctionHeaderBinding.header.setErrorWithResId(errorRes);
    View errorContainer = getContentBinding().remoteFunctionHeaderBinding.header.binding.errorContainer;
    if (errorContainer != null) {
      errorContainer.setVisibility(0);
    }
  }

  @Override
  public final void setStepValue(int stepValue) {
    // The view is forced visible before the text is set. getQuantityString picks the plural form
    // for stepValue under the locale's rules and also formats it in, e.g. 5 selects the form for 5
    // and inserts 5.
    getContentBinding().remainingTimeView.setVisibility(0);
    getContentBinding().remainingTimeView.setText(getResources().getQuantityString(R.plurals.remote_climate_time_remaining, stepValue, Integer.valueOf(stepValue)));
  }

  @Override
  public void onTemperatureChangeSetHeader() {
    // A changed target temperature takes effect when climate is next started, which the header
    // says.
    getContentBinding().remoteFunctionHeaderBinding.header.setDescription(R.string.remote_climate_set_temperature_start_climate);
    getContentBinding().remoteFunctionHeaderBinding.header.showDescription();
  }

  @Override
  public void showErrorMessage(String message) {
    // Same handling as showError, but takes ready text instead of a string resource.
    getContentBinding().remoteFunctionHeaderBinding.header.setError(message);
    View errorContainer = getContentBinding().remoteFunctionHeaderBinding.header.binding.errorContainer;
    if (errorContainer != null) {
      errorContainer.setVisibility(0);
    }
  }

  @Override
  public void showMessage(int messageRes) {
    getContentBinding().remoteFunctionHeaderBinding.header.setDescription(messageRes);
    getContentBinding().remoteFunctionHeaderBinding.header.showDescription();
  }
}
