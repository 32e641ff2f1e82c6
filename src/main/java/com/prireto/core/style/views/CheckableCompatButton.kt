/*
 * Adds a checked state to an AppCompatButton. setChecked stores the flag, refreshes the drawable
 * state so state_checked selectors react, and calls onCheckedChangeListener only when the value
 * actually changes.
 */
package com.prireto.core.style.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatButton

class CheckableCompatButton(
    context: Context, attrs: AttributeSet?
): AppCompatButton(context, attrs, 0), Checkable {

    private var checked = false

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so state_checked can be merged in without overflowing the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value again skips both the refresh and the listener.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            onCheckedChangeListener?.invoke(checked)
        }
    }

    override fun toggle() {
        setChecked(!checked)
    }

    var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

}
