package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * View binding of R.layout.activity_profile: the toolbar, the account card (full name, email) and
 * the contact details. The card texts and the address title and text are also read under the names
 * the profile screen shows its messages with (errorText, warningText, noticeTitle, noticeText).
 */
public final class ProfileBinding implements l1.a_2 {
    public final LinearLayout root;

    public final TextView addressText;

    public final TextView addressTitle;

    public final TextView alternativePhoneText;

    public final TextView cardEmailText;

    public final TextView cardFullNameText;

    public final TextView emailText;

    public final TextView mobilePhoneText;

    public final TextView nameText;

    public final TextView phoneText;

    public final ToolbarBinding toolbarBinding;

    public final TextView noticeText;

    public final TextView noticeTitle;

    public final TextView errorText;

    public final TextView warningText;

    public ProfileBinding(LinearLayout root, TextView addressText, TextView addressTitle, TextView alternativePhoneText, TextView cardEmailText, TextView cardFullNameText, TextView emailText, TextView mobilePhoneText, TextView nameText, TextView phoneText, ToolbarBinding toolbarBinding) {
        this.root = root;
        this.addressText = addressText;
        this.noticeText = addressText;
        this.addressTitle = addressTitle;
        this.noticeTitle = addressTitle;
        this.alternativePhoneText = alternativePhoneText;
        this.cardEmailText = cardEmailText;
        this.warningText = cardEmailText;
        this.cardFullNameText = cardFullNameText;
        this.errorText = cardFullNameText;
        this.emailText = emailText;
        this.mobilePhoneText = mobilePhoneText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
