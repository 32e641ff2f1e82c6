package app.peltevo.home

import common.Result
import app.guardian.RequestType
import app.alarm2.ScheduleResponse

/**
 * Continuation of [PelteVoHomeViewModel.disablePelteVo] that runs on each emission of the pin use case
 *
 */
internal suspend fun PelteVoHomeViewModel.disablePelteVoCollectContinuation() {
    pinUseCase.stateSource.collect {
        // Runs for every emission: Idle goes out before deleteAll so the alert shows pending until
        // the result is emitted.
        alertEventChannel.emit(Result.Idle.of())
        val result = alarmRepository.deleteAll()
        emitResult(result, RequestType.HomeRequest.INSTANCE)
        analytics.track(ScheduleResponse.ScheduleCanceled.INSTANCE)
        alertEventChannel.emit(result)
        guardianJob?.cancel()
    }
}
