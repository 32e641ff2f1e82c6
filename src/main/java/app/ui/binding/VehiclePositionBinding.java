/*
 * Holds the views of two layouts. Variant 0 is the vehicle position and weather view, found by
 * bindVehiclePosition. Variant 1 is built by the second constructor from a Barrier, a Guideline
 * and a plain ConstraintLayout. weatherContainer and positionView are typed as View so they can
 * take either layout's object. vehiclePositionView aliases the root, and getRoot returns rootView
 * for any variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionAndWeatherView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;

public final class VehiclePositionBinding implements ViewBinding {
    // Selects which of the merged layouts this instance binds.
    public final int layoutVariant;

    /**
     * The first constructor stores a VehiclePositionAndWeatherView here, so that class must extend
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * The llWeather LinearLayout in variant 0 and a Barrier in variant 1.
     */
    public final View weatherContainer;

    /**
     * The position AppCompatTextView in variant 0 and a Guideline in variant 1.
     */
    public final View positionView;

    public final ImageView weatherIcon;

    public final TextView notLocatedText;

    public final TextView weatherText;
    // The root under the name the home screen reads it by.
    public final View vehiclePositionView;

    /**
     * Variant 0. vehiclePositionView is assigned last, because it copies rootView.
     */
    public VehiclePositionBinding(VehiclePositionAndWeatherView rootView, LinearLayout weatherContainer, TextView notLocatedText, AppCompatTextView positionView, ImageView weatherIcon, TextView weatherText) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.weatherContainer = weatherContainer;
        this.notLocatedText = notLocatedText;
        this.positionView = positionView;
        this.weatherIcon = weatherIcon;
        this.weatherText = weatherText;
        this.vehiclePositionView = this.rootView;
    }

    /**
     * Variant 1. The parameters come in a different order (icon, not-located text, weather text,
     * barrier, root, guideline), and the root here is a plain ConstraintLayout.
     */
    public VehiclePositionBinding(ImageView weatherIcon, TextView notLocatedText, TextView weatherText, Barrier weatherContainer, ConstraintLayout rootView, Guideline positionView) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.weatherContainer = weatherContainer;
        this.positionView = positionView;
        this.weatherIcon = weatherIcon;
        this.notLocatedText = notLocatedText;
        this.weatherText = weatherText;
        this.vehiclePositionView = this.rootView;
    }

    /**
     * Checks llWeather, not-located, position, weatherIcon and weatherText in that order. i tracks
     * the id last tried, so if only weatherText is missing, the message names R.id.weatherText.
     */
    public static VehiclePositionBinding bindVehiclePosition(View rootView) {
        int i = R.id.llWeather;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.llWeather);
        if (linearLayout != null) {
            i = R.id.vehiclePosition_textView_notLocated;
            TextView textView = (TextView) ViewFinder.findChildViewById(rootView, R.id.vehiclePosition_textView_notLocated);
            if (textView != null) {
                i = R.id.vehiclePosition_textView_position;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(rootView, R.id.vehiclePosition_textView_position);
                if (appCompatTextView != null) {
                    i = R.id.weatherIcon;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.weatherIcon);
                    if (imageView != null) {
                        i = R.id.weatherText;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, R.id.weatherText);
                        if (textView2 != null) {
                            // The root must itself be a VehiclePositionAndWeatherView, or this
                            // cast throws after all five children have been found.
                            VehiclePositionAndWeatherView view = (VehiclePositionAndWeatherView) rootView;
                            return new VehiclePositionBinding(view, linearLayout, textView, appCompatTextView, imageView, textView2);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Both variants return the same field, so the switch never changes the result.
        switch (layoutVariant) {
            case 0:
            default:
                return this.rootView;
        }
    }
}
