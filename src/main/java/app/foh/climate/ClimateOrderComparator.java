package app.foh.climate;

import java.util.Comparator;

import climate2.ClimateOption;

/**
 Orders climate options by the order value of their climate type.
 */
public final class ClimateOrderComparator<T> implements Comparator {

    /**
     * Both arguments must be ClimateOption instances with a non-null climateType. Anything else
     * throws.
     */
    @Override
    public final int compare(Object a, Object b) {

        return com.google.gson.internal.c_2.g(((ClimateOption) a).climateType.getOrder(), ((ClimateOption) b).climateType.getOrder());
    }
}
