/*
 * Supplies the registration-number parts of the shared text-setting presenter. These are the
 * screen reported to the navigator, a validation pattern, the stream that yields the current
 * value, the save chain and the analytics event. observeInitialValue follows the active VIN and
 * runs each change through VehicleSubscriptionMapper before a final mapper. saveValue assembles a
 * chain over the vehicle with the given VIN that applies RegistrationUpdateFunction, with start,
 * error and termination callbacks all bound to the repository. It then subscribes the chain into
 * the repository's disposables.
 */
package com.prireto.jaguar.feature.main.more.solletor.editable.editscreen;

import analytics.AnalyticsTracker;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.router.Screen;

import analytics.RepositoryCallbackAction;
import app.remote2.MultiFunctionAdapter;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q;
import io.reactivex.internal.operators.observable.q0_2;

import app.navigation.intents.ScreenNavigator;

import updates.RegistrationUpdateFunction;

import app.vehicle2.VehicleErrorConsumer;
import app.vehicle2.VehicleStatusHandler;
import app.vehicle2.VehicleSubscriptionMapper;

/**
 * Mirrors EditNicknamePresenter step for step, with registration-specific mapper, update and
 * callback classes.
 */
public final class EditRegNumberPresenter extends EditTextSettingPresenter {
   public EditRegNumberPresenter(VehicleRepository repository, AnalyticsTracker analytics, ScreenNavigator navigator) {
      super(repository, analytics, navigator);
   }

   @Override
   public final void onViewAttached(Object o) {
      // bindView wires clear and submit first; the navigator is told about EDIT_REG_NUMBER
      // afterwards.
      super.bindView((EditTextSettingPresenter.EditTextSettingView) o);
      this.navigator.navigateTo(Screen.EDIT_REG_NUMBER);
   }

   // Letters, digits, spaces and hyphens; 1 to 19 characters, not starting with a space.
   @Override
   public final boolean isValid(String value) {
      // matches() needs the whole string to fit. "AB-123 CD" passes; "AB_123" fails on the
      // underscore; a 20-character value fails the {1,19} count. \p{L} accepts letters of any
      // script, so "ÄÖ 12" passes.
      return value.matches("(?! )[\\p{L}\\d -]{1,19}");
   }

   @Override
   public final q0_2 observeInitialValue() {
      Observable vinChanges = this.repository.observeActiveVinChanged();
      // flatMap hands every active-VIN change to VehicleSubscriptionMapper with the repository and
      // merges the resulting streams.
      Observable vehicles = vinChanges.flatMap(new VehicleSubscriptionMapper(this.repository, 2));
      o1_2 source = new o1_2<>(vehicles);
      MultiFunctionAdapter mapper = new MultiFunctionAdapter(11);
      return new q0_2<>(source, mapper);
   }

   @Override
   public final void saveValue(String vin, String registrationNumber) {
      VehicleRepository vehicleRepository = this.repository;
      // The subscription is kept by the repository's own container, not by this presenter's view
      // or detach groups.
      io.reactivex.disposables.a_2 disposables = vehicleRepository.disposables;
      Observable vehicle = vehicleRepository.observeVehicle(vin);
      o1_2 source = new o1_2<>(vehicle);
      // The update receives the repository, the VIN and the new number; it is applied to the
      // vehicle that observeVehicle emits for that VIN.
      RegistrationUpdateFunction update = new RegistrationUpdateFunction(vehicleRepository, vin, registrationNumber, 2);
      a0_2 updates = new a0_2<>(source, update);
      VehicleStatusHandler onSubscribe = new VehicleStatusHandler(vehicleRepository, 1);
      io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
      q withProgress = new q<>(updates, onSubscribe, emptyAction);
      VehicleErrorConsumer onError = new VehicleErrorConsumer(vehicleRepository, 1);
      io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
      p_2 withErrorHandler = new p_2<>(withProgress, emptyConsumer, onError, emptyAction);
      RepositoryCallbackAction onTerminate = new RepositoryCallbackAction(1, vehicleRepository);
      io.reactivex.internal.functions.a_2.a_3 terminateOnError = new io.reactivex.internal.functions.a_2.a_3<>(onTerminate);
      // subscribe() takes no handlers here; results reach the app only through the
      // repository-bound callbacks wired above.
      disposables.c(new p_2<>(withErrorHandler, emptyConsumer, terminateOnError, onTerminate).subscribe());
   }

   @Override
   public final void trackEvent() {
      this.analytics.track(Event.EDIT_REG_NUMBER);
   }
}
