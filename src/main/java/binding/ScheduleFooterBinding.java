package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * View binding of the BEV range block of R.layout.range_detail_activity (layout_bev_range): the charge
 * value text shows the EV range.
 */
public final class ScheduleFooterBinding implements l1.a_2 {
    public final LinearLayout root;

    public final TextView title;

    public ScheduleFooterBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
