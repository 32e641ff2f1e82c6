/*
 * Describes one remote vehicle command for display: its service name and action, a detailed
 * ServiceState, an optional error and a LocaleProvider. The main constructor derives the
 * deprecated ServiceType and three-value State, and every constructor resolves displayStringRes
 * from the throwable. getFailure and resolveDisplayStringRes both unwrap the throwable through
 * ErrorUnwrapper and look its message up in RemoteFunctionFailure, falling back to UNKNOWN_ERROR.
 * Equality and hashing use serviceType, state, throwable and serviceState only.
 */
package com.prireto.jaguar.api.remote;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import e.ErrorUnwrapper;

import app.ui.LocaleProvider;

import java.util.Locale;
import java.util.Objects;

import rg.i;

public final class RemoteFunction {

   @Deprecated public final State state;
   @Deprecated public final ServiceType serviceType;

   public final ServiceName serviceName;
   public final ServiceAction serviceAction;
   public final ServiceState serviceState;

   public final Throwable throwable;
   public final LocaleProvider details;
   public final int displayStringRes;

   public RemoteFunction(ServiceName serviceName, ServiceAction serviceAction, ServiceState serviceState, Throwable throwable, LocaleProvider details) {
      this.serviceType = ServiceType.from(serviceName, serviceAction);

      // FAILED gives ERROR, STARTING through SUCCESS give IN_PROGRESS, and any other value, such
      // as NONE, IDLE, IN_PROGRESS or RETRYING, gives IDLE; a null serviceState throws
      // NullPointerException from the switch.
      switch (serviceState) {
         case STARTING:
         case STARTED:
         case DELIVERED:
         case DELAYED:
         case LONG_DELAYED:
         case SUCCESS:
            this.state = State.IN_PROGRESS;
            break;

         case FAILED:
            this.state = State.ERROR;
            break;

         default:
            this.state = State.IDLE;
            break;
      }

      this.serviceName = serviceName;
      this.serviceAction = serviceAction;
      this.serviceState = serviceState;
      this.throwable = throwable;
      this.details = details;
      // details must be assigned before this call, because resolveDisplayStringRes reads it once
      // the throwable maps to a known failure.
      this.displayStringRes = this.resolveDisplayStringRes(throwable);
   }

   @Deprecated public RemoteFunction(ServiceType serviceType, State state, ServiceState serviceState, Throwable throwable, LocaleProvider details) {
      this.serviceType = serviceType;
      this.state = state;
      this.serviceName = ServiceName.from(serviceType.getServiceName());
      // These constructors receive no action, so serviceAction is set to a ServiceActionEngineOff
      // instance whatever the type.
      this.serviceAction = new ServiceAction.ServiceActionEngineOff();
      this.serviceState = serviceState;
      this.throwable = throwable;
      this.details = details;
      this.displayStringRes = this.resolveDisplayStringRes(throwable);
   }

   @Deprecated public RemoteFunction(ServiceType serviceType, State state, Throwable throwable, LocaleProvider localeProvider) {
      this.serviceType = serviceType;
      this.state = state;
      this.serviceName = ServiceName.from(serviceType.getServiceName());
      this.serviceAction = new ServiceAction.ServiceActionEngineOff();
      this.serviceState = ServiceState.NONE;
      this.throwable = throwable;
      this.details = localeProvider;
      this.displayStringRes = this.resolveDisplayStringRes(throwable);
   }

   @Deprecated public static RemoteFunction idleFor(ServiceType serviceType) {
      // Passes null for both throwable and details; resolveDisplayStringRes reads details only
      // after the unwrapped throwable maps to a known failure.
      return new RemoteFunction(serviceType, State.IDLE, null, null);
   }

   /** The state of the service request (serviceState). */
   public final ServiceState getState() {
      return this.serviceState;
   }

   /**
    * A null throwable, a null result from ErrorUnwrapper.unwrap and a message that
    * getFailureFromDescription does not recognise all give UNKNOWN_ERROR, so this never returns
    * null.
    */
   public final RemoteFunctionFailure getFailure() {
      if (this.throwable == null) {
         return RemoteFunctionFailure.UNKNOWN_ERROR;
      }

      Throwable throwable = ErrorUnwrapper.unwrap(this.throwable);
      if (throwable != null) {
         RemoteFunctionFailure result = RemoteFunctionFailure.getFailureFromDescription(throwable.getMessage());
         if (result != null) {
            return result;
         }
      }

      return RemoteFunctionFailure.UNKNOWN_ERROR;
   }

   public final int resolveDisplayStringRes(Throwable throwable) {
      RemoteFunctionFailure failure;
      Throwable throwable2 = ErrorUnwrapper.unwrap(throwable);

      if (throwable2 != null && (failure = RemoteFunctionFailure.getFailureFromDescription(throwable2.getMessage())) != null) {
         // For a recognised failure, the default string is used only when the locale is non-null
         // and i.a returns true for its ISO3 language paired with English's; otherwise, including
         // a null locale, the DISPLAY_OLD_COPY variant is chosen.
         Locale locale = this.details.getLocale();
         if (locale != null && i.a(locale.getISO3Language(), Locale.ENGLISH.getISO3Language())) {
            return failure.displayStringRes;
         }
         return failure.getDisplayStringRes(RemoteFunctionFailure.Details.DISPLAY_OLD_COPY);
      } else {
         // Absent or unrecognised errors give UNKNOWN_ERROR's default string without reading the
         // locale.
         failure = RemoteFunctionFailure.UNKNOWN_ERROR;
      }

      return failure.displayStringRes;
   }

   @Deprecated public final boolean isError() {
      return state == State.ERROR;
   }

   @Deprecated public final boolean isInProgress() {
      return state == State.IN_PROGRESS;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null && RemoteFunction.class == o.getClass()) {
         RemoteFunction other = (RemoteFunction) o;
         // serviceName, serviceAction, details and displayStringRes take no part, so two functions
         // that differ only in action compare equal.
         if (this.serviceType != other.serviceType) {
            return false;
         }
         if (this.state != other.state) {
            return false;
         }
         if (!Objects.equals(this.throwable, other.throwable)) {
            return false;
         }
         return this.serviceState == other.serviceState;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Folds the same four fields as equals with a factor of 31 per step, counting null as 0;
      // with all four null the hash is 0.
      int result = (this.serviceType != null ? this.serviceType.hashCode() : 0) * 31;
      result = (result + (this.throwable != null ? this.throwable.hashCode() : 0)) * 31;
      result = (result + (this.state != null ? this.state.hashCode() : 0)) * 31;
      return result + (this.serviceState != null ? this.serviceState.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RemoteFunction{serviceType=");
      builder.append(this.serviceType);
      builder.append(", throwable=");
      builder.append(this.throwable);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", serviceState=");
      builder.append(this.serviceState);
      builder.append('}');
      return builder.toString();
   }

   @Deprecated public enum State {
      IDLE, IN_PROGRESS, ERROR
   }

   public enum Error {
      NONE
   }
}
