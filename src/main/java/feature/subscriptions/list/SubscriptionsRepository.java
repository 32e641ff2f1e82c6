package feature.subscriptions.list;

import app.remote2.ActionConsumer;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo;

import app.callback.ReactiveCallback;

import lazy.LazyValue;

import app.mapping.SwitchingFunction;

import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.n_2;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import runtime.Intrinsics;
import runtime.Lambda;

import functions.Function0;

import app.injection.SettingValueMapper;

import app.injection2.SubscriptionPackageMapper;
import app.injection2.SubscriptionPackageResponseParser;

import app.auth.SessionClearable;
import storage.SecureStorage;

import app.subscriptions2.SubscriptionPackagesRepository;

import inject.Injectable;

import typetoken.TypeToken;

/**
 * Represents the local data store of subscription packages.
 */
@Injectable
public final class SubscriptionsRepository implements SessionClearable {

    /**
     * Anonymous subclass so the full generic type, a VIN string to a package list, is kept at
     * runtime; a plain Map class literal would lose the type arguments.
     */
    public static final Type packageListType = new TypeToken<Map<String, List<? extends SubscriptionPackageInfo>>>() {
    }.type;

    public final SubscriptionPackagesRepository api;
    public final SubscriptionPackageResponseParser localStore;
    public final SubscriptionPackageMapper vehicleStore;
    public final SecureStorage cache;
    public final n_2 scheduler;

    /**
     * Latest set of packages, mapped by VIN.
     */
    public final LazyValue packages;

    public SubscriptionsRepository(SubscriptionPackagesRepository api,
                                   SubscriptionPackageResponseParser localStore, SubscriptionPackageMapper vehicleStore,
                                   SecureStorage cache, n_2 scheduler) {
        this.api = api;
        this.localStore = localStore;
        this.vehicleStore = vehicleStore;
        this.cache = cache;
        this.scheduler = scheduler;
        // Builds the cached packages stream on first access.
        final class PackagesLoader extends Lambda implements Function0 {
            public PackagesLoader() {
                super(0);
            }

            /**
             * Watches the KEY_SUBSCRIPTIONS_PACKAGES entry of cache. The key must stay equal to
             * the one written in clear(), or clearing would not reach this stream.
             */
            @Override
            public final Object invoke() {
                io.reactivex.i keyChanges = SubscriptionsRepository.this.cache
                        .observeKeyChanges("KEY_SUBSCRIPTIONS_PACKAGES").H("KEY_SUBSCRIPTIONS_PACKAGES");
                ReactiveCallback reactiveCallback = new ReactiveCallback(9, SubscriptionsRepository.this);
                return com.google.gson.internal.j_2.t(
                        new io.reactivex.internal.operators.observable.q0_2<>(keyChanges, reactiveCallback));
            }
        }
        PackagesLoader loader = new PackagesLoader();
        packages = new LazyValue<>(loader);
    }

    /**
     * Maps the cached set of packages by VIN down to those for the requested vehicle.
     *
     * @param vin Vehicle to load packages for.
     * @return Observable of subscription packages.
     */
    public final m_2 packagesForVin(final String vin) {
        // Every VIN shares the one lazily built packages stream; only the mapping step below is
        // per call.
        Intrinsics.checkNotNullParameter(vin, "vin");
        io.reactivex.i value = (io.reactivex.i) packages.getValue();

        SettingValueMapper function = new SettingValueMapper(vin, 1);
        return new io.reactivex.internal.operators.observable.q0_2<>(value, function).p();
    }

    /**
     * Fetches the full set of packages which all of the user's vehicles are associated with.
     *
     * @param auth Authorization header to make a request for the user.
     * @param vin  Vehicle to load packages for.
     * @return Single emitting when the operation concludes.
     */
    public final io.reactivex.internal.operators.single.t fetchPackages(Auth auth, String vin) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        Intrinsics.checkNotNullParameter(auth, "auth");

        // The request is made for this vin. Its result goes through SwitchingFunction, then
        // ActionConsumer bound to the same vin, and m(scheduler) is the final step of the chain.
        io.reactivex.internal.operators.single.t packagesRequest = api.getSubscriptionPackages(auth, vin);
        p_2 observeOn = new p_2<>(packagesRequest,
                new SwitchingFunction(29, this));

        return new io.reactivex.internal.operators.single.h_2<>(observeOn,
                        new ActionConsumer(15, this, vin)).
                m(scheduler);
    }

    /**
     * Writes null under the watched key rather than dropping the entry, so the change lands on the
     * key the packages stream observes.
     */
    @Override
    public final void clear() {
        cache.put(null, "KEY_SUBSCRIPTIONS_PACKAGES");
    }



    /**
     * The stored packages of one vehicle, read at once from the cache; empty when none are stored.
     */
    public final List<SubscriptionPackageInfo> getPackages(String vin) {
        Map<String, List<SubscriptionPackageInfo>> stored = cache.loadGeneric("KEY_SUBSCRIPTIONS_PACKAGES", packageListType);
        List<SubscriptionPackageInfo> list = stored == null ? null : stored.get(vin);
        return list == null ? new java.util.ArrayList<>() : list;
    }
}
