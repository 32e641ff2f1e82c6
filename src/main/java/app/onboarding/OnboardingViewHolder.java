/*
 * Base holder for onboarding pages: it wraps a ConstraintLayout root and leaves each subclass to
 * fill that root from an OnboardingPagesEnum in bind.
 */
package app.onboarding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.landing.OnboardingPagesEnum;

public abstract class OnboardingViewHolder extends RecyclerView.ViewHolder {
    public OnboardingViewHolder(ConstraintLayout constraintLayout) {
        super(constraintLayout);
    }

    /**
     * OnboardingAdapter.onBindViewHolder calls this with the page at the holder's position.
     */
    public abstract void bind(OnboardingPagesEnum page);
}
