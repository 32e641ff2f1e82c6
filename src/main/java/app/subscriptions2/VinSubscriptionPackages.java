/*
 * Value type holding a vin and its subscription package models. Equality and hashing cover both
 * fields, and the list is compared as a whole list value.
 */
package app.subscriptions2;

import androidx.fragment.app.t0_2;

import app.injection2.SubscriptionPackageModel;

import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;

public final class VinSubscriptionPackages {

    public final String vin;
    public final List<SubscriptionPackageModel> subscriptionPackageModels;

    /**
     * The list is stored as passed, not copied. Later changes to that ArrayList therefore show
     * through this object and alter its hashCode.
     */
    public VinSubscriptionPackages(String vin, ArrayList arrayList) {
        this.vin = vin;
        this.subscriptionPackageModels = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VinSubscriptionPackages)) {
            return false;
        }
        VinSubscriptionPackages other = (VinSubscriptionPackages) o;
        if (!Intrinsics.areEqual(vin, other.vin)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscriptionPackageModels, other.subscriptionPackageModels)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Both fields are dereferenced here, so hashCode needs a non-null vin and a non-null list.
        int result = vin.hashCode() * 31;
        return subscriptionPackageModels.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        return t0_2.b(androidx.activity.e_2.b("VinAndSubscriptionPackageModels(vin=").append(vin).append(", subscriptionPackageModels="), subscriptionPackageModels, ')');
    }
}
