/*
 * Builds the PIN-plus-service-name payload for a remote function request, serialized under the
 * JSON names "pin" and "serviceName". Both constructors store the service as a plain string and
 * reject the UNKNOWN value with IllegalArgumentException.
 */
package com.prireto.jaguar.api.vehicle.remotecontrol;

import androidx.annotation.Keep;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import json.JsonFieldName;

@Keep
public class RemoteFunctionAuthentication {
  @JsonFieldName("pin")
  private final String pin;
  @JsonFieldName("serviceName")
  private final String serviceName;

  public RemoteFunctionAuthentication(String pin, ServiceName serviceName) {
    this.pin = pin;
    // A null serviceName passes this check and then fails with NullPointerException at name().
    if ( serviceName == ServiceName.UNKNOWN ) {
      throw new IllegalArgumentException("Invalid service type: " + serviceName.name());
    }
    this.serviceName = serviceName.name();
  }

  @Deprecated
  public RemoteFunctionAuthentication(String pin, ServiceType serviceType) {
    this.pin = pin;
    if ( serviceType == ServiceType.UNKNOWN ) {
      throw new IllegalArgumentException("Invalid service type: " + serviceType);
    }
    // The string comes from the ServiceType itself rather than from an enum name, so the two
    // constructors can store different text.
    this.serviceName = serviceType.getServiceName();
  }

  public String getPin() {
    return pin;
  }
}
