/*
 * Binds a list of SelleRel guides to RecyclerView rows inflated from item_how_to_guide, with
 * GuideDiffCallback driving ListAdapter's diffing. onCreateViewHolder looks up the row's four
 * child views and builds a holder that shares the adapter's click subject. onBindViewHolder
 * records the guide at that position on the holder and fills the title, status text and color, and
 * icon from it.
 */
package app.sellerel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ViewFinder;
import app.peltevo.demo.OnboardingClickListener;
import app.ui.binding.StatusBarBinding2;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import io.reactivex.subjects.b_2;
import runtime.RuntimeChecks;

/**
 * Shows SelleRel rows. Every row's clicks go into the single guideClickedSubject that this
 * adapter owns.
 */
public final class GuideListAdapter extends ListAdapter {
    /**
     * Handed by reference to each holder built in onCreateViewHolder; row clicks are subscribed
     * here, not on a holder.
     */
    public final b_2<SelleRel> guideClickedSubject = new b_2<>();

    public static final class GuideViewHolder extends RecyclerView.ViewHolder {
        public final StatusBarBinding2 binding;
        /**
         * Set on every bind and replaced when the holder is recycled for another position, so it
         * reflects the row last bound.
         */
        public SelleRel guide;
        public final b_2<SelleRel> viewClickedSubject;
        public static final int VIEW_TYPE = 0;

        public GuideViewHolder(b_2<SelleRel> viewClickedSubject, StatusBarBinding2 binding) {
            super(binding.getConstraintLayout());
            this.viewClickedSubject = viewClickedSubject;
            this.binding = binding;
            // The listener is attached once per holder and receives the holder itself rather than
            // a fixed guide, so a recycled holder needs no new listener.
            binding.getConstraintLayout().setOnClickListener(new OnboardingClickListener(3, this));
        }

    }

    public GuideListAdapter() {
        super(new GuideDiffCallback());
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GuideViewHolder guideViewHolder = (GuideViewHolder) holder;
        // The item at this position must be non-null and a SelleRel, or the check or the cast
        // below fails.
        Object item = getItem(position);
        RuntimeChecks.checkNotNullExpressionValue(item, "getItem(position)");
        SelleRel guide = (SelleRel) item;
        guideViewHolder.guide = guide;

        StatusBarBinding2 binding = guideViewHolder.binding;
        // getStatusRes and getStateColorRes must be valid string and color resource IDs or the
        // Resources lookups throw; getColor is called with a null theme.
        TextView textView = (TextView) binding.second;
        textView.setText(guide.getTitle());
        TextView textView2 = (TextView) binding.fifth;
        textView2.setText(guideViewHolder.itemView.getResources().getString(guide.getStatusRes()));
        textView2.setTextColor(guideViewHolder.itemView.getResources().getColor(guide.getStateColorRes(), null));
        ((ImageView) binding.fourth).setImageResource(guide.getIcon().getIcon());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RuntimeChecks.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the layout root must be
        // a ConstraintLayout for the cast when the binding is built.
        View childAt = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_how_to_guide, parent, false);
        // i tracks the ID being looked up, so a missing child is named in the exception. Lookups
        // go chevron, image, status, title; for example, a missing status view reports
        // howToGuide_status.
        int i = R.id.howToGuide_chevron;
        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(childAt, R.id.howToGuide_chevron);
        if (imageView2 != null) {

            i = R.id.howToGuide_image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(childAt, R.id.howToGuide_image);
            if (imageView != null) {

                i = R.id.howToGuide_status;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(childAt, R.id.howToGuide_status);
                if (textView2 != null) {

                    i = R.id.howToGuide_title;
                    TextView textView = (TextView) ViewFinder.findChildViewById(childAt, R.id.howToGuide_title);

                    if (textView != null) {

                        return new GuideViewHolder(this.guideClickedSubject, new StatusBarBinding2((ConstraintLayout) childAt, imageView2, imageView, textView2, textView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(childAt.getResources().getResourceName(i)));
    }

    public static final class GuideDiffCallback extends DiffUtil.ItemCallback {
        @Override // DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Compares whole SelleRel objects with RuntimeChecks.areEqual; when this is false for
            // an item whose ID matched, that row is rebound.
            return RuntimeChecks.areEqual((SelleRel) oldItem, (SelleRel) newItem);
        }

        @Override // DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Identity is the guide ID, so two entries with equal IDs count as the same row even
            // if their other fields differ.
            return RuntimeChecks.areEqual(((SelleRel) oldItem).getId(), ((SelleRel) newItem).getId());
        }
    }
}
