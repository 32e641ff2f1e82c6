/*
 * Collects URL strings and rebuilds the service's scheduleApi from each one, replacing the
 * previous instance.
 */
package com.prireto.feature.peltevo.schedule.api

import kotlinx.coroutines.flow.FlowCollector

class ApiUrlUpdater(private val service: ScheduleService) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        with(service) {
            scheduleApi = buildScheduleApi(value)
        }
    }
}
