package app.peltevo.api

import app.peltevo.socket.PelteVoSocketMessage
import kotlinx.coroutines.flow.Flow

/**
 * Stream of guardian mode socket messages handed in by the host's state source.
 */
interface PelteVoStateHolder : Flow<PelteVoSocketMessage>
