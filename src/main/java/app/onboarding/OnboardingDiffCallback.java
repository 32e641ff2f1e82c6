/*
 * Tells ListAdapter how to diff lists of OnboardingPagesEnum: items match by identity, and their
 * contents match when both report the same layout resource id.
 */
package app.onboarding;

import androidx.recyclerview.widget.DiffUtil;

import com.prireto.jaguar.feature.landing.OnboardingPagesEnum;

public final class OnboardingDiffCallback extends DiffUtil.ItemCallback<OnboardingPagesEnum> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(OnboardingPagesEnum oldItem, OnboardingPagesEnum newItem) {
        // Enum constants are single instances, so == gives the same result as equals.
        return oldItem == newItem;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(OnboardingPagesEnum oldItem, OnboardingPagesEnum newItem) {
        return oldItem.getLayoutResId() == newItem.getLayoutResId();
    }
}
