package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;


/**
 * View binding of R.layout.activity_real_name_registration_popup.
 */
public final class RealNameRegistrationPopupBinding implements l1.a_2 {
    public final ScrollView root;

    public final Button dismiss;

    public final CheckBox doNotRemind;

    public final Button getStarted;

    public RealNameRegistrationPopupBinding(ScrollView root, Button dismiss, CheckBox doNotRemind, Button getStarted) {
        this.root = root;
        this.dismiss = dismiss;
        this.doNotRemind = doNotRemind;
        this.getStarted = getStarted;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
