/*
 * Holds a root and three child slots shared by two layouts. getRoot casts the root to LinearLayout
 * for variant 0 and to SelectableClimateView for every other variant, so the caller must pair each
 * root with the right variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.remotefunction.climate.SelectableClimateView;

public final class SelectableClimateBinding implements ViewBinding {
    // Selects which of the merged layouts this instance binds.
    public final int layoutVariant;

    public final ViewGroup rootView;

    public final View contentView;

    public final View iconView;

    public final Object titleView;

    public SelectableClimateBinding(ViewGroup rootView, View contentView, View iconView, Object titleView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.contentView = contentView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        // Any value other than 0, including a negative one, takes the SelectableClimateView cast.
        switch (layoutVariant) {
            case 0:
                return (LinearLayout) this.rootView;
            default:
                return (SelectableClimateView) this.rootView;
        }
    }
}
