package com.prireto.jaguar.feature.main.more.solletor.editable.editscreen;

import analytics.AnalyticsTracker;
import analytics.RepositoryCallbackAction;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q;
import io.reactivex.internal.operators.observable.q0_2;

import account.requests.ResponseMapperFunction;

import app.navigation.intents.ScreenNavigator;

import app.mapping.DispatchingConsumer;

import app.vehicle2.VehicleNicknameMapper;
import app.vehicle2.VehicleProgressConsumer;

import app.feature.VehicleRepositoryCallback;

public final class EditNicknamePresenter extends EditTextSettingPresenter {
   public EditNicknamePresenter(VehicleRepository repository, AnalyticsTracker analytics, ScreenNavigator navigator) {
      super(repository, analytics, navigator);
   }

   /**
    * The view is bound first, then the navigator is told the current screen. This repeats on every
    * resume.
    */
   @Override
   public final void onViewAttached(Object o) {
      super.bindView((EditTextSettingPresenter.EditTextSettingView) o);
      this.navigator.navigateTo(Screen.EDIT_NICKNAME);
   }

   // Must not start with a space; 1 to 255 characters without the listed special characters.
   @Override
   public final boolean isValid(String value) {
      // Examples: "My Car" passes. " Car" fails on its leading space, "A&B" fails on the
      // ampersand, and "" fails the minimum of 1. A 256-character string fails, while a trailing
      // space is allowed. Only the first character is checked for a space.
      return value.matches("(?! )[^!{}$\\%&()=\\[\\];\"|`<>\\\\/]{1,255}");
   }

   @Override
   public final q0_2 observeInitialValue() {
      // The vehicle is re-read whenever the active VIN changes, so the shown value follows the
      // active vehicle.
      Observable vinChanges = this.repository.observeActiveVinChanged();
      Observable vehicles = vinChanges.flatMap(new VehicleRepositoryCallback(this.repository, 1));
      o1_2 source = new o1_2<>(vehicles);
      ResponseMapperFunction mapper = new ResponseMapperFunction(16);
      return new q0_2<>(source, mapper);
   }

   @Override
   public final void saveValue(String vin, String nickname) {
      VehicleRepository vehicleRepository = this.repository;
      // The save subscription goes to the repository's disposables, not this presenter's. The
      // screen finishes right after submit, and that does not dispose the save here.
      io.reactivex.disposables.a_2 disposables = vehicleRepository.disposables;
      Observable vehicle = vehicleRepository.observeVehicle(vin);
      o1_2 source = new o1_2<>(vehicle);
      // The nickname update is built for this VIN only, from the vehicle first emitted by
      // observeVehicle.
      VehicleNicknameMapper update = new VehicleNicknameMapper(vehicleRepository, vin, nickname);
      a0_2 updates = new a0_2<>(source, update);
      VehicleProgressConsumer onSubscribe = new VehicleProgressConsumer(vehicleRepository, 1);
      io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
      q withProgress = new q<>(updates, onSubscribe, emptyAction);
      DispatchingConsumer onError = new DispatchingConsumer(10, vehicleRepository);
      io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
      p_2 withErrorHandler = new p_2<>(withProgress, emptyConsumer, onError, emptyAction);
      // The same action is passed twice: once directly and once wrapped in a_3.
      RepositoryCallbackAction onTerminate = new RepositoryCallbackAction(2, vehicleRepository);
      io.reactivex.internal.functions.a_2.a_3 terminateOnError = new io.reactivex.internal.functions.a_2.a_3<>(onTerminate);
      disposables.c(new p_2<>(withErrorHandler, emptyConsumer, terminateOnError, onTerminate).subscribe());
   }

   @Override
   public final void trackEvent() {
      this.analytics.track(Event.EDIT_NICKNAME);
   }
}
