/*
 * Serves feature-toggle settings as reactive values. Most methods pick one entry out of the
 * current FeatureTogglesHolder and use a default object whenever any step on the path to that
 * entry is null. Each of those methods reads the volatile featureToggles field once into a local,
 * walks the chain of getters, and builds its return value from the chosen object and two numbered
 * helper objects that differ from method to method. A second group reads nothing from
 * featureToggles here and instead passes the repository itself to a helper such as
 * CoreDataBinding, LazyToggleSupplier or SendToCarParamsCallable. storeToggleValues fills the
 * shared toggleValues map with JSON strings and with text forms of the user groups and two
 * toggles.
 */
package app.toggle;

import app.remote2.ActionConsumer2;
import app.remote2.ActionHandler;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.MultiFunctionAdapter;
import app.remote2.RxDispatcher;
import app.remote2.ToggleLoggingConsumer;
import animation.ErrorLoggingConsumer;
import animation.LambdaDispatcher;
import animation.LoggingConsumer;
import animation.SwitchConsumer;
import analytics.SwitchCallable;
import app.messages.ErrorLogConsumer;
import app.di.features.CallableProvider;
import app.ui.RemoteConfigLoader;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.api.toggle.ToggleScope;
import mappers.ToggleResultMapper;
import util.Strings;

import com.google.gson.Gson;
import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.UserGroups;
import com.prireto.jaguar.api.toggle.model.FeatureTogglesHolder;
import com.prireto.jaguar.api.toggle.params.BiometricSignInParameters;
import com.prireto.jaguar.api.toggle.params.CacParameters;
import com.prireto.jaguar.api.toggle.params.CacSwitchVersion;
import com.prireto.jaguar.api.toggle.params.CacSwitchVersionParams;
import com.prireto.jaguar.api.toggle.params.ForcedVehicleStatusParameters;
import com.prireto.jaguar.api.toggle.params.OnboardingConfigParams;
import com.prireto.jaguar.api.toggle.params.OnboardingSwitchVersion;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.toggle.params.SwitchVersion;
import com.prireto.jaguar.api.toggle.params.SwitchVersionParams;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The fields are public and some are mutable, so code outside the class can read or replace the
 * holder and the value map that the methods below depend on.
 */
public final class GuardianAlarmRepository implements FeatureToggleApi {
    /**
     * Only loadToggles uses this; it is passed to m on that method's chain.
     */
    public final io.reactivex.n_2 scheduler;
    /**
     * Keys are the keys of the map given to storeToggleValues, the literal "user_groups", and the
     * keys of ADTS_ADD_VEHICLE and PROACTIVE_COMMUNICATION. Values are Gson JSON strings or
     * toString text. In this class only storeToggleValues writes it, and it adds to the map
     * without clearing it first.
     */
    public volatile HashMap<String, String> toggleValues;
    public final ReentrantLock lock;
    /**
     * The constructor never sets this, so it starts null. While it is null, every snapshot method
     * returns its default object and storeToggleValues writes empty strings for its three derived
     * keys. Being volatile, a replacement by another thread is seen by the next read.
     */
    public volatile FeatureTogglesHolder featureToggles;
    public final RemoteConfigLoader api;
    public final EventLogger logger;

    /**
     * Only the three collaborators are injected. The value map starts empty, and the toggle holder
     * stays null until something assigns it.
     */
    public GuardianAlarmRepository(RemoteConfigLoader remoteConfigLoader, io.reactivex.n_2 scheduler, EventLogger eventLogger) {
        this.api = remoteConfigLoader;
        this.scheduler = scheduler;
        this.logger = eventLogger;
        this.toggleValues = new HashMap<>();
        // Passing true makes the lock fair, so waiting threads acquire it roughly in arrival order
        // rather than allowing barging.
        this.lock = new ReentrantLock(true);
    }

