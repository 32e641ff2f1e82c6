/*
 * Deprecated holder for a single service command string, which ServiceCommandBody reads; the value
 * is fixed at construction.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import k3.b_2;

@Deprecated
@Keep
public class ServiceCommand {
   @b_2("serviceCommand")
   private final String serviceCommand;

   public ServiceCommand(String serviceCommand) {
      this.serviceCommand = serviceCommand;
   }

   public String getServiceCommand() {
      return serviceCommand;
   }

   @Override
   public String toString() {
      return "ServiceCommand{serviceCommand='" + this.serviceCommand + '\'' + '}';
   }
}
