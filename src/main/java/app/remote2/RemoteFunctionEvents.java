/*
 * Turns the outcome of a remote vehicle command into an analytics Event. buildServiceEvent works
 * out how long the request took and then switches on the service name. Eight names map to one
 * fixed pair of success and failure events. CAC, SWU, CP and ECC instead go to a helper that
 * chooses the pair from the action's subclass. Every path that yields an event ends in
 * addFailureDetails, which picks the success or failure event, records the duration and attaches
 * the three failure strings. Unlisted names and unmatched actions give null.
 */
package app.remote2;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

/**
 * Maps from service name and action to event and sets the required values.
 *
 */
public final class RemoteFunctionEvents {

  /**
   * Mutates and returns the chosen Event object itself, so repeated calls with the same constant
   * return the same object. The parameter names shift: reason2 fills the failure reason, reason
   * the description and reason3 the code. buildServiceEvent feeds these as reason,
   * failureDescription and reason3.
   */
  public static Event addFailureDetails(Event successEvent,
                                        Event failureEvent,
                                        boolean isSuccessful,
                                        Long duration,
                                        String reason2,
                                        String reason,
                                        String reason3) {
    // isSuccessful alone decides which of the two events is filled in; the other is not touched.
    Event event = isSuccessful ? successEvent : failureEvent;
    // When duration is null, setValue is skipped and the event keeps whatever value it already
    // held.
    if (duration != null) {
      event.setValue(duration);
    }
    // The three strings are added on success as well as on failure.
    event.addStringValue(AnalyticsValueKey.REMOTE_FUNCTION_FAILURE_REASON, reason2);
    event.addStringValue(AnalyticsValueKey.REMOTE_FUNCTION_FAILURE_DESCRIPTION, reason);
    event.addStringValue(AnalyticsValueKey.REMOTE_FUNCTION_FAILURE_CODE, reason3);
    return event;
  }

  /**
   * Maps from service name and action to event and sets the required values.
   *
   * @param serviceName        The name of the service
   * @param serviceAction      The action being performed
   * @param isSuccessful       True if service was a success, false if failure
   * @param requestTime        The time stamp of when the request was made
   * @param now                The current time stamp
   * @param reason             The reason for failure
   * @param failureDescription The description of the failure
   * @param reason3            The failure code
   * @return The event API model to send to analytics, or null if the service has no event
   */
  public static Event buildServiceEvent(ServiceName serviceName,
                                        ServiceAction serviceAction,
                                        boolean isSuccessful,
                                        Long requestTime,
                                        long now,
                                        String reason,
                                        String failureDescription, String reason3) {
    // Only these three arguments are passed to rg.i.e; reason and reason3 are forwarded as given.
    rg.i.e(serviceName, "serviceName");
    rg.i.e(serviceAction, "serviceAction");
    rg.i.e(failureDescription, "failureDescription");

    // Example: a requestTime of 1000 and a now of 1750 give 750, in the timestamps' own unit. A
    // null requestTime gives a null duration, so no value is set.
    Long duration = requestTime != null ? now - requestTime : null;

    switch (serviceName) {
      case CAC:
        return service_cabin_fresh_air(serviceAction, isSuccessful, duration, reason, failureDescription, reason3);
      case SWU:
        return service_wake_up(serviceAction, isSuccessful, duration, reason, failureDescription, reason3);
      case CP:
        return service_belrevan_alarm_off(serviceAction, isSuccessful, duration, reason, failureDescription, reason3);
      case RDL:
        // This case and the seven fixed cases after it ignore serviceAction; the event pair
        // depends on the service name alone.
        return addFailureDetails(Event.DOOR_LOCK_START_SUCCESS,
                                 Event.DOOR_LOCK_START_FAILED,
                                 isSuccessful,
                                 duration,
                                 reason,
                                 failureDescription,
                                 reason3);
      case RDU:
        return addFailureDetails(Event.DOOR_UNLOCK_START_SUCCESS,
                                 Event.DOOR_UNLOCK_START_FAILED,
                                 isSuccessful,
                                 duration,
                                 reason,
                                 failureDescription,
                                 reason3);
      case REON:
        return addFailureDetails(Event.CLIMATE_ICE_START_SUCCESS,
                                 Event.CLIMATE_ICE_START_FAILED,
                                 isSuccessful,
                                 duration,
                                 reason,
                                 failureDescription,
                                 reason3);
      case RHON:
        return addFailureDetails(Event.CLIMATE_FOH_START_SUCCESS,
                                 Event.CLIMATE_FOH_START_FAILED,
                                 isSuccessful,
                                 duration,
                                 reason,
                                 failureDescription,
                                 reason3);
      case REOFF:
        return addFailureDetails(Event.CLIMATE_ICE_STOP_SUCCESS,
                                 Event.CLIMATE_ICE_STOP_FAILED,
                                 isSuccessful,
                                 duration,
                                 reason,
                                 failureDescription,
                                 reason3);
      case RHOFF:
        return addFailureDetails(Event.CLIMATE_FOH_STOP_SUCCESS,
                                 Event.CLIMATE_FOH_STOP_FAILED,
                                 isSuccessful,
                                 duration,
                                 reason,
                                 failureDescription,
                                 reason3);
      case ALOFF:
        return addFailureDetails(Event.ALARM_RESET_SUCCESS,
                                 Event.ALARM_RESET_FAILURE,
                                 isSuccessful,
                                 duration,
                                 reason,
                                 failureDescription,
                                 reason3);
      case ECC:
        return service_ecc(serviceAction, isSuccessful, duration, reason, failureDescription, reason3);
      case HBLF:
        return addFailureDetails(Event.BEEP_AND_FLASH_SUCCESS,
                                 Event.BEEP_AND_FLASH_FAILED,
                                 isSuccessful,
                                 duration,
                                 reason,
                                 failureDescription,
                                 reason3);
    }
    // Reached for any service name without a case, so callers must handle null here as well as
    // from a helper that does not recognise the action.
    return null;
  }

