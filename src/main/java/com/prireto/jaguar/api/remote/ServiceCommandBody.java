/*
 * Deprecated request body pairing an access token with the command string copied from a
 * ServiceCommand at construction; a null ServiceCommand throws NullPointerException.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import k3.b_2;

@Deprecated
@Keep
public class ServiceCommandBody extends TokenBody {

   @b_2("serviceCommand") private final String serviceCommand;

   public ServiceCommandBody(String accessToken, ServiceCommand serviceCommand) {
      super(accessToken);
      this.serviceCommand = serviceCommand.getServiceCommand();
   }
}
