/*
 * The constants carry no string, so only their names and ordinals tell them apart.
 */
package com.prireto.jaguar.analytics

enum class NicknameUserProperty {
    NICKNAME,
    MODEL,
    BRAND,
    DASH,
}
