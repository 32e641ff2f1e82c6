/*
 * Relays every state from apiProvider's stateHolder into a shared flow that replays the latest
 * message. The relay runs in its own IO scope, whose SupervisorJob keeps one failed child from
 * cancelling the others.
 */
package app.peltevo.socket

import app.alarm2.PelteVoStateSource
import common.SchedulerProvider
import gj.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class PelteVoSocketService(
    apiProvider: PelteVoStateSource,
    dispatchers: SchedulerProvider
) : PelteVoSocketSource {

    private val session = object : z_2, CoroutineScope by CoroutineScope(dispatchers.getIoScheduler() + SupervisorJob()) {}

    /**
     * With replay = 1 and no extra buffer, a new collector gets the latest message at once, and
     * emit waits on the slowest active collector.
     */
    private val status = MutableSharedFlow<PelteVoSocketMessage>(replay = 1)

    init {
        session.launch {
            apiProvider.stateHolder.collect { status.emit(it) }
        }
    }

    override fun getSession(): z_2 = session

    /**
     * Returns the mutable flow itself, so callers can emit into it alongside the relay.
     */
    override fun getStatus(): MutableSharedFlow<PelteVoSocketMessage> = status
}
