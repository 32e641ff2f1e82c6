/*
 * Searches a nullable array of contact entries by key, ignoring case, to expose the
 * breakdown-assistance and stolen-vehicle-tracking entries. It also reports whether each of those
 * entries is present. Every getter searches the array again, so changes to contactInfos show up on
 * the next read.
 */
package com.prireto.jaguar.api.vehicle.status

import androidx.annotation.Keep
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType
import k3.b_2

@Keep
open class ContactInfoObject(
    @b_2("contactInfos")
    var contactInfos: Array<ContactInfo>? = arrayOf()
) {
    /**
     * The first match wins; a null array gives null.
     */
    private fun getInfoByKey(key: String) =
        contactInfos?.find { it.key.equals(key, ignoreCase = true) }

    val breakdownAssistanceNumber: ContactInfo?
        get() = getInfoByKey(BREAKDOWN_ASSISTANCE_KEY)
    val stolenTrackingNumber: ContactInfo?
        get() = getInfoByKey(ServiceType.STOLEN_VEHICLE_TRACKING.serviceName)

    /**
     * False when no entry matches the key.
     */
    fun hasBreakdownAssistanceNumber() =
        breakdownAssistanceNumber?.number != null

    fun hasStolenTrackingNumber() =
        stolenTrackingNumber?.number != null

    companion object {
        const val BREAKDOWN_ASSISTANCE_KEY = "roadSideAssistanceData"
    }
}
