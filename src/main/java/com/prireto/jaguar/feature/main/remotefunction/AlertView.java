/*
 * A ConstraintLayout whose alert icon image is set through a binding created once inflation
 * finishes.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AlertBinding;

public class AlertView extends ConstraintLayout {

    public AlertBinding binding;

    public AlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * binding is set only in onFinishInflate, so calling this earlier throws. clearColorFilter
     * removes any tint so the drawable keeps its own colours.
     */
    public final void setAlertIcon(@DrawableRes int icon) {
        ((ImageView) binding.background).setImageResource(icon);
        ((ImageView) binding.background).clearColorFilter();
        ((ImageView) binding.background).setVisibility(VISIBLE);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        binding = AlertBinding.bind(this);
    }
}
