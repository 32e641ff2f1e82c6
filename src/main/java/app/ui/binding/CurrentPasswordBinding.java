package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * View binding shared by three ConstraintLayout rows: a subscription list item
 * (R.layout.subscription_package_item), an onboarding page (R.layout.onboarding_logo) and the forced-update screen.
 * Each constructor fills the fields its layout has and leaves the others null.
 */
public final class CurrentPasswordBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final ImageView imageViewIcon;

    public final TextView textViewExpiryDate;

    public final TextView textViewTitle;

    public final TextView subtitleText;

    public final TextView descriptionStub;

    public final Button forcedUpdateButtonUpdate;

    public final TextView description;

    public final TextView title;

    public final Guideline guideline;

    public CurrentPasswordBinding(ConstraintLayout root, ConstraintLayout layout, ImageView imageViewIcon, TextView textViewExpiryDate, TextView textViewTitle) {
        this.root = root;
        this.imageViewIcon = imageViewIcon;
        this.textViewExpiryDate = textViewExpiryDate;
        this.textViewTitle = textViewTitle;
        this.subtitleText = null;
        this.descriptionStub = null;
        this.forcedUpdateButtonUpdate = null;
        this.description = null;
        this.title = null;
        this.guideline = null;
    }

    public CurrentPasswordBinding(ConstraintLayout root, ImageView imageViewIcon, TextView subtitleText, TextView descriptionStub, TextView textViewTitle) {
        this.root = root;
        this.imageViewIcon = imageViewIcon;
        this.subtitleText = subtitleText;
        this.descriptionStub = descriptionStub;
        this.textViewTitle = textViewTitle;
        this.textViewExpiryDate = null;
        this.forcedUpdateButtonUpdate = null;
        this.description = null;
        this.title = null;
        this.guideline = null;
    }

    public CurrentPasswordBinding(ConstraintLayout root, Button forcedUpdateButtonUpdate, TextView description, TextView title, Guideline guideline) {
        this.root = root;
        this.forcedUpdateButtonUpdate = forcedUpdateButtonUpdate;
        this.description = description;
        this.title = title;
        this.guideline = guideline;
        this.imageViewIcon = null;
        this.textViewExpiryDate = null;
        this.textViewTitle = null;
        this.subtitleText = null;
        this.descriptionStub = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
