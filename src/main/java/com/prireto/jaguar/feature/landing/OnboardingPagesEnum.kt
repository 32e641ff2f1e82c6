package com.prireto.jaguar.feature.landing

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * Each constant describes one onboarding page; ONE uses the logo layout, the rest share the
 * content layout.
 */
enum class OnboardingPagesEnum(
    @StringRes val subTitleResId: Int,
    @LayoutRes val layoutResId: Int,
    @StringRes val animationId: Int,
    val imageId: Int
) {
    ONE(
        subTitleResId = R.string.onboarding_subtitle,
        layoutResId = R.layout.onboarding_logo,
        animationId = R.string.onboarding_placeholder,
        imageId = -1
    ),
    TWO(
        subTitleResId = R.string.onboarding_2nd_step_subtitle,
        layoutResId = R.layout.onboarding_content,
        animationId = R.string.onboarding_2nd_step_lock,
        imageId = R.drawable.onboarding_2nd_step_lock
    ),
    THREE(
        subTitleResId = R.string.onboarding_3rd_step_subtitle,
        layoutResId = R.layout.onboarding_content,
        animationId = R.string.onboarding_3rd_step_climate,
        imageId = R.drawable.onboarding_3rd_step_climate
    ),
    FOUR(
        subTitleResId = R.string.onboarding_4th_step_subtitle,
        layoutResId = R.layout.onboarding_content,
        animationId = R.string.onboarding_4th_step_flash,
        imageId = R.drawable.onboarding_4th_step_flash
    ),
    FIVE(
        subTitleResId = R.string.onboarding_last_step_subtitle,
        layoutResId = R.layout.onboarding_content,
        animationId = R.string.onboarding_last_step_journey,
        imageId = R.drawable.onboarding_last_step_journey
    )
}
