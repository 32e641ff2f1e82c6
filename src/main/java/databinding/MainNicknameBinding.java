package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the vehicle nickname block of R.layout.main (include_main_nickname): nickname,
 * odometer and registration texts.
 */
public final class MainNicknameBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final AppCompatTextView mainTextViewNickname;

    public final TextView mainTextViewOdometer;

    public final TextView mainTextViewReg;

    public MainNicknameBinding(ConstraintLayout root, AppCompatTextView mainTextViewNickname, TextView mainTextViewOdometer, TextView mainTextViewReg) {
        this.root = root;
        this.mainTextViewNickname = mainTextViewNickname;
        this.mainTextViewOdometer = mainTextViewOdometer;
        this.mainTextViewReg = mainTextViewReg;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
