/*
 * Holds, for each reason a climate control can be disabled, an icon drawable ID plus title and
 * body string IDs. The three transport-mode entries share the info icon and title and differ only
 * in body text, while the other entries use the climate icon.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.baseClimate

import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * All three properties are R resource IDs, so they have to be resolved through Android resources
 * before display.
 */
enum class DisabledStateReason(
    val drawableId: Int,
    val title: Int,
    val body: Int
) {
    CLIMATE_DISABLED(
        R.drawable.ic_climate,
        R.string.remote_climate_disabled_title,
        R.string.remote_climate_disabled_body
    ),
    TRANSPORT_MODE_ENABLED_RES(
        R.drawable.ic_info_white,
        R.string.remote_transport_mode_title_climate,
        R.string.remote_transport_mode_body_ice
    ),
    TRANSPORT_MODE_ENABLED_ECC(
        R.drawable.ic_info_white,
        R.string.remote_transport_mode_title_climate,
        R.string.remote_transport_mode_body_bev
    ),
    TRANSPORT_MODE_ENABLED_FOH(
        R.drawable.ic_info_white,
        R.string.remote_transport_mode_title_climate,
        R.string.remote_transport_mode_body_foh
    ),
    CHARGING_ENABLED(
        R.drawable.ic_climate,
        R.string.remote_phev_ev_climate_connected_res_title,
        R.string.remote_phev_ev_climate_connected_res_subtitle
    ),
    CAC_RUNNING(
        R.drawable.ic_climate,
        R.string.remote_cac_title_running,
        R.string.remote_climate_inhibited_cac_running
    )
}
