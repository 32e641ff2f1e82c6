/*
 * Builds one of five objects on each get() call: an in-app update repository, a rules presenter, a
 * climate status use case, a version toggle source or an event logger. The four-argument
 * constructor stores three dependencies and a selector for the first four kinds. The two-argument
 * constructor fixes the selector at 5 for the event logger, with an AppModule as source and a
 * shared DateUtilsProvider holder as the second dependency. get() fetches its inputs from the
 * stored dependencies at call time, not at construction.
 */
package app.inappupdate;

import android.content.Context;

import inject.b_2;

import cg.a_2;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.logger.EventLogger;


import app.di2.AppModule;

import app.toggle.VehicleStreams;

import app.di3.DateUtils;
import app.di3.DateUtilsProvider;

import app.ui.ConnectivityMonitor;

import io.reactivex.n_2;

import app.update.AppUpdateChecker;

import app.climate.usecase.AvailableClimatesUseCase;
import app.climate.usecase.ClimateStatusUseCase;

import app.user.UserInfoRepository;

import app.ixdator.SwitchVersionToggleSource;

import rg.i;

import storage.SecureStorage;

import app.rules2.RulesPresenter;

import app.main2.MarketLocaleUseCase;

/**
 * One provider class for five object kinds; switching_field picks which one get() builds, and every
 * call builds a new object.
 */
public final class ServiceProvider implements b_2 {
  // Selects which object get() builds
  public final int switching_field;
  /**
   * Holds an a_2 for selectors 0 to 3 and an AppModule for selector 5, which is why its type is
   * Object.
   */
  public final Object source;
  public final a_2 firstDependency;
  public final a_2 secondDependency;

  /**
   * n from 0 to 3 selects the cases below, which cast source to a_2. Any other n reaches the
   * default case, which casts source to AppModule and so throws ClassCastException here.
   */
  public ServiceProvider(final a_2 firstDependency, final a_2 secondDependency, final a_2 source, final int n) {
    this.switching_field = n;
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
    this.source = source;
  }

  public ServiceProvider(final AppModule appModule, final a_2 provider) {
    // The value 5 falls through to the default case of get(), which builds the EventLogger.
    this.switching_field = 5;
    this.source = appModule;
    this.firstDependency = provider;
    // The second dependency is the shared DateUtilsProvider holder instance, not one passed by the
    // caller.
    this.secondDependency = DateUtilsProvider.Holder.instance;
  }

  @Override
  public Object get() {
    // Cases 0 to 3 call get() on firstDependency, secondDependency and source, in that order,
    // before constructing. The result type depends only on switching_field.
    switch (this.switching_field) {
      case 0: {
        final InAppUpdateService inAppUpdateService = (InAppUpdateService)this.firstDependency.get();
        final AppUpdateChecker appUpdateChecker = (AppUpdateChecker)this.secondDependency.get();
        final SecureStorage secureStorage = (SecureStorage)((a_2)this.source).get();
        return new InAppUpdateRepository(inAppUpdateService, appUpdateChecker, secureStorage);
      }
      case 1: {
        final n_2 connectivityBinding = (n_2)this.firstDependency.get();
        final ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)this.secondDependency.get();
        final MarketLocaleUseCase marketLocaleUseCase = (MarketLocaleUseCase)((a_2)this.source).get();
        return new RulesPresenter(connectivityBinding, connectivityMonitor, marketLocaleUseCase);
      }
      case 2: {
        final VehicleRepository vehicleRepository = (VehicleRepository)this.firstDependency.get();
        final AvailableClimatesUseCase availableClimatesUseCase = (AvailableClimatesUseCase)this.secondDependency.get();
        final DateUtils dateUtils = (DateUtils)((a_2)this.source).get();
        return new ClimateStatusUseCase(vehicleRepository, availableClimatesUseCase, dateUtils);
      }
      case 3: {
        final VehicleRepository vehicleRepository2 = (VehicleRepository)this.firstDependency.get();
        final UserInfoRepository userInfoRepository = (UserInfoRepository)this.secondDependency.get();
        final VehicleStreams vehicleStreams = (VehicleStreams)((a_2)this.source).get();
        // The constructor argument order differs from the fetch order: vehicleStreams, taken from
        // source, comes first and vehicleRepository2 comes last.
        return new SwitchVersionToggleSource(vehicleStreams, userInfoRepository, vehicleRepository2);
      }
      default: {
        final AppModule appModule = (AppModule)this.source;
        final Context context = (Context)this.firstDependency.get();
        final DateUtils dateUtils2 = (DateUtils)this.secondDependency.get();
        // Dereferences appModule, so a null module throws NullPointerException before any logger
        // is built.
        appModule.getClass();
        i.e(context, "context");
        i.e(dateUtils2, "clock");
        // The logger receives the cache directory path of the context as a string, and the
        // DateUtils as its clock.
        return new EventLogger(context.getCacheDir().getPath(), dateUtils2);
      }
    }
  }
}
