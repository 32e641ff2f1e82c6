package app.alarm.ui;

import app.flow.StateFlow;

/**
 * Gives the status StateFlow for a single trigger type.
 */
public interface StatusObservable {

    StateFlow observeStatus(TriggerType triggerType);
}
