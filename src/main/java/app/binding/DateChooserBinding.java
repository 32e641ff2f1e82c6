package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;


import app.di3.StatusView;

/**
 * View binding of R.layout.main_status_view, the status row a StatusView inflates into itself:
 * icon, progress, description (month), sub-description (year), title and chevron (ch).
 */
public final class DateChooserBinding implements l1.a_2 {
    public final StatusView root;

    public final ImageView statusIcon;

    public final ProgressBar date;

    public final TextView month;

    public final TextView year;

    public final TextView title;

    public final ImageView ch;

    public DateChooserBinding(StatusView root, ImageView statusIcon, ProgressBar date, TextView month, TextView year, TextView title, ImageView ch) {
        this.root = root;
        this.statusIcon = statusIcon;
        this.date = date;
        this.month = month;
        this.year = year;
        this.title = title;
        this.ch = ch;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
