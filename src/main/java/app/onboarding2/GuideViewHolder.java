/*
 * Holds a StackLayoutBinding for one guide page and fills its image, title and body views from an
 * OnboardingItem.DefaultItem. The binding's root is cast to LinearLayout and handed to the
 * GuideViewHolder2 constructor, so the binding must come from a layout whose root is a
 * LinearLayout, as GuideAdapter builds it.
 */
package app.onboarding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.StackLayoutBinding;

import kotlin.jvm.internal.Reflection;

public final class GuideViewHolder extends GuideViewHolder2 {
    public final StackLayoutBinding binding;

    public GuideViewHolder(StackLayoutBinding stackLayoutBinding) {
        super((LinearLayout) stackLayoutBinding.root);
        this.binding = stackLayoutBinding;
    }

    @Override
    public final void bind(OnboardingItem onboardingItem) {
        if (onboardingItem instanceof OnboardingItem.DefaultItem) {
            ((ImageView) this.binding.image).setImageResource(((OnboardingItem.DefaultItem) onboardingItem).imageRes);
            ((TextView) this.binding.title).setText(((OnboardingItem.DefaultItem) onboardingItem).title);
            ((TextView) this.binding.body).setText(((OnboardingItem.DefaultItem) onboardingItem).body);
            return;
        }
        // Any other item type is rejected; the message names this holder class, not the rejected
        // item's type.
        throw new IllegalArgumentException("Incorrect template type passed to " + Reflection.getOrCreateKotlinClass(GuideViewHolder.class).getSimpleName());
    }
}
