/*
 * Binds one CardItem.DefaultCardItem into the views of a ToggleRowBinding: the image, the title,
 * the body and an optional guide link. The GuideLinkListener given at construction is kept in
 * listener, and NewFeatureAdapter passes itself as that listener.
 */
package app.cards;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.guardian.schedule.DayClickHandler;
import app.ui.binding.ToggleRowBinding;

public final class NewFeatureViewHolder extends CardViewHolder {
    public static final int DEFAULT_TYPE;
    public final ToggleRowBinding binding;
    public final GuideLinkListener listener;

    public NewFeatureViewHolder(ToggleRowBinding toggleRowBinding, GuideLinkListener guideLinkListener) {
        super(toggleRowBinding.getConstraintLayout());
        this.binding = toggleRowBinding;
        this.listener = guideLinkListener;
    }

    @Override
    public final void bind(CardItem cardItem) {
        // Any other CardItem type throws IllegalArgumentException naming this class.
        if (cardItem instanceof CardItem.DefaultCardItem) {
            ToggleRowBinding toggleRowBinding = this.binding;
            ImageView imageView = (ImageView) toggleRowBinding.thirdView;
            CardItem.DefaultCardItem defaultCardItem = (CardItem.DefaultCardItem) cardItem;
            // Views are taken back out of the binding by cast: thirdView as the ImageView,
            // fourthView as the title, textView for the body, firstView as the link container and
            // secondView as the link text.
            imageView.setImageResource(defaultCardItem.imageRes);
            ((TextView) toggleRowBinding.fourthView).setText(defaultCardItem.title);
            toggleRowBinding.textView.setText(defaultCardItem.body);
            LinearLayout linearLayout = (LinearLayout) toggleRowBinding.firstView;
            // 0 and 8 are View.VISIBLE and View.GONE, so the link container is shown only when
            // guideID is non-null, and a hidden container takes up no space.
            linearLayout.setVisibility(defaultCardItem.guideID != null ? 0 : 8);
            // The click handler is set even when the container is hidden, and it receives the
            // bound item and this holder.
            linearLayout.setOnClickListener(new DayClickHandler(1, cardItem, this));
            ((TextView) toggleRowBinding.secondView).getPaint().setUnderlineText(true);
            return;
        }
        throw new IllegalArgumentException("Incorrect template type passed to " + NewFeatureViewHolder.class.getSimpleName());
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
