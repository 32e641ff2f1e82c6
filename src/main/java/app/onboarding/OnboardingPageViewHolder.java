/*
 * Binds a regular onboarding page by setting its background image, its Lottie animation and its
 * subtitle text, all read from the OnboardingPagesEnum value passed to bind.
 */
package app.onboarding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.feature.landing.OnboardingPagesEnum;

import app.ui.binding.RemoteLockBinding;
import rg.Intrinsics;

public final class OnboardingPageViewHolder extends OnboardingViewHolder {
    public final RemoteLockBinding binding;

    public OnboardingPageViewHolder(RemoteLockBinding binding) {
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
        ((ImageView) this.binding.etravelTagCodeInput).setBackgroundResource(page.getImageId());
        // getImageId is applied as the image view's background resource, not as its image source.
        RemoteLockBinding current = this.binding;
        ((LottieAnimationView) current.customerPackageSummaryTitleTextView).setAnimation(current.getRoot().getContext().getString(page.getAnimationId()));
        ((LottieAnimationView) this.binding.customerPackageSummaryTitleTextView).setTag(Integer.valueOf(page.ordinal()));
        ((TextView) this.binding.rental).setText(page.getSubTitleResId());
    }
}
