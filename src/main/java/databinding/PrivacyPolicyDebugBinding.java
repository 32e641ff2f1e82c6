package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;


import com.prireto.jaguar.feature.debug.privacypolicy.PrivacyPolicyDebugView;

/**
 * View binding of R.layout.privacy_policy_debug_menu (the privacy policy debug view).
 */
public final class PrivacyPolicyDebugBinding implements l1.a_2 {
    public final PrivacyPolicyDebugView root;

    public final Button apply;

    public final EditText updateTimeIntervalValue;

    public final EditText versionValue;

    public PrivacyPolicyDebugBinding(PrivacyPolicyDebugView root, Button apply, EditText updateTimeIntervalValue, EditText versionValue) {
        this.root = root;
        this.apply = apply;
        this.updateTimeIntervalValue = updateTimeIntervalValue;
        this.versionValue = versionValue;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
