/*
 * Maps each remote warning kind to the pair of Android string resources holding its title and
 * body, so a caller picks one constant and resolves both texts from it.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings

import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * Both values are R.string IDs rather than text, so they must be resolved through a Context or
 * Resources before display.
 */
enum class RemoteWarningMessage(val title: Int, val message: Int) {

    HBLF(
        R.string.remote_warning_hblf_title,
        R.string.remote_warning_hblf_body
    ),
    RDL(
        R.string.remote_warning_rdl_title,
        R.string.remote_warning_rdl_body
    ),
    RDU(
        R.string.remote_warning_rdu_title,
        R.string.remote_warning_rdu_body
    ),
    REON(
        R.string.remote_warning_reon_title,
        R.string.remote_warning_reon_body
    ),
    RHON(
        R.string.remote_warning_rhon_title,
        R.string.remote_warning_rhon_body
    ),
    CP(
        R.string.remote_warning_charging_title,
        R.string.remote_warning_charging_body
    ),
    ECC(
        R.string.remote_warning_bev_Climate_title,
        R.string.remote_warning_bev_Climate_body
    ),
    /**
     * Combined cases such as ECC_REON have their own constants and strings instead of being
     * assembled from ECC and REON.
     */
    ECC_REON(
        R.string.remote_warning_phev_reon_climate_title,
        R.string.remote_warning_phev_reon_climate_body
    ),
    ECC_RHON(
        R.string.remote_warning_phev_rhon_only_climate_title,
        R.string.remote_warning_phev_rhon_only_climate_body
    ),
    ECC_REON_RHON(
        R.string.remote_warning_phev_rhon_climate_title,
        R.string.remote_warning_phev_rhon_climate_body
    ),
    REON_RHON(
        R.string.remote_warning_reon_rhon_only_climate_title,
        R.string.remote_warning_reon_rhon_only_climate_body
    ),
    CAC(
        R.string.remote_warning_cac_title,
        R.string.remote_warning_cac_body
    )
}
