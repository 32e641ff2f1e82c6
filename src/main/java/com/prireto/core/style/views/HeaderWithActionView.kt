/*
 * Builds a header row from view_header_with_action with a title and an optional clickable action
 * text. The constructor inflates the layout, binds the children into a HeaderWithActionBinding,
 * reads both texts from XML attributes, and enables layout transitions. The properties and the
 * click setter then reach the children through the lazy binding.
 */
package com.prireto.core.style.views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.prireto.landrover.incontrolremote.ch.appstore.R
import com.prireto.landrover.incontrolremote.ch.appstore.R.styleable as Styleables
import y4.HeaderWithActionBinding

class HeaderWithActionView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_FLAGS) {

    /**
     * Reads inflatedBinding on first use, which happens only after init has assigned it.
     */
    private val binding by lazy { inflatedBinding }

    var inflatedBinding: HeaderWithActionBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_header_with_action, this)

        // Bind the inflated child views, remembering the id of the first one that is missing
        var missingId = R.id.action
        val boundViews = run {
            val action = ViewBindings.findChildViewById<TextView>(this, R.id.action)
                ?: return@run null
            missingId = R.id.barrier
            // The barrier and guideline only have to exist; neither is stored in the binding.
            ViewBindings.findChildViewById<Barrier>(this, R.id.barrier) ?: return@run null
            missingId = R.id.guideline
            ViewBindings.findChildViewById<Guideline>(this, R.id.guideline) ?: return@run null
            missingId = com.airbnb.lottie.R.id.title
            val title =
                ViewBindings.findChildViewById<AppCompatTextView>(this, com.airbnb.lottie.R.id.title)
                    ?: return@run null
            HeaderWithActionBinding(this, action, title)
        }
        // On failure, the message names the id recorded just before the lookup that returned null.
        inflatedBinding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )

        val array = context.obtainStyledAttributes(attrs, Styleables.HeaderWithActionView, 0, 0)
        // Goes through the property setters, so an action missing from XML is hidden at once.
        apply { title = array.getString(1) }
        apply { action = array.getString(0) }
        array.recycle()

        // Animates the action being shown or hidden.
        layoutTransition = LayoutTransition()
    }

    var title: String?
        get() = binding.title.text.toString()
        set(value) {
            // Unlike action, a null title leaves the view visible and just empties its text.
            binding.title.text = value
        }

    var action: String?
        get() = binding.action.text.toString()
        set(value) {
            binding.action.text = value
            // A null action hides the view; the getter then returns an empty string.
            binding.action.isVisible = value != null
        }

    fun setOnActionClickListener(onClickListener: (View) -> Unit) {
        binding.action.setOnClickListener(onClickListener)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