  /**
   * ECC: only SetCabinTemperature and SetPelteVo produce an event; any other action gives
   * null.
   */
  private static Event service_ecc(ServiceAction serviceAction,
                                   boolean isSuccessful,
                                   Long duration,
                                   String reason2,
                                   String reason,
                                   String reason3) {
    // SetCabinTemperature selects the ECC start pair and SetPelteVo selects the ECC stop pair.
    if (serviceAction instanceof ServiceAction.SetCabinTemperature) {
      return addFailureDetails(Event.CLIMATE_ECC_START_SUCCESS,
                               Event.CLIMATE_ECC_START_FAILED,
                               isSuccessful,
                               duration,
                               reason2,
                               reason,
                               reason3);
    } else if (serviceAction instanceof ServiceAction.SetPelteVo) {
      return addFailureDetails(Event.CLIMATE_ECC_STOP_SUCCESS,
                               Event.CLIMATE_ECC_STOP_FAILED,
                               isSuccessful,
                               duration,
                               reason2,
                               reason,
                               reason3);
    }
    // Any other action, null included, falls through to here, and buildServiceEvent passes the
    // null straight to its caller.
    return null;
  }

  /**
   * CP: only ServiceActionBelrevan and ServiceActionAlarmOff produce an event; any other
   * action gives null.
   */
  private static Event service_belrevan_alarm_off(ServiceAction serviceAction,
                                                         boolean isSuccessful,
                                                         Long duration,
                                                         String reason2,
                                                         String reason,
                                                         String reason3) {
    // ServiceActionBelrevan selects the charge start pair and ServiceActionAlarmOff selects the
    // charge stop pair.
    if (serviceAction instanceof ServiceAction.ServiceActionBelrevan) {
      return addFailureDetails(Event.CHARGE_START_SUCCESS,
                               Event.CHARGE_START_FAILED,
                               isSuccessful,
                               duration,
                               reason2,
                               reason,
                               reason3);
    } else if (serviceAction instanceof ServiceAction.ServiceActionAlarmOff) {
      return addFailureDetails(Event.CHARGE_STOP_SUCCESS,
                               Event.CHARGE_STOP_FAILED,
                               isSuccessful,
                               duration,
                               reason2,
                               reason,
                               reason3);
    }
    return null;
  }

  /**
   * SWU: EnableWakeUpTimer selects the wake-up-timer-on pair and DisableWakeUpTimer the off pair;
   * any other action gives null.
   */
  private static Event service_wake_up(ServiceAction serviceAction,
                                       boolean isSuccessful,
                                       Long duration,
                                       String reason2,
                                       String reason,
                                       String reason3) {
    if (serviceAction instanceof ServiceAction.EnableWakeUpTimer) {
      return addFailureDetails(Event.WAKE_UP_TIMER_ON_SUCCESS,
                               Event.WAKE_UP_TIMER_ON_FAILED,
                               isSuccessful,
                               duration,
                               reason2,
                               reason,
                               reason3);
    } else if (serviceAction instanceof ServiceAction.DisableWakeUpTimer) {
      return addFailureDetails(Event.WAKE_UP_TIMER_OFF_SUCCESS,
                               Event.WAKE_UP_TIMER_OFF_FAILED,
                               isSuccessful,
                               duration,
                               reason2,
                               reason,
                               reason3);
    }
    return null;
  }

  /**
   * CAC: ServiceActionHonk selects the CAC start pair and ServiceActionUnlock the CAC stop pair;
   * any other action gives null.
   */
  private static Event service_cabin_fresh_air(ServiceAction serviceAction,
                                               boolean isSuccessful,
                                               Long duration,
                                               String reason2,
                                               String reason,
                                               String reason3) {
    if (serviceAction instanceof ServiceAction.ServiceActionHonk) {
      return addFailureDetails(Event.CAC_START_SUCCESS,
                               Event.CAC_START_FAILURE,
                               isSuccessful,
                               duration,
                               reason2,
                               reason,
                               reason3);
    } else if (serviceAction instanceof ServiceAction.ServiceActionUnlock) {
      return addFailureDetails(Event.CAC_STOP_SUCCESS,
                               Event.CAC_STOP_FAILURE,
                               isSuccessful,
                               duration,
                               reason2,
                               reason,
                               reason3);
    }
    return null;
  }
}
