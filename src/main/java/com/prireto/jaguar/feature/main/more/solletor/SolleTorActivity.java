/*
 * Hosts the vehicle settings screen: inflateViews builds a SolleTorBinding from the
 * vehicle_settings layout, injectDependencies wires presenters from a fresh SolleTorComponent, and
 * the SolleTorPresenter.SolleTorView callbacks switch sections, toggles and separators on or off.
 * The activity attaches to the AlertPresenter in onCreate and detaches in onDestroy. User input
 * goes back out as click observables and two emitters: updateSubject, which receives true when the
 * back navigation header is hidden, and backPressSubject, which receives an object when home is
 * pressed while that header is visible. Navigation callbacks start the edit, EV notification and
 * user settings activities.
 */
package com.prireto.jaguar.feature.main.more.solletor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import analytics.AnalyticsTracker;
import androidx.appcompat.app.ActionBar;
import app.ui.base.AlertPresenter;
import app.ui.base.BaseActivity;
import app.ui.binding.ConstraintContainerBinding;
import app.ui.binding.PinBinding;
import app.ui.binding.ServiceModeToggleBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.TransportModeToggleBinding;
import app.ui.binding.SolleTorBinding;
import app.ui.binding.SolleTorNicknameBinding;
import app.ui.binding.SolleTorRegNumberBinding;
import app.ui.binding.WakeUpTimerToggleBinding;
import app.view.rx.ViewClickObservable;
import app.compat.ViewFinder;
import app.di2.AppComponent2;
import feature.subscriptions.list.FeatureToggleServicesSource;
import app.jalvano.PelteVoAvailabilityUseCase;
import app.inappupdate.InAppUpdateService;
import telberio.TelbeRioEvents;
import app.navigation.intents.NavigationIntentProvider;
import app.navigation.intents.ScreenNavigator;
import app.remote2.ProvisioningRemoteService;
import servicemode2.SecureModesAvailabilityUseCase;
import app.toggle.VehicleStreams;
import feature.update.AppVersionPresenter;
import app.vehicle.streams.VehicleStateStream;
import app.vehicle2.VehicleTypeProvider;
import solletor.wiring.SolleTorComponent;
import solletor.wiring.SolleTorState;

import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.ev.notification.ui.ChargingSettingsView;
import com.prireto.jaguar.feature.ev.notification.ui.EvNotificationsSettingsActivity;
import com.prireto.jaguar.feature.main.more.solletor.editable.SolleTorNicknameView;
import com.prireto.jaguar.feature.main.more.solletor.editable.SolleTorRegNumberView;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditNicknameActivity;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditRegNumberActivity;
import com.prireto.jaguar.feature.main.more.solletor.peltevo.PelteVoUserSettingsActivity;
import com.prireto.jaguar.feature.main.more.solletor.toggle.JourneyLoggingToggleView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceModeToggleView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.TransportModeToggleView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerToggleView;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.i;
import io.reactivex.n_2;
import io.reactivex.subjects.b_2;

/**
 * Vehicle settings screen. SolleTorPresenter decides which sections are shown or enabled;
 * this class only applies those decisions to the bound views.
 */
public class SolleTorActivity extends BaseActivity implements SolleTorPresenter.SolleTorView {
  /**
   * Built directly in injectDependencies and returned by getPresenter.
   */
  public SolleTorPresenter presenter;
  /**
   * Set in injectDependencies from the component's alertPresenter; onCreate attaches this activity
   * to it and onDestroy detaches it.
   */
  public AlertPresenter lifecycle;
  /**
   * Null until inflateViews finishes; the render, show/hide and click methods read it without a
   * null check.
   */
  public SolleTorBinding binding;

  /**
   * Receives true from hideBackNavigation and is handed out by getLifecycleSubject.
   */
  public b_2<Object> updateSubject;
  /**
   * Receives a new Object each time home is pressed while the back navigation header is visible;
   * getBackClicks returns it.
   */
  public b_2<Object> backPressSubject = new b_2<>();

  public static final int NONE = 0;

  /**
   * updateSubject is ready from construction, so hideBackNavigation can emit on it whenever it is
   * called.
   */
  public SolleTorActivity() {
    new b_2<>();
    this.updateSubject = new b_2<>();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // lifecycle is read here, so injectDependencies must have set it before this runs; otherwise
    // attachView throws NullPointerException.
    lifecycle.attachView(this);

  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    lifecycle.detachView();
  }

