package com.prireto.jaguar.feature.main.more.solletor.editable.editscreen;

import android.os.Bundle;

import app.presenter.PresenterFactory;

import cache.CacheFactory;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import common.SwitchingPresenterFactory;

import app.di2.AppComponent;

import feedback.ShakePresenterFactory;

import guardian.GuardianModeHomeViewModel;

import home.GuardianModeViewModelFactory;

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
import injection.ServiceProvider;
import app.injection.SettingsProvider;
import app.injection.StateProvider;
import app.injection.TimeProvider;
import app.injection.TypeProvider;
import app.injection.VehicleRepositoryProvider;

import navigation.DeepLinkRouter;

import presenters.GroupedPresenterFactory;

import provider.Provider;

import remote.RemoteServiceFactory;

import repositories.HomeRepositoryFactory;

import app.inappupdate.InAppUpdateService;

import app.shake.ShakePresenter;

import app.ui.base.AlertPresenter;

import feature.update.AppVersionPresenter;
import feature.update.ForcedUpdatePresenter;

import upgrade.ForcedUpdatePresenterFactory;

import user.UserRepositoryFactory;

import app.websocket.ApiServiceFactory;

/**
 * Nickname edit screen. Layout, menu and text handling come from EditTextSettingActivity; this
 * class supplies the strings, the length limit and the object wiring.
 */
public class EditNicknameActivity extends EditTextSettingActivity {
   public EditNicknamePresenter presenter;
   public AlertPresenter alertPresenter;

   /**
    * Any alert closes the screen, and the typed text is dropped without being submitted.
    */
   @Override
   public final void onAlertTriggered() {
      this.finish();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // The base onCreate runs first. alertPresenter is assigned only in injectDependencies, which
      // must therefore have run by the time the next line executes.
      super.onCreate(bundle);
      this.alertPresenter.onViewAttached(this);
   }

   @Override
   public final void onDestroy() {
      // The base class disposes its own subscriptions before the alert presenter is detached.
      super.onDestroy();
      this.alertPresenter.onViewDetached();
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.alertPresenter.onViewPaused();
   }

   @Override
   public final void onResume() {
      // The view is passed again on every resume, not only on create.
      super.onResume();
      this.alertPresenter.onViewResumed(this);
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
      // The description and the body use the same string resource.
      return R.string.change_nickname_cell_body;
   }

   @Override
   public final int getBodyTextId() {
      return R.string.change_nickname_cell_body;
   }

   @Override
   public final int getValidationTextId() {
      return R.string.change_nickname_cell_validation;
   }

   @Override
   public final int getMaxLength() {
      // The limit comes from an integer resource and also feeds the LengthFilter in the base
      // onCreate. isValid separately caps the text at 255 characters, so a resource value above
      // 255 would let the user type text that then fails validation.
      return this.getResources().getInteger(R.integer.max_nickname_length);
   }

   /**
    * Builds every dependency of this screen from the app component. Each field assigned below must
    * be set before the lifecycle methods that read it run.
    */
   @Override
   public final void injectDependencies() {
      AppComponent component = this.getAppComponent();
      ErrorProvider errorProvider = new ErrorProvider(component);
      DateProvider dateProvider = new DateProvider(component);
      SchedulerProvider schedulerProvider = new SchedulerProvider(component);
      Provider shakePresenterProvider = SingletonProvider.create(ShakePresenterFactory.create(errorProvider, dateProvider, schedulerProvider));
      ConfigProvider configProvider = new ConfigProvider(component);
      PrivacyPolicyProvider privacyPolicyProvider = new PrivacyPolicyProvider(component);
      Provider viewModelProvider = SingletonProvider.create(GuardianModeViewModelFactory.create(configProvider,
            HomeRepositoryFactory.create(privacyPolicyProvider, new AuthProvider(component), ApiServiceFactory.create(privacyPolicyProvider), new ClientProvider(component), new ConnectionProvider(component),
            RemoteServiceFactory.create(privacyPolicyProvider, CacheFactory.create(new TimeProvider(component), UserRepositoryFactory.create(new VehicleRepositoryProvider(component))))), schedulerProvider));
      ServiceProvider serviceProvider = new ServiceProvider(component);
      SettingsProvider settingsProvider = new SettingsProvider(component);
      OpenSettingsProvider openSettingsProvider = new OpenSettingsProvider(component);
      FlowableProvider flowableProvider = new FlowableProvider(component);
      Provider alertHostPresenterProvider = SingletonProvider.create(PresenterFactory.create(serviceProvider, settingsProvider, openSettingsProvider, configProvider, schedulerProvider, flowableProvider));
      Provider forcedUpdatePresenterProvider = SingletonProvider.create(ForcedUpdatePresenterFactory.create(new RenvaVexComponentFactory(component), new TypeProvider(component), new StateProvider(component), schedulerProvider, flowableProvider));
      ModuleFactory moduleFactory = new ModuleFactory(component);
      ServiceCacheProvider serviceCacheProvider = new ServiceCacheProvider(component);
      // The object this provider yields is cast to EditNicknamePresenter further down, so it must
      // be of that type or the cast throws ClassCastException.
      Provider presenterProvider = SingletonProvider.create(new GroupedPresenterFactory(moduleFactory, serviceCacheProvider, configProvider, schedulerProvider, 2));
      SingletonProvider.create(new SwitchingPresenterFactory(moduleFactory, serviceCacheProvider, configProvider, schedulerProvider, 2));
      // Fields inherited from the base activity are filled in this order. Values taken straight
      // from the component pass through c_2.c before they are stored.
      this.viewPresenter = (ShakePresenter) shakePresenterProvider.get();
      AppVersionPresenter appVersionPresenter = component.getAppVersionPresenter();
      com.google.gson.internal.c_2.c(appVersionPresenter);
      this.appVersionPresenter = appVersionPresenter;
      this.pelteVoViewModel = (GuardianModeHomeViewModel) viewModelProvider.get();
      this.alertHostPresenter = (AlertHostPresenter) alertHostPresenterProvider.get();
      DeepLinkRouter deepLinkRouter = component.getDeepLinkRouter();
      com.google.gson.internal.c_2.c(deepLinkRouter);
      this.deepLinkRouter = deepLinkRouter;
      this.lifecyclePresenter = (ForcedUpdatePresenter) forcedUpdatePresenterProvider.get();
      InAppUpdateService sessionManager = component.getSessionManager();
      com.google.gson.internal.c_2.c(sessionManager);
      this.sessionManager = sessionManager;
      // getPresenter returns this field, so the base class sees the presenter only after this
      // assignment.
      this.presenter = (EditNicknamePresenter) presenterProvider.get();
      // This field is assigned last. onCreate, onPause, onResume and onDestroy all dereference it.
      AlertPresenter alertPresenter = component.getAlertPresenter();
      com.google.gson.internal.c_2.c(alertPresenter);
      this.alertPresenter = alertPresenter;
   }
}
