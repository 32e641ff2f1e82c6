/*
 * Shows one journey detail as a ConstraintLayout with an icon, a description and a value label.
 * The constructor inflates the layout, checks that every required child exists, builds the binding
 * and applies the description and icon given in XML attributes. setValueWithUnit and
 * setValuesWithUnits write value and unit pairs into the binding's label as one styled string with
 * separate sizes for values and units, while setValue writes plain text.
 */
package com.prireto.jaguar.feature.main.journeys.details;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.s_2;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.ui.binding.SimpleConstraintBinding;

import logging.AppLogger;

import app.compat.ViewFinder;

public class JourneyDetailsPropertyView extends ConstraintLayout {


    public final SimpleConstraintBinding binding;
    public final Resources resources;

    public JourneyDetailsPropertyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.journey_details_property_view, this, false);
        addView(view);
        // id always names the view being checked, so when a lookup returns null the exception
        // below reports the first missing child; with the barrier found and the guideline missing,
        // it names the guideline.
        int id = R.id.barrier;
        if ((Barrier) ViewFinder.findChildViewById(view, R.id.barrier) != null) {
            id = R.id.journeyDetailsPropertyView_guideline;
            if ((Guideline) ViewFinder.findChildViewById(view, R.id.journeyDetailsPropertyView_guideline) != null) {
                id = R.id.journeyDetailsPropertyView_icon_imageView;
                ImageView icon = (ImageView) ViewFinder.findChildViewById(view, R.id.journeyDetailsPropertyView_icon_imageView);
                if (icon != null) {
                    id = R.id.journeyDetailsPropertyView_textView_description;
                    TextView description = (TextView) ViewFinder.findChildViewById(view, R.id.journeyDetailsPropertyView_textView_description);
                    if (description != null) {
                        id = R.id.journeyDetailsPropertyView_textView_value;
                        TextView value = (TextView) ViewFinder.findChildViewById(view, R.id.journeyDetailsPropertyView_textView_value);
                        if (value != null) {
                            this.binding = new SimpleConstraintBinding(icon, description, value, (ConstraintLayout) view);

                            TypedArray ta;
                            // Attribute index 0 is the description text and index 1 the icon
                            // drawable, which defaults to ic_energy_consumption; with no attrs the
                            // layout's own text and icon stay, and the array is recycled after
                            // reading.
                            if (attrs != null) {
                                ta = getContext().obtainStyledAttributes(attrs, s_2.i_2);
                                description.setText(ta.getString(0));
                                icon.setImageResource(ta.getResourceId(1, R.drawable.ic_energy_consumption));
                                ta.recycle();
                            }
                            resources = context.getResources();
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * A null value shows "-" in the label. Failures from the unit lookup or from
     * setValuesWithUnits are logged and not rethrown, which leaves the label's earlier text in
     * place.
     */
    public final void setValueWithUnit(int unitResId, String value) {
        if (value != null) {
            try {
                setValuesWithUnits(new String[]{value}, new String[]{resources.getString(unitResId)});
            } catch (Exception e) {
                AppLogger.logger.error(e);
            }
        } else {
            setValue("-");
        }
    }

    /**
     * Arrays of unequal length throw before the label is touched. Each value gets the value text
     * size and its unit gets the unit size, with one space between pairs and none after the last;
     * the whole text is then coloured with the label's current colour. Empty arrays set an empty
     * label.
     */
    public final void setValuesWithUnits(String[] values, String[] units) throws Exception {
        if (values.length != units.length) {
            throw new Exception("value and units must match");
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int length = values.length;
        int row = 0;
        while (row < length) {
            spannableStringBuilder.append(values[row], new AbsoluteSizeSpan(this.resources.getDimensionPixelSize(R.dimen.journey_detail_property_value)), 0);
            spannableStringBuilder.append(e_2.b(" ").append(units[row]).toString(), new AbsoluteSizeSpan(this.resources.getDimensionPixelSize(R.dimen.journey_detail_property_units)), 0);
            if (row < values.length - 1) {
                spannableStringBuilder.append(" ");
            }
            row++;
        }
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.binding.label.getCurrentTextColor()), 0, spannableStringBuilder.length(), 0);
        this.binding.label.setText(spannableStringBuilder);
    }

    public void setValue(String value) {
        this.binding.label.setText(value);
    }
}
