/*
 * Casts each Pair's first element to Comparable and passes both to c_2.g; a first element that is
 * not Comparable throws ClassCastException.
 */
package vehiclelist;

import kotlin.Pair;

import java.util.Comparator;

/**
 * Orders grouped pairs by their provisioning state.
 */
public final class ProvisioningGroupComparator<T> implements Comparator<Pair> {
    @Override
    public int compare(Pair attrs1, Pair attrs2) {
        return com.google.gson.internal.c_2.g((Comparable) attrs1.getFirst(), (Comparable) attrs2.getFirst());
    }
}
