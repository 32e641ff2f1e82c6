/*
 * Turns a list of OnboardingItem pages into guide views. g maps each item to a layout id, l
 * accepts exactly that id, inflates the layout and wraps its three views in a StackLayoutBinding
 * inside a GuideViewHolder, and k looks the item up again and hands it to the holder's bind.
 * OnboardingItem.DefaultItem is the one supported page type; any other item makes g throw, and l
 * throws for any other view type.
 */
package app.onboarding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

import app.compat.ViewFinder;
import app.ui.binding.StackLayoutBinding;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GuideAdapter extends a0_2 {

    /**
     * a and b give the same answer: both compare the two items with Intrinsics.areEqual, which is
     * true for two nulls and otherwise defers to equals.
     */
    public static final class DiffCallback extends androidx.recyclerview.widget.r_2.e_2 {
        @Override
        public final boolean a(Object oldObject, Object newObject) {
            OnboardingItem oldItem = (OnboardingItem) oldObject;
            OnboardingItem newItem = (OnboardingItem) newObject;
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean b(Object oldObject, Object newObject) {
            OnboardingItem oldItem = (OnboardingItem) oldObject;
            OnboardingItem newItem = (OnboardingItem) newObject;
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public GuideAdapter() {
        super(new DiffCallback());
    }

    // Returns the layout resource used as the view type for the page at this position.
    @Override
    public final int g(int position) {
        // Unchecked cast: an element that is not an OnboardingItem fails here with
        // ClassCastException.
        OnboardingItem onboardingItem = (OnboardingItem) d.f.get(position);
        if (onboardingItem instanceof OnboardingItem.DefaultItem) {
            return R.layout.feature_guide_default_template;
        }
        // Any other OnboardingItem subtype ends here, with its simple class name in the message,
        // e.g. "Unsupported feature guide page type Foo".
        throw new IllegalArgumentException(androidx.activity.e_2.b("Unsupported feature guide page type ").append(Reflection.getOrCreateKotlinClass(onboardingItem.getClass()).getSimpleName()).toString());
    }

    // Binds the page at this position to the holder.
    @Override
    public final void k(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds for holders made by l, which returns GuideViewHolder, a subclass of
        // GuideViewHolder2.
        GuideViewHolder2 guideViewHolder = (GuideViewHolder2) viewHolder;
        Object item = d.f.get(position);
        guideViewHolder.bind((OnboardingItem) item);
    }

    // Creates a holder for the given view type.
    @Override
    public final RecyclerView.ViewHolder l(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any viewType other than the id g returns for DefaultItem falls through to the
        // IllegalArgumentException at the end.
        if (viewType == R.layout.feature_guide_default_template) {
            // Passing false inflates with the parent's layout parameters but leaves the view
            // unattached.
            View view = inflater.inflate(R.layout.feature_guide_default_template, parent, false);
            // viewId always holds the id being looked up, in the order body, image, title, so the
            // exception below names the first view that was not found.
            int viewId = R.id.selleRel_default_body;
            TextView bodyView = (TextView) ViewFinder.findView(view, viewId);
            if (bodyView != null) {
                viewId = R.id.selleRel_default_image;
                ImageView imageView = (ImageView) ViewFinder.findView(view, viewId);
                if (imageView != null) {
                    viewId = R.id.selleRel_default_title;
                    TextView titleView = (TextView) ViewFinder.findView(view, viewId);
                    if (titleView != null) {
                        // Assumes the layout's root is a LinearLayout; it becomes the binding's
                        // root, which GuideViewHolder passes to its superclass.
                        LinearLayout linearLayout = (LinearLayout) view;
                        StackLayoutBinding stackLayoutBinding = new StackLayoutBinding(linearLayout, bodyView, imageView, titleView, 1);
                        return new GuideViewHolder(stackLayoutBinding);
                    }
                }
            }
            // Reached only when one of the three lookups returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        throw new IllegalArgumentException("Unsupported layout passed to adapter");
    }
}
