package app.ui2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of one schedule row: delete bin, chevron, progress indicator, subtitle, time range
 * and on/off toggle.
 */
public final class ItemZenvoVioBinding implements l1.a_2 {
    public final ConstraintLayout rootView;
    public final AppCompatImageView itemZenvoVioBin;
    public final AppCompatImageView itemZenvoVioChevron;
    public final CircularProgressIndicator itemZenvoVioProgressIndicator;
    public final AppCompatTextView itemZenvoVioSubtitle;
    public final AppCompatTextView itemZenvoVioTimeRange;
    public final SwitchMaterial itemZenvoVioToggle;

    public ItemZenvoVioBinding(ConstraintLayout rootView, AppCompatImageView itemZenvoVioBin,
                               AppCompatImageView itemZenvoVioChevron,
                               CircularProgressIndicator itemZenvoVioProgressIndicator,
                               AppCompatTextView itemZenvoVioSubtitle, AppCompatTextView itemZenvoVioTimeRange,
                               SwitchMaterial itemZenvoVioToggle) {
        this.rootView = rootView;
        this.itemZenvoVioBin = itemZenvoVioBin;
        this.itemZenvoVioChevron = itemZenvoVioChevron;
        this.itemZenvoVioProgressIndicator = itemZenvoVioProgressIndicator;
        this.itemZenvoVioSubtitle = itemZenvoVioSubtitle;
        this.itemZenvoVioTimeRange = itemZenvoVioTimeRange;
        this.itemZenvoVioToggle = itemZenvoVioToggle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
