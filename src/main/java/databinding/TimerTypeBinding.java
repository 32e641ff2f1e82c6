package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the timer type row (check box, description and icon) TimerTypeView inflates.
 */
public final class TimerTypeBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final CheckBox timerTypeCheckBox;

    public final TextView timerTypeDescription;

    public final ImageView timerTypeIcon;

    public TimerTypeBinding(ConstraintLayout root, CheckBox timerTypeCheckBox, TextView timerTypeDescription, ImageView timerTypeIcon, ConstraintLayout layout) {
        this.root = root;
        this.timerTypeCheckBox = timerTypeCheckBox;
        this.timerTypeDescription = timerTypeDescription;
        this.timerTypeIcon = timerTypeIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
