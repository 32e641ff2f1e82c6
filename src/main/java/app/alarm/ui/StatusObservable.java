/*
 * Contract that exposes a StateFlow of status for a given TriggerType, such as Alarm or Panic.
 */
package app.alarm.ui;

import kotlinx.coroutines.flow.StateFlow;

public interface StatusObservable {

    StateFlow observeStatus(TriggerType triggerType);
}
