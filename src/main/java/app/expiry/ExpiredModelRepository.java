/*
 * Holds the collaborators used to judge expired subscription packages for the active vehicle, and
 * defines ExpiredModel, a value pairing a VIN with its package list. loadExpiredModels starts from
 * the active-VIN changes as a Single, applies ResultMapper with the models, this repository and
 * now, then ConsumerDispatch with this repository and the same now, then DispatchFunction. A
 * Boolean.FALSE fallback is attached at the end.
 */
package app.expiry;

import app.di.features.ResultMapper;

import analytics.DispatchFunction;

import app.injection2.ExpiryStatusCalculator;

import app.mapping.ConsumerDispatch;

import app.subscriptions.NotifiedSubscriptionsStore;

import androidx.activity.e_2;
import androidx.fragment.app.t0_2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.internal.operators.single.s_2;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

public final class ExpiredModelRepository {
    public final ExpiryStatusCalculator packagesRepository;
    public final NotifiedSubscriptionsStore userRepository;
    public final VehicleRepository vehicleRepository;

    /**
     * Equality and hashing both use vin and the package list together, so two models with the same
     * VIN but different packages differ.
     */
    public static final class ExpiredModel {
        public final String vin;
        public final List<SubscriptionPackageName> subscriptionPackages;

        /**
         * The list is stored as given, not copied, so later changes to it show through equals,
         * hashCode and toString; hashCode calls its hashCode, so it needs a non-null list.
         */
        public ExpiredModel(String vin, ArrayList subscriptionPackageModels) {
            rg.i.e(vin, "vin");
            this.vin = vin;
            this.subscriptionPackages = subscriptionPackageModels;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExpiredModel)) {
                return false;
            }
            ExpiredModel other = (ExpiredModel) obj;
            if (!rg.i.a(this.vin, other.vin)) {
                return false;
            }
            return rg.i.a(this.subscriptionPackages, other.subscriptionPackages);
        }

        @Override
        public final int hashCode() {
            // Uses the usual 31 multiplier on vin plus the list hash, so equal vin and equal lists
            // give equal hashes, matching equals.
            return this.subscriptionPackages.hashCode() + (this.vin.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // The printed label is subscriptionPackageModels, the constructor parameter's name,
            // not the field name.
            StringBuilder sb = e_2.b("ExpiredModel(vin=");
            sb.append(this.vin);
            sb.append(", subscriptionPackageModels=");
            return t0_2.b(sb, this.subscriptionPackages, ')');
        }
    }

    public ExpiredModelRepository(ExpiryStatusCalculator packagesRepository, NotifiedSubscriptionsStore userRepository, VehicleRepository vehicleRepository) {
        this.packagesRepository = packagesRepository;
        this.userRepository = userRepository;
        this.vehicleRepository = vehicleRepository;
    }

    /**
     * Starts from the active-VIN stream, maps it with models and now, runs ConsumerDispatch, then
     * maps the result to the returned value.
     */
    public final s_2 loadExpiredModels(List models, LocalDateTime now) {
        rg.i.e(models, "models");
        Single r = this.vehicleRepository.observeActiveVinChanged().r();
        // The repository passes itself in, so ResultMapper can reach the three fields above.
        ResultMapper resultMapper = new ResultMapper(models, this, now, 3);
        p_2 mapped = new p_2<>(r, resultMapper);
        // The same now goes to both ResultMapper and ConsumerDispatch, so both steps see one
        // instant for the whole chain.
        ConsumerDispatch dispatchConsumer = new ConsumerDispatch(15, this, now);
        h_2 dispatched = new h_2<>(mapped, dispatchConsumer);
        DispatchFunction dispatchFunction = new DispatchFunction(24);
        // falls back to false when the chain does not produce a value
        return new p_2<>(dispatched, dispatchFunction).i(io.reactivex.o.g(Boolean.FALSE));
    }

}
