package app.alarm.ui

import kotlinx.coroutines.flow.Flow

/**
 * Emits once each time the guardian-mode PIN is confirmed; the actions that wait for it collect it.
 */
interface StateSource : Flow<Unit>
