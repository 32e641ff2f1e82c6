/*
 * Ranks remote command states by an order value so that merge can reduce several states to the one
 * to show: in-progress states rank 4, FAILED 2, SUCCESS 1, IDLE 0 and NONE -1.
 */
package com.prireto.jaguar.api.remote;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public enum ServiceState {

   NONE(-1),
   IDLE(0),
   STARTING(4),
   STARTED(4),
   DELIVERED(4),
   DELAYED(4),
   LONG_DELAYED(4),
   SUCCESS(1),
   FAILED(2), // Failed should be shown above succeeded
   // In-progress states the remote command coordinator tells apart (a command under way, a
   // command the backend retries).
   IN_PROGRESS(4),
   RETRYING(4);

   private final int order;

   ServiceState(int order) {
      this.order = order;
   }

   /**
    * Sorts the given list in place and returns its last element, so the highest rank wins. For
    * example, merge(SUCCESS, IDLE, FAILED) gives FAILED, and any in-progress state beats both. The
    * sort is stable, so ties keep input order and merge(STARTED, DELIVERED) gives DELIVERED. Lists
    * of two or more must be modifiable, and an empty list throws IndexOutOfBoundsException.
    */
   public static ServiceState merge(List<ServiceState> serviceStates) {
      if (serviceStates.isEmpty()) {
         throw new IndexOutOfBoundsException();
      }
      if (serviceStates.size() == 1) {
         return serviceStates.get(0);
      }
      serviceStates.sort(Comparator.comparingInt(ServiceState::getOrder));
      return serviceStates.get(serviceStates.size() - 1);
   }

   public static ServiceState merge(ServiceState... serviceStates) {
      return merge(Arrays.asList(serviceStates));
   }

   public boolean isInProgress() {
      return this == STARTING || this == STARTED || this == DELIVERED || this == DELAYED || this == LONG_DELAYED
            || this == IN_PROGRESS || this == RETRYING;
   }

   public int getOrder() {
      return order;
   }
}
