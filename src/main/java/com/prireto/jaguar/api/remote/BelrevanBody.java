/*
 * Request body carrying an access token plus the remote command's service command map, converted
 * into a key/value list by ServiceParameter.map.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import app.remote2.RemoteCommandImpl;

import java.util.List;

import k3.b_2;

@Keep
public class BelrevanBody extends TokenBody {

   @b_2("serviceParameters") private final List<ServiceParameter> serviceParameters;

   public BelrevanBody(String accessToken, RemoteCommandImpl remoteCommand) {
      super(accessToken);
      this.serviceParameters = ServiceParameter.map(remoteCommand.getServiceCommand());
   }
}
