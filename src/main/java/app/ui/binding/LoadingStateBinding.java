/*
 * Holds the views of several layouts in loosely typed slots, chosen by layoutVariant 0, 1 or 2.
 * The first constructor fixes variant 2 with concrete view types. The second accepts any variant
 * and plain objects. statusTextView and detailTextView alias statusText and detailText, and
 * getRoot returns rootView, cast to ConstraintLayout for variant 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingStateBinding implements ViewBinding {
    // Selects which of the merged layouts this instance binds.
    public final int layoutVariant;

    public final View rootView;

    public final Object detailIcon;

    public final View detailText;

    public final View iconView;

    public final Object progressBar;

    public final Object statusText;
    // The map error texts under the names the map error view reads them by.
    public final Object statusTextView;
    public final View detailTextView;

    /**
     * Always variant 2. The parameter order here (status, progress, icon, detail text, detail
     * icon) differs from the general constructor's.
     */
    public LoadingStateBinding(View rootView, TextView statusText, ProgressBar progressBar, ImageView iconView, TextView detailText, ImageView detailIcon) {
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.detailText = detailText;
        this.detailIcon = detailIcon;
        this.statusTextView = this.statusText;
        this.detailTextView = this.detailText;
    }

    /**
     * Arguments go into their like-named slots regardless of order. The aliases are set last,
     * because they read statusText and detailText.
     */
    public LoadingStateBinding(View rootView, Object progressBar, View iconView, Object statusText, View detailText, Object detailIcon, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.statusText = statusText;
        this.detailText = detailText;
        this.detailIcon = detailIcon;
        this.statusTextView = this.statusText;
        this.detailTextView = this.detailText;
    }

    @Override
    public View getRoot() {
        switch (layoutVariant) {
            case 0:
                return this.rootView;
            case 1:
                // Only variant 1 casts, so a root that is not a ConstraintLayout fails here and
                // only for that variant.
                return (ConstraintLayout) this.rootView;
            default:
                return this.rootView;
        }
    }
}
