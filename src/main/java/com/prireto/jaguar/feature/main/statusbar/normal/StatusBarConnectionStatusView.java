/*
 * Banner inside the normal status bar that shows a connectivity title, plus a subtitle giving the
 * time since the vehicle was last contacted. The reconnecting title also shows the Lottie view and
 * resumes its animation, and any other title hides it.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.utils.TimeUtils;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.core.LastContactedTimeView;

import app.ui.binding.ClimateTargetTemperatureBinding;

public class StatusBarConnectionStatusView extends ConstraintLayout implements LastContactedTimeView {

    public ClimateTargetTemperatureBinding binding;

    public StatusBarConnectionStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The binding exists only after inflation, so setVehicleLastContactedTime and
        // setStatusTitle must not be called before onFinishInflate.
        binding = ClimateTargetTemperatureBinding.bindStatusBar(this);
    }

    /**
     * Formats lastContactedTime with TimeUtils.getTimeAgo in SHORT format and inserts the result
     * into the no-connection subtitle string.
     */
    @Override
    public void setVehicleLastContactedTime(String lastContactedTime) {
        ((TextView) binding.firstControl).setText(
            getResources().getString(
                R.string.status_bar_noconnection_subtitle,
                TimeUtils.getTimeAgo(getContext(), lastContactedTime, TimeUtils.TimeFormat.SHORT)));
    }

    public final void setStatusTitle(int statusTitle) {
        binding.primaryText.setText(statusTitle);
        // Compares resource ids, so only status_bar_reconnecting_title shows the animation; the
        // no-connection title hides it.
        if (statusTitle == R.string.status_bar_reconnecting_title) {
            ((LottieAnimationView) binding.secondControl).setVisibility(VISIBLE);
            ((LottieAnimationView) binding.secondControl).resumeAnimation();
        } else {
            ((LottieAnimationView) binding.secondControl).setVisibility(GONE);
        }
    }
}
