package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;

import k3.b_2;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

/**
 * Body for the security service. It picks service or transport mode and an end time in epoch
 * milliseconds from the action.
 */
@Keep
public class SecurityBody extends TokenBody {
   private static final String SERVICE_MODE = "protectionStrategy_serviceMode";
   private static final String TRANSPORT_MODE = "protectionStrategy_transportMode";
   @b_2("serviceCommand")
   private final String serviceCommand;
   @b_2("endTime")
   private final long endTime;

   public SecurityBody(String token, ServiceAction serviceAction) throws Throwable {
      super(token);

      BaseDateTime time;
      // Enabling service mode gives service mode until its time, and disabling it ends service mode
      // now. Enabling transport mode gives transport mode until its time, and disabling it ends
      // transport mode now. Any other action, including null, throws.
      if (serviceAction instanceof ServiceAction.EnableServiceMode) {
         this.serviceCommand = SERVICE_MODE;
         time = ((ServiceAction.EnableServiceMode) serviceAction).time;

      } else if (serviceAction instanceof ServiceAction.DisableServiceMode) {
         this.serviceCommand = SERVICE_MODE;
         time = DateTime.now();

      } else if (serviceAction instanceof ServiceAction.EnableTransportMode) {
         this.serviceCommand = TRANSPORT_MODE;
         time = ((ServiceAction.EnableTransportMode) serviceAction).time;

      } else if ((serviceAction instanceof ServiceAction.DisableTransportMode)) {
         this.serviceCommand = TRANSPORT_MODE;
         time = DateTime.now();

      } else {
         throw new Throwable("Invalid ServiceAction " + serviceAction + " for security service");
      }
      this.endTime = time.getMillis();
   }

   private SecurityBody(String accessToken, String serviceMode, long endTime) {
      super(accessToken);
      this.serviceCommand = serviceMode;
      this.endTime = endTime;
   }
}
