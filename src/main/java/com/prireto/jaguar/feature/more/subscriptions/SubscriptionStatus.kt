/*
 * Lists subscription states, each with a string name equal to its constant name, and parses
 * incoming names into them. Companion EnumSets group the statuses that count as active and those
 * shown to the user.
 */
package com.prireto.jaguar.feature.more.subscriptions

import java.util.EnumSet

enum class SubscriptionStatus(val statusName: String) {
    ACTIVATED("ACTIVATED"),
    PENDING_DEACTIVATION("PENDING_DEACTIVATION"),
    PENDING_EXPIRATION("PENDING_EXPIRATION"),
    EXPIRED("EXPIRED"),
    PENDING_ACTIVATION("PENDING_ACTIVATION"),
    DEACTIVATED("DEACTIVATED"),
    INVALID("INVALID");

    companion object {
        @JvmField
        val statusesActive = EnumSet.of(ACTIVATED, PENDING_DEACTIVATION, PENDING_EXPIRATION)
        private val statusesVisibleToUser = EnumSet.of(ACTIVATED, PENDING_DEACTIVATION, PENDING_EXPIRATION, EXPIRED)


        /**
         * Does a linear, case-sensitive exact match, so "activated" or an unknown name returns
         * INVALID rather than throwing.
         */
        fun fromName(statusName: String): SubscriptionStatus {
            for (status in EnumSet.allOf(SubscriptionStatus::class.java)) {
                if (status.statusName == statusName) {
                    return status
                }
            }
            return INVALID
        }
    }

    /**
     * Covers the active statuses plus EXPIRED. PENDING_ACTIVATION, DEACTIVATED and INVALID are
     * hidden.
     */
    val isVisibleToUser: Boolean
        get() = statusesVisibleToUser.contains(this)
}