  @Override
  public final Object asView() {
    return this;
  }

  @Override
  public final BasePresenter<SolleTorPresenter.SolleTorView> getPresenter() {
    return presenter;
  }

  @Override
  public final i<Object> getBackClicks() {
    return this.backPressSubject;
  }

  @Override
  public final void renderServiceToggles(SolleTorState state) {
    // Applies the enabled flags from state to the secure content, the journey logging toggle and
    // the transport mode toggle; the separate details flags go to setToggleDetailsEnabled on each
    // toggle.
    binding.secureContent.setEnabled(state.secureContentEnabled);
    binding.journeyLoggingBinding.journeyLoggingToggle.setEnabled(state.journeyLoggingEnabled);
    binding.journeyLoggingBinding.journeyLoggingToggle.setToggleDetailsEnabled(state.journeyLoggingDetailsEnabled);
    ((TransportModeToggleView) binding.transportModeBinding.root).setEnabled(state.transportModeEnabled);
    ((TransportModeToggleView) binding.transportModeBinding.root).setToggleDetailsEnabled(state.transportModeDetailsEnabled);

    // With showArrows, the journey logging information button and the transport mode until view
    // both get a chevron at their end; otherwise passing 0 for every side removes any drawable.
    if (state.showArrows) {
      ((SolleTorItemView) binding.journeyLoggingBinding.journeyLoggingToggle.binding.content).itemBinding.informationButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_20dp, 0);
      ((TransportModeToggleView) binding.transportModeBinding.root).binding.untilView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_20dp, 0);
    } else {
      TextView arrowView = ((SolleTorItemView) binding.journeyLoggingBinding.journeyLoggingToggle.binding.content).itemBinding.informationButton;
      arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      arrowView = ((TransportModeToggleView) binding.transportModeBinding.root).binding.untilView;
      arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

  }

  @Override
  public final void setupViews() {
    // Requires binding, since the toolbar comes from toolbarBinding. The title is cleared before
    // the toolbar becomes the action bar, and the home button is then shown with the close icon
    // and the vehicle settings title.
    setTitle(null);
    setSupportActionBar((JLRToolbar) binding.toolbarBinding.toolbar);
    ActionBar appBar = getSupportActionBar();
    // getSupportActionBar can return null, in which case the home button and title setup is
    // skipped.
    if (appBar != null) {
      appBar.setDisplayHomeAsUpEnabled(true);
      appBar.setHomeAsUpIndicator(R.drawable.ic_close_assistance);
      appBar.setTitle(R.string.vehicle_settings_title);
    }

  }

  @Override
  public final void onAlertTriggered() {
    // Any triggered alert closes the screen.
    finish();
  }

  @Override
  public final void setHeaderText(int textId) {
    binding.headerBinding.root.setHeaderText(textId);
  }

  @Override
  public final void showBackNavigation() {
    // The visibility of headerView is what onOptionsItemSelected checks to decide whether home
    // closes this header or leaves the screen.
    binding.headerBinding.headerView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void hideBackNavigation() {
    binding.headerBinding.headerView.setVisibility(View.GONE);
    // Every hide also emits true on updateSubject, including the one triggered from
    // onOptionsItemSelected.
    updateSubject.onNext(true);
  }

  @Override
  public final void setPrivacyModeOn(boolean enabled) {
    // Given whether the vehicle update is idle: the nickname can be edited only then.
    binding.nicknameBinding.nicknameView.setEnabled(enabled);
  }

  @Override
  public final ViewClickObservable getEditNicknameClicks() {
    return androidx.activity.j_2.e(binding.nicknameBinding.nicknameView);
  }

  @Override
  public final void setPrivacyModeOff(boolean updating) {
    // Picks the toolbar separator colour: the updating colour while updating is true, the normal
    // one otherwise.
    binding.toolbarSeparator.setBackgroundResource(updating ? R.color.vehicle_settings_toolbar_separator_updating : R.color.vehicle_settings_toolbar_separator);
  }

  @Override
  public final void openEditNickname() {
    Context baseContext = getBaseContext();
    // No extras are put on the intent, so the edit screen receives no data from here.
    Intent intent = new Intent(baseContext, EditNicknameActivity.class);
    startActivity(intent);
  }

  @Override
  public final void openEditRegistration() {
    Context baseContext = getBaseContext();
    Intent intent = new Intent(baseContext, EditRegNumberActivity.class);
    startActivity(intent);
  }

  @Override
  public final void hidePrimarySetting() {
    // Hides both the remote header and the secure separator, but showPrimarySetting restores only
    // the header; the separator comes back through showSettings.
    binding.remoteHeader.setVisibility(View.GONE);
    binding.secureSeparator.setVisibility(View.GONE);
  }

  @Override
  public final void showPrimarySetting() {
    binding.remoteHeader.setVisibility(View.VISIBLE);
  }

  @Override
  public final void showNoSettings() {
    // showNoSettings and showSettings switch the secure content and its separator together.
    binding.secureContent.setVisibility(View.GONE);
    binding.secureSeparator.setVisibility(View.GONE);
  }

  @Override
  public final void showSettings() {
    binding.secureContent.setVisibility(View.VISIBLE);
    binding.secureSeparator.setVisibility(View.VISIBLE);
  }

  @Override
  public final ViewClickObservable getInformationClicks() {
    return androidx.activity.j_2.e(binding.guardianSettingsView);
  }

  @Override
  public final void setSecondaryEnabled(boolean visible) {
    // Changes the visibility of guardianSettingsView, the view getInformationClicks listens on:
    // VISIBLE when true, GONE when false.
    binding.guardianSettingsView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public final void onServiceRequest(boolean enabled) {
    // Only changes whether the service mode toggle view is enabled.
    binding.serviceModeBinding.toggleView.setEnabled(enabled);
  }

  @Override
  public final ViewClickObservable getRegistrationClicks() {
    return androidx.activity.j_2.e(binding.regNumberBinding.regNumberView);
  }

  @Override
  public final b_2<Object> getLifecycleSubject() {
    // Hands out updateSubject itself, so subscribers see the true values from hideBackNavigation.
    return this.updateSubject;
  }

  @Override
  public final ViewClickObservable getStatusClicks() {
    return androidx.activity.j_2.e(binding.chargingSettingsView.getRoot());
  }

  @Override
  public final void setTertiaryEnabled(boolean visible) {
    // Shows or hides the charging settings root, which getStatusClicks also listens on.
    binding.chargingSettingsView.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public final void openEvNotifications() {
    // Unlike the edit screens, these intents are built on the activity itself rather than the base
    // context.
    Intent intent = new Intent(this, EvNotificationsSettingsActivity.class);
    startActivity(intent);
  }

  @Override
  public final void onTransportModeEvent() {
    Intent intent = new Intent(this, PelteVoUserSettingsActivity.class);
    startActivity(intent);
  }

  @Override
  public final void inflateViews() {
    // The layout is inflated without a parent and set as content only once every required child
    // has been found. i holds the id of the top-level view being looked up, so a null result
    // leaves i naming the missing view for the exception at the end.
    View view = getLayoutInflater().inflate(R.layout.vehicle_settings, null, false);

    int i = R.id.charging_settings_view;
    // Top-level ids are searched from the inflated root view, starting with
    // charging_settings_view.
    ChargingSettingsView chargingSettingsView = (ChargingSettingsView) ViewFinder.findChildViewById(view, i);
    if (chargingSettingsView != null) {
      i = R.id.guardian_mode_user_settings_view;
      View pelteVoUserSettingsView = ViewFinder.findChildViewById(view, i);
      if (pelteVoUserSettingsView != null) {
        // These three children are searched inside pelteVoUserSettingsView and i is not moved
        // before them; the else branches further down set i to whichever child was missing
        // instead.
        TextView pelteVoViewSubtitle = (TextView) ViewFinder.findChildViewById(pelteVoUserSettingsView, R.id.guardian_mode_view_subtitle);
        if (pelteVoViewSubtitle != null) {
          TextView pelteVoViewTitle = (TextView) ViewFinder.findChildViewById(pelteVoUserSettingsView, R.id.guardian_mode_view_title);
          if (pelteVoViewTitle != null) {
            Guideline startingTextGuideline = (Guideline) ViewFinder.findChildViewById(pelteVoUserSettingsView, R.id.starting_text_guideline);
            if (startingTextGuideline != null) {
              // The user settings container and its three children are combined into one
              // ConstraintContainerBinding before the remaining top-level lookups.
              ConstraintContainerBinding pelteVoViewBinding = new ConstraintContainerBinding((ConstraintLayout) pelteVoUserSettingsView, pelteVoViewSubtitle, pelteVoViewTitle, startingTextGuideline, 1);
              i = R.id.remote_pinView;
              View remotePinView = ViewFinder.findChildViewById(view, i);
              if (remotePinView != null) {
                PinBinding remotePinViewBinding = PinBinding.bind(remotePinView);
                i = R.id.solleTor_header_notifications;
                TextView solleTorHeaderNotifications = (TextView) ViewFinder.findChildViewById(view, i);
                if (solleTorHeaderNotifications != null) {
                  i = R.id.solleTor_header_remote;
                  TextView solleTorHeaderRemote = (TextView) ViewFinder.findChildViewById(view, i);
                  if (solleTorHeaderRemote != null) {
                    i = R.id.solleTor_header_secure;
                    TextView solleTorHeaderSecure = (TextView) ViewFinder.findChildViewById(view, i);
                    if (solleTorHeaderSecure != null) {
                      i = R.id.solleTor_layout_nickname;
                      View solleTorLayoutNickname = ViewFinder.findChildViewById(view, i);
                      if (solleTorLayoutNickname != null) {
                        // The nickname, reg number, service mode, transport mode and wake-up timer
                        // views are cast to their custom types, so a different view class at those
                        // ids throws ClassCastException rather than the NullPointerException
                        // below.
                        SolleTorNicknameBinding solleTorLayoutNicknameBinding = new SolleTorNicknameBinding((SolleTorNicknameView) solleTorLayoutNickname);
                        i = R.id.solleTor_layout_record_journeys;
                        JourneyLoggingToggleView solleTorLayoutRecord = (JourneyLoggingToggleView) ViewFinder.findChildViewById(view, i);
                        if (solleTorLayoutRecord != null) {
                          i = R.id.solleTor_layout_reg_number;
                          View solleTorLayoutRegNumber = ViewFinder.findChildViewById(view, i);
                          if (solleTorLayoutRegNumber != null) {
                            SolleTorRegNumberBinding solleTorLayoutRegNumberBinding = new SolleTorRegNumberBinding((SolleTorRegNumberView) solleTorLayoutRegNumber);
                            i = R.id.vehicle_settings_scrollview;
                            ScrollView solleTorScrollview = (ScrollView) ViewFinder.findChildViewById(view, i);
                            if (solleTorScrollview != null) {
                              i = R.id.solleTor_separator_remote;
                              View solleTorSeparatorRemote = ViewFinder.findChildViewById(view, i);
                              if (solleTorSeparatorRemote != null) {
                                i = R.id.solleTor_separator_secure;
                                View solleTorSeparatorSecure = ViewFinder.findChildViewById(view, i);
                                if (solleTorSeparatorSecure != null) {
                                  i = R.id.solleTor_toggle_serviceMode;
                                  View solleTorToggleServiceMode = ViewFinder.findChildViewById(view, i);
                                  if (solleTorToggleServiceMode != null) {
                                    ServiceModeToggleBinding solleTorToggleServiceModeBinding = new ServiceModeToggleBinding((ServiceModeToggleView) solleTorToggleServiceMode);
                                    i = R.id.solleTor_toggle_transportMode;
                                    View solleTorToggleTransportMode = ViewFinder.findChildViewById(view, i);
                                    if (solleTorToggleTransportMode != null) {
                                      TransportModeToggleBinding solleTorToggleTransportModeBinding = new TransportModeToggleBinding((TransportModeToggleView) solleTorToggleTransportMode, 1);
                                      i = R.id.solleTor_toggle_wakeUpTimer;
                                      View solleTorToggleWakeUpTimer = ViewFinder.findChildViewById(view, i);
                                      if (solleTorToggleWakeUpTimer != null) {
                                        WakeUpTimerToggleBinding solleTorToggleWakeUpTimerBinding = new WakeUpTimerToggleBinding((WakeUpTimerToggleView) solleTorToggleWakeUpTimer, 1);
                                        i = R.id.vehicle_settings_toolbar;
                                        View solleTorToolbar = ViewFinder.findChildViewById(view, i);
                                        if (solleTorToolbar != null) {
                                          ToolbarBinding solleTorToolbarBinding = ToolbarBinding.bindToolbar(solleTorToolbar);
                                          i = R.id.vehicle_settings_toolbar_separator;
                                          View solleTorToolbarSeparator = ViewFinder.findChildViewById(view, i);
                                          if (solleTorToolbarSeparator != null) {
                                            // Arguments follow the SolleTorBinding constructor's
                                            // positional order; swapping two views of the same
                                            // type would still compile and bind the wrong view.
                                            this.binding = new SolleTorBinding((RelativeLayout) view, chargingSettingsView, pelteVoViewBinding, remotePinViewBinding, solleTorHeaderNotifications, solleTorHeaderRemote, solleTorHeaderSecure, solleTorLayoutNicknameBinding, solleTorLayoutRecord, solleTorLayoutRegNumberBinding, solleTorSeparatorRemote, solleTorSeparatorSecure, solleTorToggleServiceModeBinding, solleTorToggleTransportModeBinding, solleTorToggleWakeUpTimerBinding, solleTorToolbarBinding, solleTorToolbarSeparator);
                                            // setContentView runs only on this fully bound path,
                                            // so the screen never shows a half-bound layout.
                                            setContentView(view);
                                            return;
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            } else {
              // These else branches replace the container id in i with the id of the child that
              // was missing.
              i = R.id.starting_text_guideline;
            }
          } else {
            // For example, a missing title leaves i at guardian_mode_view_title, so the exception
            // names the title rather than the container.
            i = R.id.guardian_mode_view_title;
          }
        } else {
          i = R.id.guardian_mode_view_subtitle;
        }
      }
    }

    // getResourceName gives the full package:type/entry name of i, which the NullPointerException
    // message carries.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void injectDependencies() {
    // A fresh SolleTorComponent over the app component supplies the base-class presenters and the
    // dependencies for SolleTorPresenter.
    AppComponent2 component = this.getAppComponent();

    // A new SolleTorComponent is built for each call, so each activity instance gets its
    // own provider instances.
    SolleTorComponent solleTorComponent = new SolleTorComponent(component);
    // viewPresenter, dialogPresenter, alertHostPresenter and lifecyclePresenter come from the
    // component's providers, while the other base fields take objects straight from the wrapped
    // app component.
    this.viewPresenter = solleTorComponent.presenterProvider.get();

    AppVersionPresenter appVersionPresenter = solleTorComponent.component.appVersionPresenter();
    c_2.c(appVersionPresenter);
    this.appUpdatePresenter = appVersionPresenter;
    this.dialogPresenter = solleTorComponent.toggleUseCaseProvider.get();
    this.alertHostPresenter = solleTorComponent.alertPresenterProvider.get();
    NavigationIntentProvider navigationIntentProvider = solleTorComponent.component.navigationIntentProvider();
    c_2.c(navigationIntentProvider);
    this.deepLinkRouter = navigationIntentProvider;
    this.lifecyclePresenter = solleTorComponent.settingsProvider.get();
    InAppUpdateService inAppUpdateService = solleTorComponent.component.inAppUpdateService();
    c_2.c(inAppUpdateService);
    this.sessionManager = inAppUpdateService;
    VehicleRepository vehicleRepository = solleTorComponent.component.vehicleRepository();
    c_2.c(vehicleRepository);
    AnalyticsTracker analyticsTracker = solleTorComponent.component.analyticsTracker();
    c_2.c(analyticsTracker);
    ScreenNavigator screenNavigator = solleTorComponent.component.screenNavigator();
    c_2.c(screenNavigator);
    ProvisioningRemoteService remoteService = solleTorComponent.component.provisioningRemoteService();
    c_2.c(remoteService);
    VehicleStreams vehicleStreams = solleTorComponent.component.vehicleStreams();
    c_2.c(vehicleStreams);
    FeatureToggleServicesSource featureToggleServicesSource = solleTorComponent.component.featureToggleServicesSource();
    c_2.c(featureToggleServicesSource);
    VehicleTypeProvider vehicleTypeProvider = solleTorComponent.component.vehicleTypeProvider();
    c_2.c(vehicleTypeProvider);
    PelteVoAvailabilityUseCase availabilityUseCase = solleTorComponent.component.pelteVoAvailabilityUseCase();
    c_2.c(availabilityUseCase);
    VehicleStateStream stateStream = solleTorComponent.component.vehicleStateStream();
    c_2.c(stateStream);
    SecureModesAvailabilityUseCase secureModesAvailabilityUseCase = solleTorComponent.component.secureModesAvailabilityUseCase();
    c_2.c(secureModesAvailabilityUseCase);
    TelbeRioEvents telbeRioEvents = solleTorComponent.component.telbeRioEvents();
    c_2.c(telbeRioEvents);
    io.reactivex.android.schedulers.b_2 mainThreadScheduler = solleTorComponent.component.mainThreadScheduler();
    c_2.c(mainThreadScheduler);
    n_2 backgroundScheduler = solleTorComponent.component.backgroundScheduler();
    c_2.c(backgroundScheduler);
    // presenter is constructed by hand rather than taken from a provider; its thirteen arguments
    // are positional, with the main-thread scheduler before the background one.
    this.presenter = new SolleTorPresenter(vehicleRepository, analyticsTracker, screenNavigator, remoteService, vehicleStreams, featureToggleServicesSource, vehicleTypeProvider, availabilityUseCase, stateStream, secureModesAvailabilityUseCase, telbeRioEvents, mainThreadScheduler, backgroundScheduler);
    AlertPresenter alertPresenter = solleTorComponent.component.alertPresenter();
    c_2.c(alertPresenter);
    this.lifecycle = alertPresenter;
  }

  @Override
  public final void showSecondarySetting() {
    ((TransportModeToggleView) binding.transportModeBinding.root).setVisibility(View.VISIBLE);
  }

  @Override
  public final void hideSecondarySetting() {
    ((TransportModeToggleView) binding.transportModeBinding.root).setVisibility(View.GONE);
  }

  @Override
  public final void showRecordJourneysToggle() {
    // The journey logging toggle is likewise hidden by hideRemoteSection and is made visible again
    // only here.
    binding.journeyLoggingBinding.journeyLoggingToggle.setVisibility(View.VISIBLE);
  }

  @Override
  public final void hideRecordJourneysToggle() {
    binding.journeyLoggingBinding.journeyLoggingToggle.setVisibility(View.GONE);
  }

  @Override
  public final void showWakeUpTimerToggle() {
    ((WakeUpTimerToggleView) binding.wakeUpTimerBinding.layout).setVisibility(View.VISIBLE);
  }

  @Override
  public final void hideWakeUpTimerToggle() {
    ((WakeUpTimerToggleView) binding.wakeUpTimerBinding.layout).setVisibility(View.GONE);
  }

  @Override
  public final void showRemoteSection() {
    // Restores only the section edges. The transport mode and journey logging toggles hidden by
    // hideRemoteSection need their own show calls.
    binding.remoteSectionTop.setVisibility(View.VISIBLE);
    binding.remoteSectionBottom.setVisibility(View.VISIBLE);
  }

  @Override
  public final void hideRemoteSection() {
    // Hides the top and bottom section edges plus the transport mode and journey logging toggles.
    binding.remoteSectionTop.setVisibility(View.GONE);
    ((TransportModeToggleView) binding.transportModeBinding.root).setVisibility(View.GONE);
    binding.journeyLoggingBinding.journeyLoggingToggle.setVisibility(View.GONE);
    binding.remoteSectionBottom.setVisibility(View.GONE);
  }

  @Override
  public final void setPrimaryEnabled(boolean visible) {
    binding.remoteSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Home while headerView is visible hides it, which emits true on updateSubject, then emits on
    // backPressSubject and sends a back-to-settings event to both the journey logging and
    // transport mode toggles. Otherwise the normal back press runs. Home is reported as handled in
    // both cases; other items go to the superclass.
    if (item.getItemId() == android.R.id.home) {
      // While the PIN view is showing, home closes it instead of leaving the screen
      if (this.binding.headerBinding.headerView.getVisibility() == View.VISIBLE) {
        this.hideBackNavigation();
        this.backPressSubject.onNext(new Object());
        this.binding.journeyLoggingBinding.journeyLoggingToggle.back2SettingsEventSubject.onNext(new Object());
        ((TransportModeToggleView) this.binding.transportModeBinding.root).back2SettingsEventSubject.onNext(new Object());
      } else {
        super.onBackPressed();
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
