/*
 * Builds and binds the card views for new features inside a RecyclerView, and forwards guide-link
 * presses out through linkRelay. FeatureDiffCallback is handed to the superclass constructor to
 * compare items. g picks the view type from an item, l inflates and checks the matching layout,
 * and k binds the item at a position. Only CardItem.DefaultCardItem is supported: g throws for any
 * other item, and l throws for any other view type. Every view holder that l builds gets this
 * adapter as its GuideLinkListener, so card presses arrive in onGuideLinkPressed and then in
 * linkRelay.
 */
package app.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

import app.ui.binding.ToggleRowBinding;
import app.compat.ViewFinder;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.Objects;

import relay.EventRelay;

public final class NewFeatureAdapter extends a0_2 implements GuideLinkListener {
    /**
     * One relay for the whole adapter, because l passes the adapter itself to every view holder as
     * that holder's listener.
     */
    public final EventRelay<String> linkRelay = new EventRelay<>();

    /**
     * a() matches two items by whole-object equals and b() matches them only by id; both use
     * Objects.equals, so two null ids count as a match.
     */
    public static final class FeatureDiffCallback extends androidx.recyclerview.widget.r_2.e_2 {
        @Override
        public final boolean a(Object obj, Object obj2) {
            CardItem cardItem = (CardItem) obj;
            CardItem cardItem2 = (CardItem) obj2;
            return Objects.equals(cardItem, cardItem2);
        }

        @Override
        public final boolean b(Object obj, Object obj2) {
            CardItem cardItem = (CardItem) obj;
            CardItem cardItem2 = (CardItem) obj2;
            return Objects.equals(cardItem.getId(), cardItem2.getId());
        }
    }

    public NewFeatureAdapter() {
        super(new FeatureDiffCallback());
    }

    @Override
    public final void onGuideLinkPressed(String str) {
        linkRelay.accept(str);
    }

    @Override
    public final int g(int position) {
        // The layout resource id doubles as the view type, and l checks for exactly the same id.
        CardItem cardItem = (CardItem) d.f.get(position);
        if (cardItem instanceof CardItem.DefaultCardItem) {
            return R.layout.new_feature_default_template;
        }
        // Any other CardItem subclass fails at once, and the exception message ends with that
        // item's simple class name.
        StringBuilder message = androidx.activity.e_2.b("Unsupported new feature type: ");
        message.append(cardItem.getClass().getSimpleName());
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final void k(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder was created by l; binding is delegated to
        // CardViewHolder.bind with the item at this position.
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        Object obj = d.f.get(position);
        cardViewHolder.bind((CardItem) obj);
    }

    @Override
    public final RecyclerView.ViewHolder l(RecyclerView recyclerView, int viewType) {
        // inflate is called with attachToRoot false, which leaves attaching the view to the
        // RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        if (viewType == R.layout.new_feature_default_template) {
            View view = inflater.inflate(R.layout.new_feature_default_template, recyclerView, false);
            // missingId is advanced before each lookup, so when a lookup returns null it still
            // holds that view's id and the exception names it; for example, a missing guide-link
            // container leaves missingId on newFeature_defaultTemplate_guideLink_container.
            int missingId = R.id.newFeature_defaultTemplate_bodyTextView;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.newFeature_defaultTemplate_bodyTextView);
            if (textView != null) {
                missingId = R.id.newFeature_defaultTemplate_guideLink_container;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.newFeature_defaultTemplate_guideLink_container);
                if (linearLayout != null) {
                    missingId = R.id.newFeature_defaultTemplate_guideLink_textView;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.newFeature_defaultTemplate_guideLink_textView);
                    if (textView2 != null) {
                        missingId = R.id.newFeature_defaultTemplate_imageGuideLine;
                        // The guideline is only checked for presence; it is not passed into the
                        // binding.
                        if (((Guideline) ViewFinder.findChildViewById(view, R.id.newFeature_defaultTemplate_imageGuideLine)) != null) {
                            missingId = R.id.newFeature_defaultTemplate_imageView;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.newFeature_defaultTemplate_imageView);
                            if (imageView != null) {
                                missingId = R.id.newFeature_defaultTemplate_titleTextView;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.newFeature_defaultTemplate_titleTextView);
                                if (textView3 != null) {
                                    // The root view is cast to ConstraintLayout, so the layout
                                    // file's root element must be one.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    // This argument order decides which binding field holds which
                                    // view, and NewFeatureViewHolder.bind casts those fields back
                                    // by type, so the two must be changed together.
                                    ToggleRowBinding toggleRowBinding = new ToggleRowBinding(constraintLayout, textView, linearLayout, textView2, imageView, textView3);
                                    return new NewFeatureViewHolder(toggleRowBinding, this);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Reached for any view type other than the single one that g returns.
        throw new IllegalArgumentException("Unsupported layout passed to adapter");
    }
}
