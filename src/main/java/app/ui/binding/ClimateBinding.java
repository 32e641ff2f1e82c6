/*
 * Builds a view binding for the climate panel by looking up nine required children of an inflated
 * view, in a fixed order, and throwing at the first one that is absent. The temperature and header
 * children are wrapped in their own nested bindings as soon as each is found, so those sections
 * are exposed through bindings rather than raw views. The view passed in is kept as the root
 * rather than being looked up. bind only forwards to bindClimate, so both give the same result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButton;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;

public final class ClimateBinding implements ViewBinding {
    public final ClimateTargetTemperatureBinding climateTemperatureBinding;
    public final ImageView iconImage;
    public final TextView descriptionView;
    public final Button stopClimateButton;
    public final TextView remainingTimeView;
    public final ClimateButton startClimateButton;
    public final TextView titleView;
    public final LinearLayout climateDisabledLayout;
    public final RemoteFunctionHeaderBinding remoteFunctionHeaderBinding;
    /**
     * The view given to bindClimate itself, returned by getRoot; it is never looked up by id.
     */
    public final View rootView;

    public static ClimateBinding bindClimate(View view) {
        // id holds the resource id of the lookup in progress, so when a lookup returns null and
        // the chain falls through, the exception names that exact view. For example, if the stop
        // button is absent, id holds the stopClimate id at the throw, and the temperature and
        // start children have already been found.
        int id = R.id.climate_temperature;
        View climateTemperature = ViewFinder.find(view, R.id.climate_temperature);

        if (climateTemperature != null) {
            // The nested binding is built before any later child is checked, so it is created even
            // if a later lookup then fails and the method throws.
            ClimateTargetTemperatureBinding climateTemperatureBinding = ClimateTargetTemperatureBinding.bindTemperature(climateTemperature);
            id = R.id.remoteFunction_button_startClimate;
            ClimateButton startClimate = ViewFinder.find(view, R.id.remoteFunction_button_startClimate);

            if (startClimate != null) {
                id = R.id.remoteFunction_button_stopClimate;
                Button stopClimate = ViewFinder.find(view, R.id.remoteFunction_button_stopClimate);

                if (stopClimate != null) {
                    id = R.id.remoteFunction_climateDisabled;
                    LinearLayout climateDisabled = ViewFinder.find(view, R.id.remoteFunction_climateDisabled);

                    if (climateDisabled != null) {
                        id = R.id.remoteFunction_header;
                        View header = ViewFinder.find(view, R.id.remoteFunction_header);

                        if (header != null) {
                            RemoteFunctionHeaderBinding remoteFunctionHeaderBinding = RemoteFunctionHeaderBinding.bind(header);
                            id = R.id.remoteFunction_imageview_climateDisabled_icon;
                            ImageView iconImage = ViewFinder.find(view, R.id.remoteFunction_imageview_climateDisabled_icon);

                            if (iconImage != null) {
                                id = R.id.remoteFunction_textView_climateDisabled_description;
                                TextView descriptionView = ViewFinder.find(view, R.id.remoteFunction_textView_climateDisabled_description);

                                if (descriptionView != null) {
                                    id = R.id.remoteFunction_textView_climateDisabled_title;
                                    TextView titleView = ViewFinder.find(view, R.id.remoteFunction_textView_climateDisabled_title);

                                    if (titleView != null) {
                                        id = R.id.remoteFunction_textView_remainingTime;
                                        TextView remainingTimeView = ViewFinder.find(view, R.id.remoteFunction_textView_remainingTime);

                                        if (remainingTimeView != null) {
                                            // The arguments follow the constructor's parameter
                                            // order, which differs from the field declaration
                                            // order: the disabled layout and header binding come
                                            // before the icon, description and title views.
                                            return new ClimateBinding(view, climateTemperatureBinding, startClimate, stopClimate, climateDisabled, remoteFunctionHeaderBinding, iconImage, descriptionView, titleView, remainingTimeView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message is the fixed prefix joined with
        // the resource name of the id recorded last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ClimateBinding(View view, ClimateTargetTemperatureBinding climateTemperatureBinding, ClimateButton startClimateButton, Button stopClimateButton, LinearLayout climateDisabledLayout, RemoteFunctionHeaderBinding remoteFunctionHeaderBinding, ImageView iconImage, TextView descriptionView, TextView titleView, TextView remainingTimeView) {
        this.rootView = view;
        this.climateTemperatureBinding = climateTemperatureBinding;
        this.startClimateButton = startClimateButton;
        this.stopClimateButton = stopClimateButton;
        this.climateDisabledLayout = climateDisabledLayout;
        this.remoteFunctionHeaderBinding = remoteFunctionHeaderBinding;
        this.iconImage = iconImage;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.remainingTimeView = remainingTimeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** The climate content form under the name the remote engine start tab calls it by. */
    public static ClimateBinding bind(View view) {
        return bindClimate(view);
    }
}
