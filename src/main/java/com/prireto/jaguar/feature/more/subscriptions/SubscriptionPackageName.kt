/*
 * Maps subscription package types to the product codes that identify them, with UNKNOWN holding no
 * codes. Two companion EnumSets decide per package whether it is renewable and whether its date
 * can be shown.
 */
package com.prireto.jaguar.feature.more.subscriptions

import java.util.EnumSet

enum class SubscriptionPackageName constructor(val codes: List<String>) {
    SECURE_TRACKER_PRO(listOf("011CK", "011AJ", "011AM")),
    SECURE(listOf("011AB", "011AC", "D44A", "011AE", "011AK")),
    REMOTE(listOf("D45E", "011BJ")),
    INCONTROL_REMOTE(listOf("011BB", "011BA", "D45A")),
    REMOTE_SECURE(listOf("011AA", "011AD", "D45C")),
    PROTECT(listOf("011BE", "D45D")),
    REMOTE_PREMIUM(listOf("011BF", "D47A", "011DA")),
    PRO_SERVICES(listOf("A44D", "025RC", "A44J")),
    ONLINE_PACK_WITH_DATA_PLAN(listOf("025RM")),
    ONLINE_PACK(listOf("025RL")),
    CONNECTED_NAVIGATION_PRO(listOf("087AY")),
    PIVI_PRO(listOf("025LD", "026LD")),
    WIFI_ENABLED_WITH_DATA_PLAN(listOf("025SH")),
    UNKNOWN(emptyList<String>());

    /**
     * False only for PRO_SERVICES, ONLINE_PACK_WITH_DATA_PLAN and ONLINE_PACK. For example,
     * ONLINE_PACK gives false and UNKNOWN gives true.
     */
    val canShowDate: Boolean
        get() = !packagesWithoutDate.contains(this)

    /**
     * True for the seven packages from SECURE_TRACKER_PRO through REMOTE_PREMIUM. PRO_SERVICES and
     * all later entries, including UNKNOWN, return false.
     */
    fun isRenewable(): Boolean {
        return renewablePackages.contains(this)
    }

    companion object {

        private val renewablePackages = EnumSet.of(SECURE_TRACKER_PRO, SECURE, REMOTE, INCONTROL_REMOTE, REMOTE_SECURE, PROTECT, REMOTE_PREMIUM)

        private val packagesWithoutDate = EnumSet.of(PRO_SERVICES, ONLINE_PACK_WITH_DATA_PLAN, ONLINE_PACK)
    }
}
