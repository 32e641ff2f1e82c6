/*
 * Climate kinds, each with an order that SelectableClimateView stores as a view tag, plus a short
 * string code.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

enum class ClimateType(val order: Int, val value: String) {
    FOH_CLIMATE(0, "FOH"),
    RES_CLIMATE(1, "RES"),
    ECC_CLIMATE(2, "ECC");
}
