/*
 * Wraps the more_link layout in a FrameLayout and shows a single link row with a chevron image and
 * a title. Construction inflates the layout, binds its two required children into a
 * StatusBarBinding and reads a label from the XML attributes. onFinishInflate then copies that
 * label into the title. The public setters later replace the title text or put a drawable at the
 * title's end.
 */
package com.prireto.jaguar.feature.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.s_2
import app.ui.binding.StatusBarBinding
import app.compat.ViewFinder as ViewLookup
import com.prireto.landrover.incontrolremote.ch.appstore.R

class MoreLinkView (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: StatusBarBinding

    /**
     * This keeps the attribute label between construction and onFinishInflate. It stays null when
     * the attribute is not set.
     */
    private var labelText: String? = null;

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Because attachToRoot is false, the inflated root itself is returned, so it can be added
        // here and cast to ConstraintLayout for the binding.
        val rootView = layoutInflater.inflate(R.layout.more_link, this, false)
        addView(rootView)
        binding = run {
            // Every required child is looked up in turn; the id of the first missing one is reported.
            var missingId = R.id.mainStatus_view_chevron
            val chevron = ViewLookup.findChildViewById(rootView, R.id.mainStatus_view_chevron) as ImageView?
            if (chevron != null) {
                missingId = R.id.portalLink_textView_title
                val title = ViewLookup.findChildViewById(rootView, R.id.portalLink_textView_title) as TextView?
                if (title != null) {
                    return@run StatusBarBinding(rootView as ConstraintLayout, chevron, title, 0)
                }
            }
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Index 0 of the s_2.k attribute set is read. recycle runs in finally, so the TypedArray
        // is released even if reading fails.
        context.theme.obtainStyledAttributes(attrs, s_2.k, 0, 0)
            .run {
                try {
                    labelText = getString(0)
                } finally {
                    recycle()
                }
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A null label leaves the title empty.
        binding.title.text = labelText
    }

    fun setCompoundDrawable(@DrawableRes drawableRes: Int) {
        // The zeros clear the start, top and bottom drawables, so only the end position shows
        // drawableRes.
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
    }

    fun setLabel(@StringRes labelRes: Int) {
        binding.title.setText(labelRes);
    }

    fun setLabel(label: String) {
        binding.title.text = label
    }
}