    /**
     * The userGroup argument plays no part in choosing the value. The result depends only on the
     * featureToggles snapshot taken on the next lines.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchOnboardingToggle(ToggleScope userGroup) {
        SwitchVersion onboarding;
        List<SwitchVersionParams> featureSwitchVersions;
        SwitchVersionParams first;
        SwitchVersionToggleParameters params;
        // Copying the volatile field into a local once means every null check and getter below
        // works on the same holder, even if another thread swaps featureToggles midway.
        FeatureTogglesHolder holder = this.featureToggles;
        // The short-circuit chain stops at the first null: the holder, its onboarding entry, that
        // entry's version list, the value fg.t.L returns for the list, or that value's params. For
        // example, if the holder exists but getFeatureSwitchVersions returns null, the later steps
        // are skipped and the default is used.
        if (holder == null || (onboarding = holder.getOnboarding()) == null || (featureSwitchVersions = onboarding.getFeatureSwitchVersions()) == null || (first = fg.t.L(featureSwitchVersions)) == null || (params = first.getParams()) == null) {
            // The fallback means this method never builds its result from a null params object.
            params = SwitchVersionToggleParameters.Companion.createDefault();
        }
        // The helper pair (ToggleLoggingConsumer(3), ActionHandler(4)) is specific to this method.
        // Its siblings use different classes and numbers, so duplicating a method means choosing
        // its pair deliberately.
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(params), new ToggleLoggingConsumer(3)), new ActionHandler(4));
    }

    /**
     * Builds the exception from the pieces "Value for ", the given key and " not found". For
     * example, passing "aqi" gives the message "Value for aqi not found". This method only creates
     * the exception; callers decide whether to throw it.
     */
    public static IllegalStateException valueNotFound(String str) {
        return new IllegalStateException(Strings.concat("Value for ", str, " not found"));
    }

