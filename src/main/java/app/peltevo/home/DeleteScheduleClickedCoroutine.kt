/*
 * Asks the schedule repository for the given id, tracks an analytics event, then reports success
 * or failure to the alert use case with the guide feature type.
 */
package app.peltevo.home

import app.alarm2.ScheduleResponse
import app.guardian.GuardianFeatureType
import common.Result

suspend fun deleteScheduleClickedCoroutine(viewModel: PelteVoHomeViewModel, scheduleId: String) {
        val result = viewModel.scheduleRepository.fetchVehicle(scheduleId)

        // Tracked after the call returns, whatever the result.
        viewModel.analytics.track(ScheduleResponse.ScheduleIdle.INSTANCE)

        when (result) {
            is Result.Success -> viewModel.alertUseCase.sendFeatureRequest(
                true, GuardianFeatureType.GuideFeature.INSTANCE
            )
            is Result.Error -> viewModel.alertUseCase.sendFeatureRequest(
                false, GuardianFeatureType.GuideFeature.INSTANCE
            )
            is Result.Idle -> Unit
        }
    }
