/*
 * Tells a guide screen whether it opened as an introduction or from the list.
 */
package com.prireto.jaguar.feature.onboarding.guides

enum class SelleRelLaunchContext {
    NEW_FEATURE_INTRODUCTION, FEATURE_GUIDES_LIST
}
