/*
 * One entry of the bottom bar: the constructor inflates the item layout into this LinearLayout,
 * requires its icon, indicator and label children, and fills the label and icon from XML
 * attributes when they are given. The label and icon share one colour list keyed on the selected
 * state, and setSelected pushes the flag down so that list switches colours.
 */
package com.prireto.jaguar.feature.main.bottombar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.SelectableClimateBinding
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.compat.ViewFinder

class BottomBarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: SelectableClimateBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the item layout becomes this
        // view's single child and its root is what the binding holds.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_bar_item, this, false)
        addView(view)

        // Every child view is required; the first one that is missing is reported
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A child with the right ID but another type fails the cast with ClassCastException rather
        // than the missing-view error.
        val iconView = ViewFinder.findChildViewById(view, R.id.bottomBarItem_textView_icon) as ImageView?
            ?: throw missingView(R.id.bottomBarItem_textView_icon)
        val indicatorView = ViewFinder.findChildViewById(view, R.id.bottomBarItem_textView_indicator)
            ?: throw missingView(R.id.bottomBarItem_textView_indicator)
        val titleView = ViewFinder.findChildViewById(view, R.id.bottomBarItem_textView_label) as TextView?
            ?: throw missingView(R.id.bottomBarItem_textView_label)
        binding = SelectableClimateBinding(view as LinearLayout, iconView, indicatorView, titleView, 0)

        if (attrs != null) {
            val themedArray =
                context.obtainStyledAttributes(attrs, R.styleable.BottomBarItemView)
            val title = themedArray.getString(1)
            titleView.text = title
            val icon = themedArray.getDrawable(0)
            if (icon != null) {
                iconView.setImageDrawable(icon)
            }
            themedArray.recycle()
        }
        // Order matters: a ColorStateList takes the first state set that matches, and
        // EMPTY_STATE_SET matches every state, so placed first it would hide the selected colour.
        val states = arrayOf(
            SELECTED_STATE_SET,
            EMPTY_STATE_SET
        )

        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.bottomNavigationSelected),
            ContextCompat.getColor(context, R.color.bottomNavigationNotSelected)
        )
        val colorList = ColorStateList(states, colors)
        titleView.setTextColor(colorList)
        iconView.imageTintList = colorList
    }

    /**
     * Mirrors the flag onto the inflated root, label and icon so their colour list resolves
     * against the new state.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.contentView.isSelected = selected
        (binding.titleView as TextView).isSelected = selected
        (binding.iconView as ImageView).isSelected = selected
    }
}
