package com.prireto.jaguar.logger

/**
 * Vehicle status keys that are left out of logged vehicle status events
 * (see VehicleStatusResponse.VehicleStatuses.sanitizeData).
 */
enum class VehicleStatusBlacklist {
    TU_STATUS_IMEI
}
