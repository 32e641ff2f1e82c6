/*
 * Gives every tab in the strip a minimum width so the tabs fill the layout's full width together,
 * with any leftover pixels spread one each over the first tabs.
 */
package com.prireto.jaguar.feature.main.remotefunction

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class RemoteTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val tabStrip = getChildAt(0)
        (tabStrip as? ViewGroup)?.takeIf { it.childCount > 0 }?.let { viewGroup ->
            val combinedWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            // Example: 1000 px over 3 tabs gives 333 with remainder 1, so the first tab gets 334
            // and the other two 333, totalling 1000.
            var remainingDivisions = combinedWidth / viewGroup.childCount
            var remainder = combinedWidth % viewGroup.childCount
            for (i in 0 until viewGroup.childCount) {
                viewGroup.getChildAt(i).minimumWidth = when {
                    remainder > 0 -> {
                        remainder--
                        remainingDivisions + 1
                    }
                    else -> remainingDivisions
                }
            }
        }
        // The minimum widths are set before the superclass measures, so that pass already uses
        // them; a missing or empty strip falls through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
