/*
 * Shows one timer type as a row with an icon, a description and a check box, reading the text and
 * icon from styled XML attributes. The constructor inflates the row, checks each child view, and
 * throws naming the first missing id. After that, setChecked keeps the check box and the icon tint
 * in step, and setText replaces the description.
 */
package com.prireto.jaguar.feature.schedules.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.s_2
import app.guardian.schedule.ViewClickHandler
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.TimerTypeBinding
import views.ViewLookup

class TimerTypeView : ConstraintLayout {
    /**
     * Public so SetDepartureView can read the check box for snapshots and change streams.
     */
    val binding: TimerTypeBinding

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        // Inflated with attachToRoot false and then added, so the inflated root is this layout's
        // only child and all lookups run on it.
        val view = LayoutInflater.from(context).inflate(R.layout.timer_type_view, this, false)
        addView(view)
        // Each required view is looked up in turn; the id of the first missing one is reported.
        var id = R.id.horizontal_separator
        if (ViewLookup.findChild(view, R.id.horizontal_separator) != null) {
            id = R.id.timer_type_check_box
            val timerTypeCheckBox : CheckBox? = ViewLookup.findChild(view, R.id.timer_type_check_box) as CheckBox?
            if (timerTypeCheckBox != null) {
                id = R.id.timer_type_description
                val timerTypeDescription : TextView? = ViewLookup.findChild(view, R.id.timer_type_description) as TextView?
                if (timerTypeDescription != null) {
                    id = R.id.timer_type_icon
                    val timerTypeIcon : ImageView? = ViewLookup.findChild(view, R.id.timer_type_icon) as ImageView?
                    if (timerTypeIcon != null) {
                        // The inflated root is passed twice, once as the binding root and once as
                        // the row container.
                        this.binding = TimerTypeBinding(view as ConstraintLayout, timerTypeCheckBox, timerTypeDescription, timerTypeIcon, view as ConstraintLayout)
                        val background = timerTypeCheckBox.getBackground()
                        // A ripple background is swapped for its layer with id 0.
                        if (background is RippleDrawable) {
                            timerTypeCheckBox.setBackground(background.findDrawableByLayerId(0))
                        }
                        // Index 1 is read as the description and index 0 as the icon; the array is
                        // recycled once both are read.
                        val obtainStyledAttributes : TypedArray = context.obtainStyledAttributes(set, s_2.o, 0, 0)
                        this.binding.timerTypeDescription.setText(obtainStyledAttributes.getString(1))
                        this.binding.timerTypeIcon.setImageDrawable(obtainStyledAttributes.getDrawable(0))
                        // The root row's click handler receives this view.
                        this.binding.getRoot().setOnClickListener(ViewClickHandler(3, this))
                        obtainStyledAttributes.recycle()
                        return
                    }
                }
            }
        }
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    private fun setIconColor(isChecked: Boolean) {
        // mutate keeps the tint on this icon's drawable instead of changing state shared with
        // other drawables from the same resource.
        val drawable = this.binding.timerTypeIcon.getDrawable().mutate()
        val i = if (isChecked) R.color.schedules_departure_timer_action_text_color else R.color.dark_cool_grey
        drawable.setTint(getResources().getColor(i, null))
    }


    /**
     * For example, false unchecks the box and tints the icon dark_cool_grey; true uses the timer
     * action text color.
     */
    fun setChecked(z: Boolean) {
        this.binding.timerTypeCheckBox.setChecked(z)
        setIconColor(z)
    }

    fun setText(text: String) {
        this.binding.timerTypeDescription.setText(text)
    }
}
