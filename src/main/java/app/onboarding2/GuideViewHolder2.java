/*
 * Base for RecyclerView view holders built on a LinearLayout, whose subclasses fill their row from
 * one OnboardingItem.
 */
package app.onboarding2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GuideViewHolder2 extends RecyclerView.ViewHolder {
    public GuideViewHolder2(LinearLayout itemView) {
        super(itemView);
    }

    public abstract void bind(OnboardingItem pair);
}
