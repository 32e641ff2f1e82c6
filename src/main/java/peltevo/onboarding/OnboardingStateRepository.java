/*
 * Holds onboarding state drawn from secure storage and feature toggles. Each piece of state is
 * produced by a private loader class whose f() reads storage or assembles a reactive pipeline. The
 * constructor passes every loader to a j_2 holder, and the public getters read the result back
 * through getValue(). The two stored maps come back as synchronized maps, and stateUpdates feeds
 * the pipeline built for prefetchedUpdates.
 */
package peltevo.onboarding;

import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState;
import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate;
import com.prireto.jaguar.api.toggle.ToggleRepository;

import animation.SwitchingCallback;

import analytics.LambdaDispatcher;
import analytics.SwitchFunction;

import app.auth.tokens.DispatchHandler;
import app.provider.CallbackDispatcher;
import app.remote2.MultiCallback;
import app.toggle.FeatureToggleFunction;

import eg.j_2;

import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.r1;
import io.reactivex.internal.operators.observable.t1_2;
import io.reactivex.internal.operators.observable.u0_2;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import qg.a_2;

import rg.i;
import rg.k_2;

import storage.SecureStorage;

@cg.b_2
public final class OnboardingStateRepository {
    /**
     * The anonymous subclass carries the full generic type Map<String,
     * ConfigurableOnboardingState>; both map loaders pass the resulting Type to SecureStorage.get
     * so the stored maps are read with that key and value type.
     */
    public static final Type mapTypeToken = new n3.a_2<Map<String, ConfigurableOnboardingState>>() {}.b;
    public final SecureStorage secureStorage;
    public final ToggleRepository featureToggleReceiver;
    public final ServiceFeatureMapper onboardingConfigurationMapper;
    public final j_2 onboardingAvailable;
    public final j_2 newFeaturesState;
    public final j_2 featureGuidesState;
    public final i4.c_2<OnboardingStateUpdate> stateUpdates;
    /**
     * Built from stateUpdates by StateUpdatesPrefetcher.
     */
    public final j_2 prefetchedUpdates;

    public OnboardingStateRepository(SecureStorage secureStorage,
                                     ToggleRepository featureToggleReceiver,
                                     ServiceFeatureMapper onboardingConfigurationMapper) {
        i.e(secureStorage, "secureStorage");
        i.e(featureToggleReceiver, "featureToggleReceiver");
        i.e(onboardingConfigurationMapper, "onboardingConfigurationMapper");

        // The collaborators are assigned before any loader is created, since every loader reads
        // them through the enclosing instance.
        this.secureStorage = secureStorage;
        this.featureToggleReceiver = featureToggleReceiver;
        this.onboardingConfigurationMapper = onboardingConfigurationMapper;

        OnboardingToggleLoader onboardingToggleLoader = new OnboardingToggleLoader();
        new j_2(onboardingToggleLoader);

        GuideAvailableLoader guideToggleLoader = new GuideAvailableLoader();
        new j_2(guideToggleLoader);

        OnboardingAvailableLoader onboardingAvailableLoader = new OnboardingAvailableLoader();
        onboardingAvailable = new j_2(onboardingAvailableLoader);

        NewFeaturesLoader newFeaturesLoader = new NewFeaturesLoader();
        newFeaturesState = new j_2(newFeaturesLoader);

        FeatureGuidesLoader featureGuidesLoader = new FeatureGuidesLoader();
        featureGuidesState = new j_2(featureGuidesLoader);

        // stateUpdates is assigned before the prefetch loader is built because that loader's f()
        // reads this field; with the order swapped, an f() run during construction would see null.
        stateUpdates = new i4.c_2<>();

        StateUpdatesPrefetcher prefetchLoader = new StateUpdatesPrefetcher();
        prefetchedUpdates = new j_2(prefetchLoader);
    }

    /**
     * Returns the map produced by FeatureGuidesLoader: the stored map wrapped by
     * Collections.synchronizedMap, or an empty synchronized map when nothing is stored, so callers
     * never get null. Iterating it still needs a synchronized block on the returned map.
     */
    public final Map<String, ConfigurableOnboardingState> getFeatureGuidesMap() {
        Object value = featureGuidesState.getValue();
        i.d(value, "<get-featureGuidesMap>(...)");
        return (Map)value;
    }

    /**
     * Same contract as getFeatureGuidesMap, backed by the new-feature entry instead. Nothing in
     * this class writes changes to either map back to secure storage.
     */
    public final Map<String, ConfigurableOnboardingState> getNewFeaturesMap() {
        Object value = newFeaturesState.getValue();
        i.d(value, "<get-newFeaturesMap>(...)");
        return (Map)value;
    }

    /**
     * Each call creates a new h0_2 around the value held in onboardingAvailable; no pipeline is
     * assembled here.
     */
    public final h0_2 observeOnboardingAvailable() {
        io.reactivex.i value = (io.reactivex.i) onboardingAvailable.getValue();
        return new h0_2(value);
    }

    private final class OnboardingToggleLoader extends k_2 implements a_2 {
        public OnboardingToggleLoader() {
            super(0);
        }

        @Override
        public final Object f() {
            // The same storage key is passed to both observe and H, and each value is then mapped
            // through MultiCallback bound to this repository.
            io.reactivex.i observable =
                    secureStorage.observe(".onboarding_available")
                    .H(".onboarding_available");

            MultiCallback provider = new MultiCallback(4, OnboardingStateRepository.this);
            observable.getClass();
            q0_2 mapped =
                    new q0_2(observable, provider);
            return com.google.gson.internal.j_2.t(mapped.p());
        }
    }

