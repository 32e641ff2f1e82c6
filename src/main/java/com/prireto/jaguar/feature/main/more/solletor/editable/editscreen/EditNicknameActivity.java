/*
 * Sets up the shared text-setting screen to edit a vehicle nickname. It supplies the nickname
 * title, body text, validation text and length limit, and builds an EditNicknamePresenter from the
 * application component. An AlertPresenter is also kept in step with the activity lifecycle:
 * attached in onCreate, stopped in onPause, attached again in onResume and detached in onDestroy.
 * When an alert fires, the screen closes. onCreate dereferences alertPresenter after
 * super.onCreate, so injectDependencies must have set that field by then.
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
 * The layout, menu and presenter wiring come from EditTextSettingActivity; this subclass supplies
 * resources and dependencies.
 */
public class EditNicknameActivity extends EditTextSettingActivity {
   /**
    * Set in injectDependencies and returned by getPresenter, so the base activity drives this
    * presenter.
    */
   public EditNicknamePresenter presenter;
   public AlertPresenter alertPresenter;

   @Override
   public final void onAlertTriggered() {
      // Any alert reported to this view ends the edit screen without saving.
      this.finish();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Runs after super.onCreate, so the base class setup happens before the alert presenter gets
      // this view.
      this.alertPresenter.attachView(this);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // super.onDestroy runs first, and in EditTextSettingActivity it disposes the screen's
      // subscriptions; the alert presenter is detached after that.
      this.alertPresenter.detachView();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Paired with onResume: the alert presenter is stopped here and attached to this view again
      // on resume.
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
      return R.string.change_nickname_title;
   }

   @Override
   public final int getDescriptionTextId() {
      return R.string.change_nickname_cell_body;
   }

   @Override
   public final int getBodyTextId() {
      // Returns the same resource as getDescriptionTextId.
      return R.string.change_nickname_cell_body;
   }

   @Override
   public final int getValidationTextId() {
      return R.string.change_nickname_cell_validation;
   }

   @Override
   public final int getMaxLength() {
      // Read from an integer resource on each call; EditTextSettingActivity.onCreate turns it into
      // the input's length filter, separate from the 255-character cap in the presenter's pattern.
      return this.getResources().getInteger(R.integer.max_nickname_length);
   }

   @Override
   public final void injectDependencies() {
      AppComponent component = this.getAppComponent();
      // The base activity's presenters and services, from the application component.
      app.ui.base.ScreenPresenters.inject(this, this.getAppComponent());
      // The presenter shares the component's vehicle repository, analytics tracker and screen
      // navigator.
      this.presenter = new EditNicknamePresenter(component.vehicleRepository(), component.analyticsTracker(), component.screenNavigator());
      AlertPresenter alertPresenter = component.getAlertPresenter();
      com.google.gson.internal.c_2.c(alertPresenter);
      this.alertPresenter = alertPresenter;
   }
}
