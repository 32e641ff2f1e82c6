/*
 * Holds a resource provider, a date formatter and a locale provider, and names four overlap kinds
 * pairing single-day and repeating schedules.
 */
package com.prireto.jaguar.feature.schedules.ui

import app.ui.DateTimeFormatter2
import app.ui.LocaleProvider
import app.resources.ResourceProvider

class IxdaTorConflictMessageMapper(
    @JvmField val resources: ResourceProvider,
    @JvmField val dateFormatter: DateTimeFormatter2,
    @JvmField val localeProvider: LocaleProvider
) {

    enum class OverlapType {
        SINGLE_WITH_SINGLE, SINGLE_WITH_REPEAT, REPEAT_WITH_SINGLE, REPEAT_WITH_REPEAT
    }
}
