package app.peltevo.home

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule

/**
 * State of the guardian home screen's mode, as PelteVoHomeViewModel.buildState makes it: the flags
 * follow the messages, the rest is copied from the builder.
 */
data class HomeStatusUiState(
    val isLoading: Boolean,
    val loadingMessage: String?,
    val isError: Boolean,
    val errorMessage: String?,
    val isIdle: Boolean,
    val pelteVo: Boolean,
    val navigationEvent: PelteVoSchedule?,
    val toggleVisible: Boolean = false,
    val toggleText: String? = null,
    val subtitleVisible: Boolean = false,
    val subtitleText: String? = null,
    val turnOnButtonVisible: Boolean = true,
    val keepUntilVisible: Boolean = false,
    val keepUntilDetails: String? = null,
) {
    /** What buildState's block sets; every field starts empty (idle, guardian mode off). */
    class Builder {
        var loadingMessage: String? = null
        var errorMessage: String? = null
        var isIdle: Boolean = true
        var pelteVo: Boolean = false
        var navigationEvent: PelteVoSchedule? = null
    }

    /** What alarmState's block sets for a guardian status: texts, and toggle or timer shown. */
    class AlarmState {
        var title: String? = null
        var subtitle: String? = null
        var showToggle: Boolean = false
        var showTimer: Boolean = false
        var timerStatus: String? = null
    }
}
