/*
 * Deprecated request body with a transport-mode command and an end time, either given directly or
 * copied from a TransportMode when the body is created.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import k3.b_2;

@Deprecated
@Keep
public class TransportModeBody extends TokenBody {

   @b_2("endTime")
   private final long endTime;

   @b_2("serviceCommand")
   private final String serviceCommand;

   public TransportModeBody(String serviceCommand, long endTime) {
      super(serviceCommand);
      this.serviceCommand = serviceCommand;
      this.endTime = endTime;
   }

   public TransportModeBody(String accessToken, TransportMode transportMode) {
      super(accessToken);
      this.serviceCommand = transportMode.getServiceCommand();
      // Both values are copied now, so later setEndTime calls on the TransportMode leave this body
      // unchanged.
      this.endTime = transportMode.getEndTime();
   }

}
