/*
 * Keeps the update type last shown to the user in secure storage, saved as its enum ordinal under
 * one key, and offers a subject for whether an update is available. The constructor loads the
 * stored ordinal. setLastShownUpdateType writes it to both the field and storage. clear removes
 * the key and resets the field to UNKNOWN, which keeps the field and storage in step.
 */
package com.prireto.jaguar.api.inappupdate

import app.auth.SessionClearable
import app.inappupdate.InAppUpdateService
import app.update.AppUpdateChecker
import inject.Injectable
import com.prireto.jaguar.api.inappupdate.data.UpdateType
import io.reactivex.subjects.BehaviorSubject
import storage.SecureStorage

@Injectable
class InAppUpdateRepository(
    inAppUpdateProvider: InAppUpdateService,
    updateService: AppUpdateChecker,
    secureStorage: SecureStorage
) : SessionClearable {
    val inAppUpdateProvider: InAppUpdateService
    val updateService: AppUpdateChecker
    val secureStorage: SecureStorage

    var updateAvailableSubject: BehaviorSubject<Boolean>
    @JvmField var lastShownUpdateType: UpdateType = UpdateType.UNKNOWN

    init {
        this.inAppUpdateProvider = inAppUpdateProvider
        this.updateService = updateService
        this.secureStorage = secureStorage
        // Starts at false, so a new subscriber receives false at once until another value is
        // pushed.
        updateAvailableSubject = BehaviorSubject.createDefault(false)
        // The last shown update type is persisted as its ordinal
        val storedOrdinal = secureStorage[Int::class.java, ".last_download_shown"]
        // A missing entry gives UNKNOWN; a stored 1 maps to the second declared UpdateType
        // constant.
        lastShownUpdateType = storedOrdinal?.let { UpdateType.values()[it] } ?: UpdateType.UNKNOWN
    }

    fun setLastShownUpdateType(updateType: UpdateType) {
        lastShownUpdateType = updateType
        secureStorage.put(updateType.ordinal, ".last_download_shown")
    }

    // Sign-out forgets which update was last shown.
    override fun clear() {
        secureStorage.remove(".last_download_shown")
        lastShownUpdateType = UpdateType.UNKNOWN
    }

    enum class AvailabilityStatus {
        FORCED_AVAILABLE,
        FORCED_IN_APP_NOT_AVAILABLE,
        RECOMMENDED_AVAILABLE,
        RECOMMENDED_IN_APP_NOT_AVAILABLE,
        NOT_AVAILABLE
    }
}
