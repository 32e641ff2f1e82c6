package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.failed_remote_function_dialog (the remote command failure dialog).
 */
public final class RemoteFailureBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final Button button;

    public final TextView remoteFunctionFailureAdvisoryInfo;

    public final TextView remoteFunctionFailureAdvisoryMessage;

    public final TextView remoteFunctionFailureAdvisoryTitle;

    public final ImageView remoteFunctionFailureIcon;

    public final TextView remoteFunctionFailureTitle;

    public RemoteFailureBinding(ConstraintLayout root, Button button, TextView remoteFunctionFailureAdvisoryInfo, TextView remoteFunctionFailureAdvisoryMessage, TextView remoteFunctionFailureAdvisoryTitle, ImageView remoteFunctionFailureIcon, TextView remoteFunctionFailureTitle) {
        this.root = root;
        this.button = button;
        this.remoteFunctionFailureAdvisoryInfo = remoteFunctionFailureAdvisoryInfo;
        this.remoteFunctionFailureAdvisoryMessage = remoteFunctionFailureAdvisoryMessage;
        this.remoteFunctionFailureAdvisoryTitle = remoteFunctionFailureAdvisoryTitle;
        this.remoteFunctionFailureIcon = remoteFunctionFailureIcon;
        this.remoteFunctionFailureTitle = remoteFunctionFailureTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
