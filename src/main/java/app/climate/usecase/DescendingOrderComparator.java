/*
 * Compares ClimateOption values by climate type order with the arguments swapped relative to
 * AscendingOrderComparator, giving the reverse ordering; any other argument type fails the cast.
 */
package app.climate.usecase;

import climate2.ClimateOption;

import com.google.gson.internal.c_2;

import java.util.Comparator;

public final class DescendingOrderComparator<T> implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return c_2.g(((ClimateOption)b).climateType.getOrder(), ((ClimateOption)a).climateType.getOrder());
  }
}
