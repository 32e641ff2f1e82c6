/*
 * Wraps a MaterialButton and a circular spinner in one frame, inflated from progress_button. The
 * text and icon fields hold the button's normal content. showProgress blanks the visible button,
 * and hideProgress restores it from those fields. The constructor binds both children, applies
 * text, icon and icon colour from XML, and enables layout transitions. Click listeners set on this
 * view go to the inner button.
 */
package com.prireto.core.style.views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.internal.h_2
import com.prireto.landrover.incontrolremote.ch.appstore.R
import com.prireto.landrover.incontrolremote.ch.appstore.R.styleable as Styleables
import y4.ProgressButtonBinding

class ProgressButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding by lazy { inflatedBinding }

    var inflatedBinding: ProgressButtonBinding

    /**
     * The field keeps the text while progress is showing, so hideProgress can put it back.
     */
    var text: String? = null
        set(value) {
            field = value
            binding.button.text = text
        }

    private var buttonIconResId: Int? = null
        set(value) {
            field = value
            updateIcon(value, iconColorResId)
        }

    /**
     * Both icon fields redraw through updateIcon; setting the icon before its colour draws it
     * first with the default colour, then with the XML colour.
     */
    private var iconColorResId: Int? = null
        set(value) {
            field = value
            updateIcon(buttonIconResId, iconColorResId)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.progress_button, this)

        // Bind the inflated child views, remembering the id of the first one that is missing
        var missingId = R.id.button
        val boundViews = run {
            val button = ViewBindings.findChildViewById<MaterialButton>(this, R.id.button)
                ?: return@run null
            missingId = R.id.buttonProgress
            val buttonProgress =
                ViewBindings.findChildViewById<CircularProgressIndicator>(this, R.id.buttonProgress)
                    ?: return@run null
            ProgressButtonBinding(this, button, buttonProgress)
        }
        inflatedBinding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )

        val array = context.obtainStyledAttributes(attrs, Styleables.ProgressButton, 0, 0)
        // getResourceId gives -1 for an unset icon or colour, and updateIcon treats that as
        // absent.
        text = array.getString(2)
        buttonIconResId = array.getResourceId(0, -1)
        iconColorResId = array.getResourceId(1, -1)
        array.recycle()

        // Animates the spinner appearing and disappearing.
        layoutTransition = LayoutTransition()
    }

    fun updateIcon(iconResId: Int?, iconColorResId: Int?) {
        // With no icon id, it returns before touching the button's icon, so after showProgress the
        // icon stays cleared.
        val resId = iconResId?.takeIf { it != -1 } ?: return
        val image = ContextCompat.getDrawable(getContext(), resId)?.let {
            when {
                // A real colour id sends the drawable to h_2.q with that colour; otherwise it goes
                // to h_2.r with the fontColorStatePrimary attribute.
                iconColorResId != null && iconColorResId != -1 ->
                    it.apply { h_2.q(iconColorResId, context, this) }
                else ->
                    it.apply { h_2.r(R.attr.fontColorStatePrimary, context, this) }
            }
        }
        binding.button.icon = image
    }

    /**
     * Only the visible button is blanked; text and the icon ids stay in their fields for
     * hideProgress.
     */
    fun showProgress() {
        binding.run {
            buttonProgress.visibility = View.VISIBLE
            button.text = null
            button.icon = null
            // Turning off clickability keeps the button's listener from firing while progress is
            // shown.
            button.isClickable = false
        }
    }

    fun hideProgress() {
        binding.run {
            buttonProgress.visibility = View.GONE
            button.text = text
            // Rebuilds the icon from the stored ids, because showProgress set it to null.
            updateIcon(buttonIconResId, iconColorResId)
            button.isClickable = true
        }
    }

    /**
     * Sends the listener to the inner button, so it also follows that button's clickable state
     * during progress.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.button.setOnClickListener(onClickListener)
    }


}
