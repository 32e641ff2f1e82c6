package vehiclelist;

import eg.g;

import java.util.Comparator;

/**
 * Orders grouped pairs by their provisioning state.
 */
public final class ProvisioningGroupComparator<T> implements Comparator<g> {
    @Override
    public int compare(g attrs1, g attrs2) {
        // Keys are cast to Comparable; a key type without it throws ClassCastException here.
        return com.google.gson.internal.c_2.g((Comparable) attrs1.a, (Comparable) attrs2.a);
    }
}
