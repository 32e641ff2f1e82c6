/*
 * Requests the schedule with a fixed id and posts its data and error as one pair.
 */
package app.peltevo.demo

suspend fun getPelteVoScheduleById(viewModel: PelteVoDemoViewModel) {
    val result = viewModel.scheduleRepository.requestSchedule("TestScheduleID")
    viewModel.mutableSchedulesResult.setValue(Pair(result.data, result.error))
}
