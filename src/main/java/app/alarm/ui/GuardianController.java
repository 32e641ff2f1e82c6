/*
 * Contract for the guardian feature's enabled flag, which can be read once or observed as a Flow,
 * plus a continuation-style setMode and access to a StateSource.
 */
package app.alarm.ui;

import app.alarm2.PelteVoDestination;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GuardianController {

    boolean isEnabled();

    Flow<Boolean> observeEnabled();

    Object setMode(PelteVoDestination.PinScreen screen, Continuation<? super Unit> continuation);

    StateSource getStateSource();
}
