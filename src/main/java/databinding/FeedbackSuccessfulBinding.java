package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.feedback_successfull.
 */
public final class FeedbackSuccessfulBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final Button doneButton;

    public final TextView referenceIdView;

    public FeedbackSuccessfulBinding(ConstraintLayout root, Button doneButton, TextView referenceIdView) {
        this.root = root;
        this.doneButton = doneButton;
        this.referenceIdView = referenceIdView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