    private final class GuideAvailableLoader extends k_2 implements a_2 {
        public GuideAvailableLoader() {
            super(0);
        }

        @Override
        public final Object f() {
            // Mirrors OnboardingToggleLoader, with the guides key and CallbackDispatcher in place
            // of MultiCallback.
            io.reactivex.i observable =
                    secureStorage.observe(".onboarding_guides_available")
                    .H(".onboarding_guides_available");

            CallbackDispatcher triple = new CallbackDispatcher(4, OnboardingStateRepository.this);
            observable.getClass();
            q0_2 mapped =
                    new q0_2(observable, triple);
            return com.google.gson.internal.j_2.t(mapped.p());
        }
    }

    private final class OnboardingAvailableLoader extends k_2 implements a_2 {
        public OnboardingAvailableLoader() {
            super(0);
        }

        @Override
        public final Object f() {
            ToggleRepository featureToggleReceiver =
                    OnboardingStateRepository.this.featureToggleReceiver;

            // Unlike the other loaders, this pipeline starts from the toggle repository's toggles
            // stream, not from secure storage.
            io.reactivex.i usages = featureToggleReceiver.toggles;
            FeatureToggleFunction call = new FeatureToggleFunction(featureToggleReceiver, 1);
            usages.getClass();
            io.reactivex.internal.operators.mixed.d_2 merged =
                    new io.reactivex.internal.operators.mixed.d_2(usages, call);

            // Stage order decides what reaches each callback. FeatureToggleFunction runs on the
            // toggle stream first and SwitchingCallback sees its output. The result is then paired
            // with the timer through JourneyMapper, and SwitchFunction and LambdaDispatcher handle
            // the combined value.
            SwitchingCallback provider = new SwitchingCallback(6, OnboardingStateRepository.this);
            io.reactivex.internal.functions.a_2.m_2 error = io.reactivex.internal.functions.a_2.d;
            io.reactivex.internal.functions.a_2.l_2 action = io.reactivex.internal.functions.a_2.c;
            p_2 combined =
                    new p_2(merged, provider, error, action);

            // Combined with a 5 second timer.
            t1_2 timer =
                    io.reactivex.i.O(5000L,
                            TimeUnit.MILLISECONDS,
                            io.reactivex.schedulers.a_2.a);
            JourneyMapper mapper = new JourneyMapper(1);
            r1 zipped = new r1(combined, timer, mapper);

            SwitchFunction provider2 = new SwitchFunction(6, OnboardingStateRepository.this);
            u0_2 flattened =
                    new u0_2(zipped, provider2);

            LambdaDispatcher single =
                    new LambdaDispatcher(4, OnboardingStateRepository.this);
            q0_2 mapped =
                    new q0_2(flattened, single);
            return com.google.gson.internal.j_2.t(mapped.p());
        }
    }

    private final class NewFeaturesLoader extends k_2 implements a_2 {
        public NewFeaturesLoader() {
            super(0);
        }

        @Override
        public final Object f() {
            SecureStorage secureStorage = OnboardingStateRepository.this.secureStorage;
            Type typeToken =
                    OnboardingStateRepository.mapTypeToken;
            i.d(typeToken, "typeToken");
            // A null result falls through to a new empty LinkedHashMap, which keeps keys in
            // insertion order.
            Map map = (Map)secureStorage.get(".new_feature_onboarding", typeToken);
            Map synchronizedMap;
            if (map != null) {
                // synchronizedMap wraps rather than copies, so the deserialized map becomes the
                // backing store and must only be reached through the wrapper.
                synchronizedMap = Collections.synchronizedMap(map);
            } else {
                synchronizedMap = Collections.synchronizedMap(
                        new LinkedHashMap());
            }
            return synchronizedMap;
        }
    }

    private final class FeatureGuidesLoader extends k_2 implements a_2 {
        public FeatureGuidesLoader() {
            super(0);
        }

        @Override
        public final Object f() {
            SecureStorage secureStorage = OnboardingStateRepository.this.secureStorage;
            Type typeToken =
                    OnboardingStateRepository.mapTypeToken;
            i.d(typeToken, "typeToken");
            // Identical to NewFeaturesLoader apart from the storage key, so a change to the map
            // handling in one normally needs the same change in the other.
            Map map = (Map)secureStorage.get(".feature_guides", typeToken);
            Map synchronizedMap;
            if (map != null) {
                synchronizedMap = Collections.synchronizedMap(map);
            } else {
                synchronizedMap = Collections.synchronizedMap(
                        new LinkedHashMap());
            }
            return synchronizedMap;
        }
    }

    private final class StateUpdatesPrefetcher extends k_2 implements a_2 {
        public StateUpdatesPrefetcher() {
            super(0);
        }

        @Override
        public final Object f() {
            // Builds the result over stateUpdates together with a DispatchHandler bound to this
            // repository, then finishes it with F().
            i4.c_2 stateUpdates = OnboardingStateRepository.this.stateUpdates;
            DispatchHandler source = new DispatchHandler(5, OnboardingStateRepository.this);
            stateUpdates.getClass();
            io.reactivex.internal.functions.b_2.b(2, "prefetch");
            io.reactivex.internal.operators.mixed.b_2 observable =
                    new io.reactivex.internal.operators.mixed.b_2(stateUpdates, source);
            return observable.F();
        }
    }
}
