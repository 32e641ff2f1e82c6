/*
 * Sets up the shared text-setting screen to edit a vehicle registration number. It supplies the
 * registration title, body text, validation text and maximum length, and builds an
 * EditRegNumberPresenter from the application component's repository, analytics and navigator.
 * Like the nickname screen, it ties an AlertPresenter to the lifecycle (attach on create, stop on
 * pause, attach again on resume, detach on destroy) and finishes when an alert fires.
 * injectDependencies must have filled both fields before onCreate calls alertPresenter.
 */
package com.prireto.jaguar.feature.main.more.solletor.editable.editscreen;

import android.os.Bundle;

import app.presenter.PresenterFactory;


import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;


import app.di2.AppComponent;




import inject.SingletonProvider;

import app.injection.AuthProvider;
import app.injection.ClientProvider;
import app.injection.ConfigProvider;
import app.injection.ConnectionProvider;
import app.injection.DateProvider;
import app.injection.ErrorProvider;
import app.injection.FlowableProvider;
import app.user.ModuleFactory;
import app.injection.OpenSettingsProvider;
import app.injection.PrivacyPolicyProvider;
import app.renvavex.RenvaVexComponentFactory;
import app.injection.SchedulerProvider;
import app.injection.ServiceCacheProvider;
import app.injection.SettingsProvider;
import app.injection.StateProvider;
import app.injection.TimeProvider;
import app.injection.TypeProvider;
import app.injection.VehicleRepositoryProvider;

import navigation.DeepLinkRouter;


import provider.Provider;



import app.inappupdate.InAppUpdateService;

import app.shake.ShakePresenter;

import app.ui.base.AlertPresenter;

import feature.update.AppVersionPresenter;
import feature.update.ForcedUpdatePresenter;



import app.websocket.ApiServiceFactory;

/**
 * Only resource ids and the presenter differ from the nickname screen; all behaviour lives in
 * EditTextSettingActivity.
 */
public class EditRegNumberActivity extends EditTextSettingActivity {
   /**
    * Assigned in injectDependencies; getPresenter exposes it to the base activity.
    */
   public EditRegNumberPresenter presenter;
   public AlertPresenter alertPresenter;

   @Override
   public final void onAlertTriggered() {
      // Closes the screen on any alert, discarding whatever text was typed.
      this.finish();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Attached after the base onCreate has run its own setup.
      this.alertPresenter.attachView(this);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The base onDestroy disposes the activity's subscriptions before the alert presenter lets
      // go of this view.
      this.alertPresenter.detachView();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Stopped on pause and attached again in onResume, so the two calls bracket the foreground
      // period.
      this.alertPresenter.onStop();
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.alertPresenter.onViewAttached(this);
   }

   @Override
   public final BasePresenter<EditTextSettingPresenter.EditTextSettingView> getPresenter() {
      return this.presenter;
   }

   @Override
   public final int getTitleTextId() {
      return R.string.change_reg_number_title;
   }

   @Override
   public final int getDescriptionTextId() {
      return R.string.change_reg_number_cell_body;
   }

   @Override
   public final int getBodyTextId() {
      // Same resource as getDescriptionTextId.
      return R.string.change_reg_number_cell_body;
   }

   @Override
   public final int getValidationTextId() {
      return R.string.change_reg_number_cell_validation;
   }

   @Override
   public final int getMaxLength() {
      // The input filter built from this value cuts text at the resource limit; the presenter's
      // pattern separately caps valid values at 19 characters.
      return this.getResources().getInteger(R.integer.max_registration_number_length);
   }

   @Override
   public final void injectDependencies() {
      AppComponent component = this.getAppComponent();
      // The base activity's presenters and services, from the application component.
      app.ui.base.ScreenPresenters.inject(this, this.getAppComponent());
      // Built with the same three component services as the nickname presenter.
      this.presenter = new EditRegNumberPresenter(component.vehicleRepository(), component.analyticsTracker(), component.screenNavigator());
      AlertPresenter alertPresenter = component.getAlertPresenter();
      com.google.gson.internal.c_2.c(alertPresenter);
      this.alertPresenter = alertPresenter;
   }
}
