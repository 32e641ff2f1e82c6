package com.prireto.jaguar.feature.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LayoutBinding
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.DateTimeFormatter2 as DateTimeFormatter
import app.compat.ViewFinder

/**
 * Inflates home_transport_mode_enabled into itself and binds the close button, icon and two texts.
 */
class TransportModeView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: LayoutBinding

    lateinit var jlrDateTimeFormatter: DateTimeFormatter

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.home_transport_mode_enabled, this, false)
        addView(view)
        // Looks up the child views; the first one missing is named in the exception
        binding = run {
            // Lookups run in order button, icon, subtitle, title; missingId tracks the current one
            // so the exception names the first absent view.
            var missingId = R.id.btn_close_transport_mode
            val button = ViewFinder.findChildViewById(view, R.id.btn_close_transport_mode) as ImageButton?
            if (button != null) {
                missingId = R.id.img_icon_transport_mode
                val icon = ViewFinder.findChildViewById(view, R.id.img_icon_transport_mode) as ImageView?
                if (icon != null) {
                    missingId = R.id.txt_transport_mode_subtitle
                    val subtitle = ViewFinder.findChildViewById(view, R.id.txt_transport_mode_subtitle) as TextView?
                    if (subtitle != null) {
                        missingId = R.id.txt_transport_mode_title
                        val title = ViewFinder.findChildViewById(view, R.id.txt_transport_mode_title) as TextView?
                        if (title != null) {
                            // Argument order differs from lookup order: the root goes between the
                            // icon and the subtitle.
                            return@run LayoutBinding(3, button, icon, view as ConstraintLayout, subtitle, title)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * The same ImageButton found in init, exposed as a plain View.
     */
    val buttonClose: View get() = binding.first
}
