package com.prireto.jaguar.feature.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ClimateTargetTemperatureBinding
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.DateTimeFormatter2 as DateTimeFormatter
import app.compat.ViewFinder

/**
 * Inflates home_service_mode_enabled into itself and binds its three children.
 */
class ServiceModeView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Not set here; it must be assigned before anything reads it.
     */
    lateinit var jlrDateTimeFormatter: DateTimeFormatter

    val binding: ClimateTargetTemperatureBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.home_service_mode_enabled, this, false)
        addView(view)
        // Looks up the child views; the first one missing is named in the exception
        binding = run {
            // missingId always holds the ID being looked up, so if the icon is found but the
            // subtitle is not, the message names txt_service_mode_subtitle.
            var missingId = R.id.img_icon_serviceMode
            val icon = ViewFinder.findChildViewById(view, R.id.img_icon_serviceMode) as ImageView?
            if (icon != null) {
                missingId = R.id.txt_service_mode_subtitle
                val subtitle = ViewFinder.findChildViewById(view, R.id.txt_service_mode_subtitle) as TextView?
                if (subtitle != null) {
                    missingId = R.id.txt_service_mode_title
                    val title = ViewFinder.findChildViewById(view, R.id.txt_service_mode_title) as TextView?
                    if (title != null) {
                        return@run ClimateTargetTemperatureBinding(view as ConstraintLayout, icon, subtitle, title)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
