/*
 * Lists the storage kinds, each paired with the alias it uses.
 */
package com.prireto.jaguar.storage

enum class StorageType(val alias: String) {
    SECURE(".secure_preferences"),
    JOURNEYS(".journey_preferences"),
    PREFERENCES(".shared_preferences")
}
