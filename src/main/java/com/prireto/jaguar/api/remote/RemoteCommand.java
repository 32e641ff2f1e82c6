/*
 * Holds a remote command's service parameters in a mutable map that starts empty;
 * getServiceCommand returns that same map instance, so edits through it change this command.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

import k3.b_2;

@Keep
public class RemoteCommand {
   @b_2("serviceParameters")
   public final Map<String, String> serviceParameters;

   public RemoteCommand() {
      serviceParameters = new HashMap<>();
   }

   public Map<String, String> getServiceCommand() {
      return serviceParameters;
   }

   @Override
   public String toString() {
      return "RemoteCommand{serviceParameters=" + serviceParameters + '}';
   }
}
