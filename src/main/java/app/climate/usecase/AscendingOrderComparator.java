/*
 * Compares two ClimateOption values by their climate types' order, passing a's first; any other
 * argument type fails the cast.
 */
package app.climate.usecase;

import climate2.ClimateOption;

import com.google.gson.internal.c_2;

import java.util.Comparator;

public final class AscendingOrderComparator<T> implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return c_2.g(((ClimateOption)a).climateType.getOrder(), ((ClimateOption)b).climateType.getOrder());
  }
}
