/*
 * Lists install states, each paired with an integer raw value that does not follow declaration
 * order.
 */
package com.prireto.jaguar.api.inappupdate.data

import androidx.annotation.Keep

@Keep
enum class AppInstallStatus(rawValue: Int) {
    CANCELED(6),
    DOWNLOADED(11),
    DOWNLOADING(2),
    FAILED(5),
    INSTALLED(4),
    INSTALLING(3),
    PENDING(1),
    UNKNOWN(0);

    private val rawValue: Int = rawValue

    companion object
}
