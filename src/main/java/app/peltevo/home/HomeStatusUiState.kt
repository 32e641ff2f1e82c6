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
) {
    /** What buildState's block sets; every field starts empty (idle, guardian mode off). */
    class Builder {
        var loadingMessage: String? = null
        var errorMessage: String? = null
        var isIdle: Boolean = true
        var pelteVo: Boolean = false
        var navigationEvent: PelteVoSchedule? = null
    }
}
