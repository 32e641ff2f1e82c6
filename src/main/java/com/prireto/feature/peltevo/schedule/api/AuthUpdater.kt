/*
 * Collects auth values and stores each one as the service's scheduleAuth, replacing whatever the
 * request methods read before.
 */
package com.prireto.feature.peltevo.schedule.api

import app.alarm2.PelteVoApiAuth
import kotlinx.coroutines.flow.FlowCollector

class AuthUpdater(private val service: ScheduleService) : FlowCollector<PelteVoApiAuth> {
    override suspend fun emit(value: PelteVoApiAuth) {
        with(service) {
            scheduleAuth = value
        }
    }
}
