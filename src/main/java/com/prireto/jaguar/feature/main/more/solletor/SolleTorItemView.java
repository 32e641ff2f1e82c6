/*
 * Lays out one settings row: a vertical LinearLayout that inflates vehicle_settings_item into
 * itself, binds the child views, and reads a title and subtitle from XML attributes. The
 * constructor binds and reads the attributes; onFinishInflate then binds again, writes the text
 * into the bound views and sets toggle, so toggle is null until inflation finishes. After that,
 * callers use the setters to enable or disable the row, show or hide the information button, or
 * replace the subtitle.
 */
package com.prireto.jaguar.feature.main.more.solletor;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.navigation.s_2;

import app.ui.binding.SolleTorBinding2;

import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public class SolleTorItemView extends LinearLayout {
    /**
     * Null until onFinishInflate copies binding.switchView into it.
     */
    public JlrSwitchCompat toggle;
    public final String title;
    public final String subtitle;
    public SolleTorBinding2 binding;
    // The same binding under the name the journey logging toggle reads it by.
    public SolleTorBinding2 itemBinding;

    public SolleTorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

        // Passing this as the root adds the inflated children directly to this row.
        LayoutInflater.from(context).inflate(R.layout.vehicle_settings_item, this);
        // Binding right after inflation lets setEnabled work even before onFinishInflate runs.
        binding = SolleTorBinding2.bindSolleTor(this);
        itemBinding = binding;

        TypedArray styledAttributes =
                context.getTheme().obtainStyledAttributes(attrs, s_2.t_2, 0, 0);

        // The finally block recycles the TypedArray even if a read throws; an attribute left out
        // of the XML reads as null, so the text is set to null.
        try {
            title = styledAttributes.getString(2);
            subtitle = styledAttributes.getString(1);
        } finally {
            styledAttributes.recycle();
        }

        // Replaces any layout params from the parent: full width, with a fixed height taken from
        // grid_37x.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.grid_37x)));

        LayoutTransition layoutTransition = new LayoutTransition();
        // Only DISAPPEARING is turned off, so a child that is removed or hidden vanishes at once
        // while other layout changes still animate.
        layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
        setLayoutTransition(layoutTransition);
    }

    public SolleTorBinding2 getBinding() {
        return binding;
    }

    public JlrSwitchCompat getToggle() {
        return toggle;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        binding = SolleTorBinding2.bindSolleTor(this);
        itemBinding = binding;
        binding.titleView.setText(title);
        binding.subtitleView.setText(subtitle);
        this.toggle = binding.switchView;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.switchView.setEnabled(enabled);

        // One colour is chosen for both labels, e.g. enabled=false gives text_disabled_color to
        // the title and the subtitle.
        int textColor = enabled ? R.color.text_enabled_color : R.color.text_disabled_color;
        binding.titleView.setTextColor(getContext().getColor(textColor));
        binding.subtitleView.setTextColor(getContext().getColor(textColor));
    }

    /**
     * Passing true gives VISIBLE; passing false gives GONE, so the button also gives up its space
     * in the layout.
     */
    public void setInformationAvailable(boolean visible) {
        (visible ? binding.informationButton : binding.informationButton).setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSubtitleText(int subtitleTextResId) {
        binding.subtitleView.setText(getResources().getString(subtitleTextResId));
    }
}
