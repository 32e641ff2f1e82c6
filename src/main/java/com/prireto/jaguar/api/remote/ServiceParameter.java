/*
 * Key/value pair sent in serviceParameters lists; map turns a string map into these pairs for
 * RemoteBody and BelrevanBody.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k3.b_2;

@Keep
public class ServiceParameter {
   @b_2("key")
   private final String key;
   @b_2("value")
   private final String value;

   public ServiceParameter(String key, String value) {
      this.key = key;
      this.value = value;
   }

   public static List<ServiceParameter> map(Map<String, String> from) {
      // Makes one pair per entry in the map's own iteration order, so a HashMap gives no fixed
      // order; an empty map gives an empty list.
      List<ServiceParameter> mapped = new ArrayList<>();
      for (Map.Entry<String, String> entry : from.entrySet()) {
         mapped.add(new ServiceParameter(entry.getKey(), entry.getValue()));
      }
      return mapped;
   }
}
