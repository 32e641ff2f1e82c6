package app.expiry.notification

import app.expiry.ExpiringPackage

/**
 * Builds the notification card from the names the presenter's mapping gives its parts: the icon is
 * the badge, the date the subtitle (drawn in secondTextColor), the description the detail, and the
 * renewal url and the vin go into actionLabel and actionUrl, where the sheet reads them.
 */
fun ExpiringPackage(expiredSubsIcon: Int, title: String, date: String?, secondTextColor: Int,
                    description: String, url: String, vin: String): ExpiringPackage =
    ExpiringPackage(expiredSubsIcon, title, date, secondTextColor, description, url, vin)
