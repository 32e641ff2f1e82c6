/*
 * Deprecated value holding a transport-mode command string and an end time, which
 * TransportModeBody copies into a request body. The command is fixed at construction, and
 * setEndTime is the only way to change the end time afterwards.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import k3.b_2;

@Deprecated
@Keep
public class TransportMode {
   @b_2("endTime")
   private long endTime;
   @b_2("serviceCommand")
   private final String serviceCommand;

   public TransportMode(String serviceCommand, long endTime) {
      this.serviceCommand = serviceCommand;
      this.endTime = endTime;
   }

   public long getEndTime() {
      return endTime;
   }

   public String getServiceCommand() {
      return serviceCommand;
   }

   public void setEndTime(long endTime) {
      this.endTime = endTime;
   }

   @Override
   public String toString() {
      StringBuilder serviceMode = new StringBuilder();
      serviceMode.append("TransportMode{serviceCommand='");
      serviceMode.append(serviceCommand);
      serviceMode.append('\'');
      serviceMode.append(", endTime=");
      serviceMode.append(endTime);
      serviceMode.append('}');

      return serviceMode.toString();
   }
}
