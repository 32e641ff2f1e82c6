/*
 * Lists the entries the climate panel can offer, each tying an icon drawable, a title and a
 * subtitle string resource to a ClimateType.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.landrover.incontrolremote.ch.appstore.R

enum class SelectableClimateItem(val icon: Int, val title: Int, val subTitle: Int, val climateType: ClimateType) {
    ENGINE_CLIMATE(
            R.drawable.ic_climate_ice,
            R.string.remote_climate_menu_engine_title,
            R.string.remote_climate_menu_engine_subtitle,
            ClimateType.RES_CLIMATE),

    ELECTRIC_CLIMATE(
            R.drawable.ic_climate_ecc,
            R.string.remote_climate_menu_battery_title,
            R.string.remote_climate_menu_battery_subtitle,
            ClimateType.ECC_CLIMATE),

    /**
     * Shares ELECTRIC_CLIMATE's icon, title and ClimateType and differs only in its subtitle, so
     * code that checks only climateType cannot tell the two apart.
     */
    ELECTRIC_CLIMATE_BLOCKED(
            R.drawable.ic_climate_ecc,
            R.string.remote_climate_menu_battery_title,
            R.string.remote_phev_ev_climate_battlow_subtitle,
            ClimateType.ECC_CLIMATE),

    FUEL_OPERATED_HEATER(
            R.drawable.ic_climate_foh,
            R.string.remote_climate_menu_foh_title,
            R.string.remote_climate_menu_foh_subtitle,
            ClimateType.FOH_CLIMATE);
}
