/*
 * Binds the first, logo page of the onboarding carousel, where only the subtitle text depends on
 * the page.
 */
package app.onboarding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.feature.landing.OnboardingPagesEnum;

import app.ui.binding.CurrentPasswordBinding;
import rg.Intrinsics;

public final class OnboardingSubtitleViewHolder extends OnboardingViewHolder {
    public final CurrentPasswordBinding binding;

    public OnboardingSubtitleViewHolder(CurrentPasswordBinding binding) {
        super(requireRoot((ConstraintLayout) binding.getRoot()));
        this.binding = binding;
    }

    // Null-checks the binding root before it is handed to the super constructor.
    private static ConstraintLayout requireRoot(ConstraintLayout view) {
        Intrinsics.d(view, "binding.root");
        return view;
    }

    @Override // app.onboarding.OnboardingViewHolder
    public final void bind(OnboardingPagesEnum page) {
        // Only the subtitle resource is read from the page; its image and animation ids are not
        // used for this layout.
        this.binding.subtitleText.setText(page.getSubTitleResId());
    }
}
