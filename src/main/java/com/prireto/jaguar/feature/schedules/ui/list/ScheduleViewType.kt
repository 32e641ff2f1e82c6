/*
 * Enumerates the row kinds of the schedules list in two sections: departure timers (header, item,
 * empty, add, limit reached) and charge periods (header, item, empty). Each kind maps to the
 * layout resource that renders it.
 */
package com.prireto.jaguar.feature.schedules.ui.list

import com.prireto.landrover.incontrolremote.ch.appstore.R

enum class ScheduleViewType {
    DEPARTURE_TIMERS_HEADER,
    DEPARTURE_TIMERS_ITEM,
    DEPARTURE_TIMERS_EMPTY,
    DEPARTURE_TIMERS_ADD,
    DEPARTURE_TIMERS_LIMIT,
    CHARGE_PERIOD_HEADER,
    CHARGE_PERIOD_ITEM,
    CHARGE_PERIOD_EMPTY
    ;

    /**
     * The when has no else branch, so adding a constant will not compile until it is given a
     * layout here.
     */
    fun getLayout(): Int = when(this) {
        DEPARTURE_TIMERS_HEADER -> R.layout.departure_timers_section_header
        DEPARTURE_TIMERS_ITEM -> R.layout.departure_timer_list_item
        DEPARTURE_TIMERS_EMPTY -> R.layout.departure_timer_empty_list_item
        DEPARTURE_TIMERS_ADD -> R.layout.departure_timer_add_list_item
        DEPARTURE_TIMERS_LIMIT -> R.layout.departure_timer_limit_reached_list_item
        CHARGE_PERIOD_HEADER -> R.layout.charge_period_section_header
        CHARGE_PERIOD_ITEM -> R.layout.charge_period_list_item
        CHARGE_PERIOD_EMPTY -> R.layout.charge_period_empty_list_item
    }
}
