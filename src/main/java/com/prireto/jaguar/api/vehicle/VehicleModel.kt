/*
 * Pairs each vehicle model with a platform code and an outline drawable. Codes are not unique:
 * body variants share their base model's code and differ only in icon. A code on its own therefore
 * cannot pick out a single entry.
 */
package com.prireto.jaguar.api.vehicle

import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * Vehicle models with their platform codes and associated images.
 * The icon is a drawable resource bundled with the app.
 */
enum class VehicleModel(val vehicleCode: String, val icon: Int) {
    /**
     * Its code does not follow the letter-plus-digits pattern used by every other entry.
     */
    PLACEHOLDER("placeholder", R.drawable.more_vehicle_placeholder),

    RR_L405("l405", R.drawable.outline_l_405),
    RRS_L494("l494", R.drawable.outline_l_494),
    DISCOVERY_L462("l462", R.drawable.outline_l_462),
    DISCOVERY_SPORT_L550("l550", R.drawable.outline_l_550),
    EVOQUE_L538("l538", R.drawable.outline_l_538),
    /**
     * Shares l538 with EVOQUE_L538, so the two entries differ only by icon.
     */
    EVOQUE_CONVERTIBLE_L538C("l538", R.drawable.outline_l_538_c),
    EVOQUE_L551("l551", R.drawable.outline_l_551),
    EVOQUE_CONVERTIBLE_L551C("l551", R.drawable.outline_l_551_c),
    VELAR_L560("l560", R.drawable.outline_l_560),

    XJ_X351("x351", R.drawable.outline_x_351),
    XE_X760("x760", R.drawable.outline_x_760),
    XF_X260("x260", R.drawable.outline_x_260),
    XF_SPORTBRAKE_X260SB("x260", R.drawable.outline_x_260_sb),
    F_PACE_X761("x761", R.drawable.outline_x_761),
    E_PACE_X540("x540", R.drawable.outline_x_540),
    I_PACE_X590("x590", R.drawable.outline_x_590),
    F_TYPE_X152("x152", R.drawable.outline_x_152),
    F_TYPE_CONVERTIBLE_X152C("x152", R.drawable.outline_x_152_c),

    /**
     * Uses the 110 outline, while DEFENDER_L663_90 shares the same l663 code.
     */
    DEFENDER_L663("l663", R.drawable.outline_l_663_110),
    DEFENDER_L663_90("l663", R.drawable.outline_l_663_90),
    L460("l460", R.drawable.outline_l_460),
    L461("l461", R.drawable.outline_l_461);

    companion object {
        /**
         * Private, so only this enum's own code can read it.
         */
        private const val DEFENDER_L663_90_DOOR_NUMBER = 3
    }
}
