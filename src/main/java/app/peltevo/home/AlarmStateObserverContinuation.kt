/*
 * Collects guardian statuses and rebuilds the home screen's mode state from each one. A countdown
 * status gets the countdown title, a visible timer fed by its status, no toggle and no subtitle. A
 * resuming status has no title, shows the toggle and uses its own status as the subtitle. An
 * unknown status shows the toggle with a fixed title and subtitle from resources.
 */
package app.peltevo.home

import app.alarm2.PelteVoEvent
import app.alarm.ui.GuardianStatus

/**
 * Rebuilds the alarm state shown on the home screen for every guardian status.
 *
 */
internal suspend fun PelteVoHomeViewModel.alarmStateObserverContinuation() {
        // Suspends while the calling coroutine is active, and each emission replaces the previous
        // mode state.
        alarmState.collect { pinState ->
                modeState.value = alarmState {
                    title = when (pinState) {
                        is GuardianStatus.OnUntil -> {
                            resourceProvider.format(PelteVoEvent.CountdownTitle)
                        }
                        is GuardianStatus.Resumes -> {
                            null
                        }
                        is GuardianStatus.Unknown -> {
                            resourceProvider.format(PelteVoEvent.UnknownStateTitle)
                        }
                    }
                    val countdown = pinState is GuardianStatus.OnUntil
                    showToggle = (countdown == false)
                    showTimer = countdown

                    subtitle = when (pinState) {
                        is GuardianStatus.OnUntil -> null
                        is GuardianStatus.Resumes -> pinState.status
                        is GuardianStatus.Unknown -> {
                            resourceProvider.format(PelteVoEvent.UnknownStateSubtitle)
                        }
                    }
                    // Only countdown statuses assign timerStatus here.
                    if (pinState is GuardianStatus.OnUntil) {
                        timerStatus = pinState.status
                    }
                }
        }
}
