/*
 * Feeds a list of RecommendationForView values to the dialog's ViewPager2, one page per item.
 * onCreateViewHolder inflates the recommendation layout and looks up its four child views into a
 * LayoutBinding held by RecommendationViewHolder. onBindViewHolder then pushes one item's resource
 * ids into those views.
 */
package app.recommendation;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutBinding;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.List;

import rg.i;

public final class RecommendationsAdapter extends RecyclerView.Adapter {
    /**
     * Starts as fg.v_2.a and is replaced by reference, not copied, in
     * RecommendationsDialog.setRecommendations. getItemCount and onBindViewHolder both read
     * whichever list is current.
     */
    public List<RecommendationForView> recommendations = fg.v_2.a;

    @Override
    public final int getItemCount() {
        return this.recommendations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RecommendationViewHolder
        // instances.
        RecommendationViewHolder recommendationViewHolder = (RecommendationViewHolder) holder;
        RecommendationForView recommendationForView = this.recommendations.get(position);
        i.e(recommendationForView, "recommendation");
        ((AppCompatImageView) recommendationViewHolder.binding.first).setImageResource(recommendationForView.iconResId);
        // The tint id goes through c0.a_2.d_2.a with the root layout's context, and the resulting
        // colour is wrapped in a single-colour ColorStateList for the icon background.
        LayoutBinding layoutBinding = recommendationViewHolder.binding;
        // Reading this static field initializes the helper class.
        Object ignored = c0.a_2.a;
        ((AppCompatImageView) layoutBinding.first).setBackgroundTintList(ColorStateList.valueOf(c0.a_2.d_2.a(layoutBinding.getConstraintLayout().getContext(), recommendationForView.iconTintResId)));
        ((AppCompatTextView) recommendationViewHolder.binding.second).setText(recommendationForView.issueResId);
        ((AppCompatTextView) recommendationViewHolder.binding.fourth).setText(recommendationForView.recommendationTitleResId);
        ((AppCompatTextView) recommendationViewHolder.binding.third).setText(recommendationForView.recommendationResId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        i.e(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recommendation, recyclerView, false);
        // id always holds the id about to be looked up. When a lookup returns null, the exception
        // below therefore names the first missing view; a layout lacking R.id.recommendation
        // reports that resource name.
        int id = com.airbnb.lottie.R.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) cf.c_2.o(inflate, id);
        if (appCompatImageView != null) {
            id = R.id.issue;
            AppCompatTextView appCompatTextView = (AppCompatTextView) cf.c_2.o(inflate, id);
            if (appCompatTextView != null) {
                id = R.id.recommendation;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) cf.c_2.o(inflate, id);
                if (appCompatTextView2 != null) {
                    id = R.id.recommendation_title;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) cf.c_2.o(inflate, id);
                    if (appCompatTextView3 != null) {
                        // Arguments follow the order icon, issue, root layout, recommendation,
                        // title. onBindViewHolder relies on first being the icon and on second,
                        // third and fourth being the issue, recommendation and title texts.
                        return new RecommendationViewHolder(new LayoutBinding(4, appCompatImageView, appCompatTextView, (ConstraintLayout) inflate, appCompatTextView2, appCompatTextView3));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Keeps the LayoutBinding so each rebind reuses the views found once at creation; the root
     * ConstraintLayout becomes the item view.
     */
    public final class RecommendationViewHolder extends RecyclerView.ViewHolder {
        public final LayoutBinding binding;

        public RecommendationViewHolder(LayoutBinding layoutBinding) {
            super(layoutBinding.getConstraintLayout());
            this.binding = layoutBinding;
        }
    }
}
