package app.peltevo.socket

import app.alarm2.PelteVoStateSource
import common.SchedulerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class PelteVoSocketService(
    apiProvider: PelteVoStateSource,
    dispatchers: SchedulerProvider
) : PelteVoSocketSource {

    /**
     * SupervisorJob keeps the scope alive if one launched child fails.
     */
    override val session = CoroutineScope(dispatchers.io + SupervisorJob())

    /**
     * replay = 1 hands late subscribers the latest state at once.
     */
    override val status = MutableSharedFlow<State>(replay = 1)

    init {
        session.launch {
            apiProvider.stateHolder.collect { status.emit(it) }
        }
    }
}
