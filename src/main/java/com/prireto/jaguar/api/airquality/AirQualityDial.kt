/*
 * A compound view that inflates the dial layout, collects its arc view and two text views into a
 * binding, and uses updateDial to push a reading into them. The binding is assigned once in init,
 * and updateDial reads it, so bindViews must finish before any update, including the sample one in
 * init. The arc view redraws itself whenever updateDial changes its colour or fill.
 */
package com.prireto.jaguar.api.airquality

import airquality.AirQualityItem
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.compat.c_2
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.AirQualityDialBinding

class AirQualityDial(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: AirQualityDialBinding

    init {
        // The layout is inflated without being attached and then added explicitly, so rootView is
        // the layout's own root rather than this container. bindViews casts that root to
        // ConstraintLayout, which throws ClassCastException if the root is another type.
        val rootView = LayoutInflater.from(context).inflate(R.layout.air_quality_dial, this, false)
        addView(rootView)

        binding = rootView.bindViews()

        // Shows a sample reading: a green arc filled halfway (120 of 240 degrees), the value 59,
        // and the unit label visible.
        updateDial(
            AirQualityItem.MeasurementItem.DialData(R.color.alert_green, 0.5F),
            true,
            59
        )
    }

    /**
     * Each lookup that returns null throws NullPointerException naming the missing ID, so a layout
     * that lacks any of the three views fails at construction rather than at the first update.
     */
    private fun View.bindViews(): AirQualityDialBinding {
        val dial = c_2.o<AirQualityDialCustomView>(this, R.id.air_quality_dial_custom_view) ?:
        throw NullPointerException(
            "Missing required view with ID: ${this.resources.getResourceName(R.id.air_quality_dial_custom_view)}"
        )

        val unitTextView = c_2.o<TextView>(this, R.id.air_quality_unit_textview) ?:
        throw NullPointerException(
            "Missing required view with ID: ${this.resources.getResourceName(R.id.air_quality_unit_textview)}"
        )

        val valueTextView = c_2.o<TextView>(this, R.id.air_quality_value_textview) ?:
        throw NullPointerException(
            "Missing required view with ID: ${this.resources.getResourceName(R.id.air_quality_value_textview)}"
        )

        return AirQualityDialBinding(
            this as ConstraintLayout,
            dial,
            unitTextView,
            valueTextView
        )
    }

    /**
     * dialData supplies the colour resource and fill share. isCaqi picks the value's text style
     * and also the unit label's visibility. aqi is shown as plain decimal text, so 59 becomes
     * "59".
     */
    fun updateDial(dialData: AirQualityItem.MeasurementItem.DialData, isCaqi: Boolean, aqi: Int) {
        with(binding) {
            dial.colour = dialData.colorRes
            dial.fillPercentage = dialData.fillPercent

            // The value uses the smaller text when the unit label is shown
            val aqiTextStyle = if (isCaqi) {
                R.style.AirQualityDialTextSmall
            } else {
                R.style.AirQualityDialText
            }

            valueTextView.setTextAppearance(aqiTextStyle)
            valueTextView.text = aqi.toString()
            // The unit style is set on every call, but the label only appears when isCaqi is true.
            unitTextView.setTextAppearance(R.style.AirQualityDialTextSmall)
            unitTextView.isVisible = isCaqi
        }
    }
}
