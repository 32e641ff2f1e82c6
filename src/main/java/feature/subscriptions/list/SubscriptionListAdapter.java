/*
 * RecyclerView adapter that shows subscription packages as rows with an icon, a title and an
 * optional expiry date, and reports the package of a tapped row. l inflates and validates the row
 * layout, and k fills a holder from the SubscriptionViewData at its position and records that
 * row's package. m and n add and remove the click listener that pushes that package into
 * packageSelectedSubject.
 */
package feature.subscriptions.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;
import androidx.recyclerview.widget.r_2;

import app.compat.ViewFinder;
import app.ui.binding.CurrentPasswordBinding;

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import compat.ContextCompatHolder;

public final class SubscriptionListAdapter extends a0_2 {
    /**
     * Subscribers receive the SubscriptionPackageName of each tapped row;
     * SubscriptionPackageClickListener is what feeds it.
     */
    public final io.reactivex.subjects.b_2<SubscriptionPackageName> packageSelectedSubject = new io.reactivex.subjects.b_2<>();

    public SubscriptionListAdapter(SubscriptionDiffCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * Both methods cast the items to SubscriptionViewData and run the identical rg.i.a comparison
     * on them, and SubscriptionViewData.equals compares all five fields.
     */
    public static final class SubscriptionDiffCallback extends r_2.e_2 {
        @Override
        public final boolean a(Object oldItem, Object newItem) {
            return rg.i.a((SubscriptionViewData) oldItem, (SubscriptionViewData) newItem);
        }

        @Override
        public final boolean b(Object oldItem, Object newItem) {
            return rg.i.a((SubscriptionViewData) oldItem, (SubscriptionViewData) newItem);
        }
    }

    public static final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public final CurrentPasswordBinding binding;
        /**
         * Written on every bind in k and read on click; it stays null until the holder is first
         * bound.
         */
        public SubscriptionPackageName targetPackage;

        public SubscriptionViewHolder(CurrentPasswordBinding currentPasswordBinding) {
            super(currentPasswordBinding.getRoot());
            this.binding = currentPasswordBinding;
        }
    }

    @Override
    public final void k(RecyclerView.ViewHolder viewHolder, int position) {
        SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) viewHolder;
        Object item = o(position);
        rg.i.d(item, "getItem(position)");
        // The item from o(position) is cast, so the list must hold only SubscriptionViewData.
        SubscriptionViewData subscriptionViewData = (SubscriptionViewData) item;
        ImageView iconView = (ImageView) subscriptionViewHolder.binding.imageViewIcon;
        Context context = subscriptionViewHolder.itemView.getContext();
        iconView.setImageDrawable(ContextCompatHolder.DrawableLoader.getDrawable(context, subscriptionViewData.iconRes));
        // Visibility is set in both branches because holders are reused. 0 is View.VISIBLE and 8
        // is View.GONE, so a row with an empty expiryDate takes no space, and a reused holder
        // never shows an earlier row's date.
        if (subscriptionViewData.expiryDate.length() > 0) {
            TextView expiryDateView = subscriptionViewHolder.binding.textViewExpiryDate;
            expiryDateView.setVisibility(0);
            expiryDateView.setText(subscriptionViewData.expiryDate);
            expiryDateView.setTextAppearance(subscriptionViewData.style);
        } else {
            subscriptionViewHolder.binding.textViewExpiryDate.setVisibility(8);
        }
        subscriptionViewHolder.binding.textViewTitle.setText(subscriptionViewData.title);
        // Refreshing targetPackage here makes clicks on a recycled holder report the row that is
        // bound now.
        subscriptionViewHolder.targetPackage = subscriptionViewData.subscriptionPackage;
    }

    @Override
    public final RecyclerView.ViewHolder l(RecyclerView recyclerView, int viewType) {
        rg.i.e(recyclerView, "parent");
        // The false attachToRoot argument is required because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.subscription_package_item, recyclerView, false);
        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
        // before any child is checked.
        ConstraintLayout layout = (ConstraintLayout) view;
        // Each required child is looked up in turn; the first missing one is reported below.
        int missingId = R.id.subscriptionListItem_guideline;
        // The guideline and chevron only have to exist; they are not kept in the binding, while
        // the icon, date and title views are.
        if ((Guideline) ViewFinder.findChildViewById(view, R.id.subscriptionListItem_guideline) != null) {
            missingId = R.id.subscriptionListItem_ic_chevron;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.subscriptionListItem_ic_chevron) != null) {
                missingId = R.id.subscriptionListItem_imageView_icon;
                ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, R.id.subscriptionListItem_imageView_icon);
                if (iconView != null) {
                    missingId = R.id.subscriptionListItem_textView_expiryDate;
                    TextView expiryDateView = (TextView) ViewFinder.findChildViewById(view, R.id.subscriptionListItem_textView_expiryDate);
                    if (expiryDateView != null) {
                        missingId = R.id.subscriptionListItem_textView_title;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.subscriptionListItem_textView_title);
                        if (titleView != null) {
                            // The root layout is passed as both of the first two constructor
                            // arguments.
                            CurrentPasswordBinding binding = new CurrentPasswordBinding(layout, layout, iconView, expiryDateView, titleView);
                            return new SubscriptionViewHolder(binding);
                        }
                    }
                }
            }
        }
        // The id of the first missing child is turned into its resource name for the message, so a
        // broken layout fails when the holder is created, not when it is bound.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void m(RecyclerView.ViewHolder viewHolder) {
        SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) viewHolder;
        // A new listener that captures this adapter and holder is attached each time m runs; n
        // removes it, so between n and the next m the holder handles no clicks.
        subscriptionViewHolder.itemView.setOnClickListener(new SubscriptionPackageClickListener(this, subscriptionViewHolder));
    }

    @Override
    public final void n(RecyclerView.ViewHolder viewHolder) {
        ((SubscriptionViewHolder) viewHolder).itemView.setOnClickListener(null);
    }
}