    /**
     * Uses the same snapshot-and-fallback steps as fetchOnboardingToggle, starting from
     * getCacDeparture, with MultiFunctionAdapter(4) and ToggleResultMapper(9) around the value.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchCacDepartureToggle(ToggleScope userGroup) {
        SwitchVersion cacDeparture;
        List<SwitchVersionParams> featureSwitchVersions;
        SwitchVersionParams first;
        SwitchVersionToggleParameters params;
        FeatureTogglesHolder holder = this.featureToggles;
        // Any null along holder, entry, version list, the fg.t.L result or params selects the
        // default parameters.
        if (holder == null || (cacDeparture = holder.getCacDeparture()) == null || (featureSwitchVersions = cacDeparture.getFeatureSwitchVersions()) == null || (first = fg.t.L(featureSwitchVersions)) == null || (params = first.getParams()) == null) {
            params = SwitchVersionToggleParameters.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(params), new MultiFunctionAdapter(4)), new ToggleResultMapper(9));
    }

    /**
     * Uses the same fallback chain, starting from getWaua, with the LoggingConsumer(6) /
     * ErrorLoggingConsumer(6) pair.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchWauaToggle(ToggleScope userGroup) {
        SwitchVersion waua;
        List<SwitchVersionParams> featureSwitchVersions;
        SwitchVersionParams first;
        SwitchVersionToggleParameters params;
        FeatureTogglesHolder holder = this.featureToggles;
        if (holder == null || (waua = holder.getWaua()) == null || (featureSwitchVersions = waua.getFeatureSwitchVersions()) == null || (first = fg.t.L(featureSwitchVersions)) == null || (params = first.getParams()) == null) {
            params = SwitchVersionToggleParameters.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(params), new LoggingConsumer(6)), new ErrorLoggingConsumer(6));
    }

    /**
     * Does not consult featureToggles at all. Each call wraps a freshly constructed
     * BiometricSignInParameters, so the result is the same whatever the holder contains.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.o readGarleTia(ToggleScope userGroup) {
        return io.reactivex.o.g(new BiometricSignInParameters());
    }

    /**
     * Uses the same fallback chain, starting from getIceDepartures. The second helper is the
     * RxDispatcher from app.remote.vehicle, not the imported app.remote2 class of the same simple
     * name.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchIceDeparturesToggle(ToggleScope userGroup) {
        SwitchVersion iceDepartures;
        List<SwitchVersionParams> featureSwitchVersions;
        SwitchVersionParams first;
        SwitchVersionToggleParameters params;
        FeatureTogglesHolder holder = this.featureToggles;
        if (holder == null || (iceDepartures = holder.getIceDepartures()) == null || (featureSwitchVersions = iceDepartures.getFeatureSwitchVersions()) == null || (first = fg.t.L(featureSwitchVersions)) == null || (params = first.getParams()) == null) {
            params = SwitchVersionToggleParameters.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(params), new ConnectivityErrorHandler(5)), new app.remote.vehicle.RxDispatcher(5));
    }

    /**
     * Follows the shared chain shape with CAC-specific types: CacSwitchVersion, a
     * CacSwitchVersionParams list and CacParameters.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchCac(ToggleScope userGroup) {
        CacSwitchVersion cac;
        List<CacSwitchVersionParams> featureSwitchVersions;
        CacSwitchVersionParams first;
        CacParameters params;
        FeatureTogglesHolder holder = this.featureToggles;
        if (holder == null || (cac = holder.getCac()) == null || (featureSwitchVersions = cac.getFeatureSwitchVersions()) == null || (first = fg.t.L(featureSwitchVersions)) == null || (params = first.getParams()) == null) {
            // The default comes from CacParameters rather than SwitchVersionToggleParameters,
            // because this path carries CAC parameters.
            params = CacParameters.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(params), new ToggleResultMapper(8)), new ToggleLoggingConsumer(4));
    }

    /**
     * Uses the same fallback chain, starting from getFoh, wrapped with RxDispatcher(8) and
     * LambdaDispatcher(5).
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchFohToggle(ToggleScope userGroup) {
        SwitchVersion foh;
        List<SwitchVersionParams> featureSwitchVersions;
        SwitchVersionParams first;
        SwitchVersionToggleParameters params;
        FeatureTogglesHolder holder = this.featureToggles;
        if (holder == null || (foh = holder.getFoh()) == null || (featureSwitchVersions = foh.getFeatureSwitchVersions()) == null || (first = fg.t.L(featureSwitchVersions)) == null || (params = first.getParams()) == null) {
            params = SwitchVersionToggleParameters.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(params), new RxDispatcher(8)), new LambdaDispatcher(5));
    }

    /**
     * Reads nothing from the holder here; the repository is handed to CallableProvider(2, this),
     * which decides what value enters the chain.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchFirmwareRemoteVersions(ToggleScope userGroup) {
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(new io.reactivex.internal.operators.single.l_2(new CallableProvider(2, this)), new ToggleFunction(3)), new RxDispatcher(7));
    }

    /**
     * Like fetchFirmwareRemoteVersions, the value source is a helper given this repository, here
     * CoreDataBinding with selector 0. loadToggles uses the same class with 1.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchGuardianAlarmsType(ToggleScope userGroup) {
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(new io.reactivex.internal.operators.single.l_2(new CoreDataBinding(this, 0)), new MultiFunctionAdapter(2)), new ToggleResultMapper(7));
    }

    /**
     * The value source is SwitchCallable(1, this), wrapped with ToggleLoggingConsumer(6) and
     * ActionHandler(7); nothing in this method inspects the holder.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 enableEcoMode(ToggleScope userGroup) {
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(new io.reactivex.internal.operators.single.l_2(new SwitchCallable(1, this)), new ToggleLoggingConsumer(6)), new ActionHandler(7));
    }

    /**
     * Unlike the versioned toggles, the add-vehicle parameters sit directly on the holder, so only
     * two null checks guard the default.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchAddVehicleToggle(ToggleScope userGroup) {
        SwitchVersionToggleParameters adtsAddVehicle;
        FeatureTogglesHolder holder = this.featureToggles;
        // A null holder or a null getAdtsAddVehicle result selects the default parameters.
        if (holder == null || (adtsAddVehicle = holder.getAdtsAddVehicle()) == null) {
            adtsAddVehicle = SwitchVersionToggleParameters.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(adtsAddVehicle), new ErrorLoggingConsumer(7)), new ErrorLogConsumer(8));
    }

    /**
     * Uses the same fallback chain as the other versioned toggles, starting from
     * getHandleStaleData.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchHandleStaleDataToggle(ToggleScope userGroup) {
        SwitchVersion handleStaleData;
        List<SwitchVersionParams> featureSwitchVersions;
        SwitchVersionParams first;
        SwitchVersionToggleParameters params;
        FeatureTogglesHolder holder = this.featureToggles;
        if (holder == null || (handleStaleData = holder.getHandleStaleData()) == null || (featureSwitchVersions = handleStaleData.getFeatureSwitchVersions()) == null || (first = fg.t.L(featureSwitchVersions)) == null || (params = first.getParams()) == null) {
            params = SwitchVersionToggleParameters.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(params), new LambdaDispatcher(4)), new LoggingConsumer(7));
    }

    /**
     * Uses the same fallback chain, starting from getAqi, with the LoggingConsumer(8) /
     * ErrorLoggingConsumer(8) pair.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchAqiToggle(ToggleScope userGroup) {
        SwitchVersion aqi;
        List<SwitchVersionParams> featureSwitchVersions;
        SwitchVersionParams first;
        SwitchVersionToggleParameters params;
        FeatureTogglesHolder holder = this.featureToggles;
        if (holder == null || (aqi = holder.getAqi()) == null || (featureSwitchVersions = aqi.getFeatureSwitchVersions()) == null || (first = fg.t.L(featureSwitchVersions)) == null || (params = first.getParams()) == null) {
            params = SwitchVersionToggleParameters.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(params), new LoggingConsumer(8)), new ErrorLoggingConsumer(8));
    }

    /**
     * As with readGarleTia, the holder is ignored and a new ForcedVehicleStatusParameters is
     * wrapped on each call.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.o readSwitchStatus(ToggleScope userGroup) {
        return io.reactivex.o.g(new ForcedVehicleStatusParameters());
    }

    /**
     * The proactive-message settings are read directly from the holder, with no version list in
     * between.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchProactiveCommunication(ToggleScope userGroup) {
        ProactiveMessage proactiveCommas;
        FeatureTogglesHolder holder = this.featureToggles;
        // Falls back to ProactiveMessage.Companion.createDefault() when the holder or its
        // getProactiveCommas value is null.
        if (holder == null || (proactiveCommas = holder.getProactiveCommas()) == null) {
            proactiveCommas = ProactiveMessage.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(proactiveCommas), new RxDispatcher(5)), new LambdaDispatcher(2));
    }

    /**
     * Same chain shape, but the last step reads getConfiguration from OnboardingConfigParams
     * instead of getParams.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchOnboardingConfig(ToggleScope userGroup) {
        OnboardingSwitchVersion onboardingConfiguration;
        List<OnboardingConfigParams> featureSwitchVersions;
        OnboardingConfigParams first;
        RawOnboardingConfiguration configuration;
        FeatureTogglesHolder holder = this.featureToggles;
        // A null at any step, including a null configuration on the chosen version, ends in the
        // empty configuration below.
        if (holder == null || (onboardingConfiguration = holder.getOnboardingConfiguration()) == null || (featureSwitchVersions = onboardingConfiguration.getFeatureSwitchVersions()) == null || (first = fg.t.L(featureSwitchVersions)) == null || (configuration = first.getConfiguration()) == null) {
            // The fallback is a plain new RawOnboardingConfiguration, not a companion
            // createDefault call like the other toggles.
            configuration = new RawOnboardingConfiguration();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(configuration), new ActionHandler(5)), new ConnectivityErrorHandler(6));
    }

    /**
     * The value comes from LazyToggleSupplier with selector 0, given this repository; updateToggle
     * uses the same class with 1.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchConnectedAccountsToggle(ToggleScope userGroup) {
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(new io.reactivex.internal.operators.single.l_2(new LazyToggleSupplier(this, 0)), new app.remote.vehicle.RxDispatcher(6)), new ToggleFunction(4));
    }

    /**
     * The FeatureToggle being set is passed to all three stages: the FeatureToggleCallable source,
     * ActionConsumer2 and SwitchConsumer. Each stage can therefore act on that specific toggle.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 setToggle(FeatureToggle featureToggle, ToggleScope userGroup) {
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(new io.reactivex.internal.operators.single.l_2(new FeatureToggleCallable(featureToggle, this)), new ActionConsumer2(2, featureToggle, this)), new SwitchConsumer(8, featureToggle));
    }

    /**
     * SendToCarParamsCallable receives only the repository; the holder is not read here.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchSendToCar(ToggleScope userGroup) {
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(new io.reactivex.internal.operators.single.l_2(new SendToCarParamsCallable(this)), new RxDispatcher(6)), new LambdaDispatcher(3));
    }

    /**
     * This is one of the two interface methods here that take no ToggleScope; it returns the
     * holder's user groups rather than a single toggle.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 loadAllToggles() {
        UserGroups userGroups;
        FeatureTogglesHolder holder = this.featureToggles;
        if (holder == null || (userGroups = holder.getUserGroups()) == null) {
            // With no holder or no user groups, callers get UserGroups.empty() instead of null.
            userGroups = UserGroups.empty();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(userGroups), new RxDispatcher(9)), new LambdaDispatcher(6));
    }

    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 loadToggles() {
        // This is the only method that passes the scheduler field into its chain, via m, before
        // applying MultiFunctionAdapter(5).
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.l_2(new CoreDataBinding(this, 1)).m(this.scheduler), new MultiFunctionAdapter(5));
    }

    /**
     * Built the same way as fetchConnectedAccountsToggle, but with selector 1 on
     * LazyToggleSupplier and a different pair of numbered helpers.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 updateToggle(ToggleScope userGroup) {
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(new io.reactivex.internal.operators.single.l_2(new LazyToggleSupplier(this, 1)), new app.remote.vehicle.RxDispatcher(7)), new ToggleFunction(5));
    }

    /**
     * Uses the same fallback chain, starting from getDeleteAccount, with the LoggingConsumer(5) /
     * ErrorLoggingConsumer(5) pair.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchDeleteAccountToggle(ToggleScope userGroup) {
        SwitchVersion deleteAccount;
        List<SwitchVersionParams> featureSwitchVersions;
        SwitchVersionParams first;
        SwitchVersionToggleParameters params;
        FeatureTogglesHolder holder = this.featureToggles;
        if (holder == null || (deleteAccount = holder.getDeleteAccount()) == null || (featureSwitchVersions = deleteAccount.getFeatureSwitchVersions()) == null || (first = fg.t.L(featureSwitchVersions)) == null || (params = first.getParams()) == null) {
            params = SwitchVersionToggleParameters.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(params), new LoggingConsumer(5)), new ErrorLoggingConsumer(5));
    }

    /**
     * Reads getAdtspersonalisation directly from the holder, so only two null checks guard the
     * default.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 disableRemoteStart(ToggleScope userGroup) {
        SwitchVersionToggleParameters adtspersonalisation;
        FeatureTogglesHolder holder = this.featureToggles;
        if (holder == null || (adtspersonalisation = holder.getAdtspersonalisation()) == null) {
            adtspersonalisation = SwitchVersionToggleParameters.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(adtspersonalisation), new ToggleLoggingConsumer(5)), new ActionHandler(6));
    }

    /**
     * Reads getRemoveVehicleParams directly from the holder, with the same two-step fallback as
     * fetchAddVehicleToggle.
     */
    @Override // app.toggle.FeatureToggleApi
    public final io.reactivex.internal.operators.single.f_2 fetchRemoveVehicleToggle(ToggleScope userGroup) {
        SwitchVersionToggleParameters removeVehicleParams;
        FeatureTogglesHolder holder = this.featureToggles;
        if (holder == null || (removeVehicleParams = holder.getRemoveVehicleParams()) == null) {
            removeVehicleParams = SwitchVersionToggleParameters.Companion.createDefault();
        }
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(io.reactivex.o.g(removeVehicleParams), new ErrorLogConsumer(7)), new MultiFunctionAdapter(3));
    }

    // Stores the given values as JSON, plus the current user groups and selected toggles as text.
    public final void storeToggleValues(Map<String, ? extends Object> map) {
        // A fresh Gson is built on every call, configured through the builder's j field before a()
        // produces it.
        com.google.gson.e_2 builder = new com.google.gson.e_2();
        builder.j = false;
        Gson gson = builder.a();
        // A null map is allowed: the serialisation loop is skipped, but the three derived keys
        // below are still written.
        if (map != null) {
            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                // Each value is turned into a JSON string with Gson.toJson. An existing entry with
                // the same key is overwritten, and entries not present in the map are kept.
                this.toggleValues.put(entry.getKey(), gson.toJson(entry.getValue()));
            }
        }
        // The three derived keys are written after the loop, so they overwrite any same-named keys
        // that came from the caller's map.
        HashMap<String, String> hashMap = this.toggleValues;
        FeatureTogglesHolder featureTogglesHolder = this.featureToggles;
        UserGroups userGroups;
        String userGroupsText = null;
        if (featureTogglesHolder != null && (userGroups = featureTogglesHolder.getUserGroups()) != null) {
            userGroupsText = userGroups.toString();
        }
        // Missing user groups are stored as an empty string rather than null, so every derived key
        // always has a non-null value.
        hashMap.put("user_groups", userGroupsText == null ? "" : userGroupsText);

        HashMap<String, String> hashMap2 = this.toggleValues;
        String key = FeatureToggle.ADTS_ADD_VEHICLE.getKey();
        FeatureTogglesHolder featureTogglesHolder2 = this.featureToggles;
        SwitchVersionToggleParameters adtsAddVehicle;
        String adtsAddVehicleText = null;
        if (featureTogglesHolder2 != null && (adtsAddVehicle = featureTogglesHolder2.getAdtsAddVehicle()) != null) {
            adtsAddVehicleText = adtsAddVehicle.toString();
        }
        // The add-vehicle parameters are stored under the ADTS_ADD_VEHICLE key as their toString
        // text, or as "" when the holder or parameters are null.
        hashMap2.put(key, adtsAddVehicleText == null ? "" : adtsAddVehicleText);

        HashMap<String, String> hashMap3 = this.toggleValues;
        String key2 = FeatureToggle.PROACTIVE_COMMUNICATION.getKey();
        FeatureTogglesHolder featureTogglesHolder3 = this.featureToggles;
        String proactiveText = null;
        if (featureTogglesHolder3 != null) {
            ProactiveMessage proactiveCommas = featureTogglesHolder3.getProactiveCommas();
            if (proactiveCommas != null) {
                proactiveText = proactiveCommas.toString();
            }
        }
        // The proactive-communication entry follows the same rule: toString text when present,
        // otherwise an empty string.
        hashMap3.put(key2, proactiveText != null ? proactiveText : "");
    }
}
