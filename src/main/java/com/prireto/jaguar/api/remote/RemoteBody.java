/*
 * Request body carrying a token plus the RemoteCommand's parameter map, turned into a key/value
 * list by ServiceParameter.map.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import java.util.List;

import k3.b_2;

@Keep
public class RemoteBody extends TokenBody {
   @b_2("serviceParameters")
   private final List<ServiceParameter> serviceParameters;

   public RemoteBody(String token, RemoteCommand command) {
      super(token);
      this.serviceParameters = ServiceParameter.map(command.getServiceCommand());
   }
}
