package app.alarm.ui

import kotlinx.coroutines.flow.Flow

/**
 * The guardian state over time (active until, resumes on, inactive); AlarmStateUseCase gives it.
 */
interface TimeFormatterSource {
    val formatter: Flow<GuardianState>
}
