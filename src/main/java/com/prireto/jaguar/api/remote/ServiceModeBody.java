/*
 * Deprecated request body with a service command and an end time, either given directly or copied
 * from a ServiceMode when the body is created.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import k3.b_2;

@Deprecated
@Keep
public class ServiceModeBody extends TokenBody {

   @b_2("endTime")
   private final long endTime;

   @b_2("serviceCommand")
   private final String serviceCommand;

   public ServiceModeBody(String serviceCommand, long endTime) {
      super(serviceCommand);
      this.serviceCommand = serviceCommand;
      this.endTime = endTime;
   }

   public ServiceModeBody(String accessToken, ServiceMode serviceMode) {
      super(accessToken);
      // Both values are copied now, so later setEndTime calls on the ServiceMode leave this body
      // unchanged.
      this.serviceCommand = serviceMode.getServiceCommand();
      this.endTime = serviceMode.getEndTime();
   }

}
