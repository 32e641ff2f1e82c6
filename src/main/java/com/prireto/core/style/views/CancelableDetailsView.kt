/*
 * Builds a compound row from view_cancelable_details with a title, details text, icon, and a
 * cancel button that can be swapped for a progress spinner. The constructor inflates the layout
 * into this view and binds the required children into a CancelableDetailsBinding. It then applies
 * title, details, icon and icon colour from XML attributes. Later calls reach the children through
 * the lazy binding field. The two icon fields redraw the icon whenever either one changes, each
 * using the other's current value.
 */
package com.prireto.core.style.views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.internal.h_2
import com.prireto.landrover.incontrolremote.ch.appstore.R
import com.prireto.landrover.incontrolremote.ch.appstore.R.styleable as Styleables
import y4.CancelableDetailsBinding

class CancelableDetailsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_FLAGS) {

    /**
     * Reads inflatedBinding the first time it is used, so it must not be touched before init
     * assigns inflatedBinding; every setter that init calls runs after that assignment.
     */
    private val binding by lazy { inflatedBinding }

    var inflatedBinding: CancelableDetailsBinding

    /**
     * The setter redraws the icon using the current colour, so a new icon id takes effect at once.
     */
    private var iconResId: Int? = null
        set(value) {
            field = value
            updateIcon(value, iconColorResId)
        }

    private var iconColorResId: Int? = null
        set(value) {
            field = value
            updateIcon(iconResId, value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_cancelable_details, this)

        // Bind the inflated child views, remembering the id of the first one that is missing
        var missingId = R.id.cancelButton
        val boundViews = run {
            val cancelButton =
                ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.cancelButton)
                    ?: return@run null
            missingId = R.id.details
            val details = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.details)
                ?: return@run null
            missingId = com.airbnb.lottie.R.id.icon
            val icon =
                ViewBindings.findChildViewById<AppCompatImageView>(this, com.airbnb.lottie.R.id.icon)
                    ?: return@run null
            missingId = R.id.progress
            val progress =
                ViewBindings.findChildViewById<CircularProgressIndicator>(this, R.id.progress)
                    ?: return@run null
            missingId = R.id.separator
            // The separator is only checked for presence and is not kept in the binding.
            ViewBindings.findChildViewById<View>(this, R.id.separator) ?: return@run null
            missingId = com.airbnb.lottie.R.id.title
            val title =
                ViewBindings.findChildViewById<AppCompatTextView>(this, com.airbnb.lottie.R.id.title)
                    ?: return@run null
            CancelableDetailsBinding(this, cancelButton, details, icon, progress, title)
        }
        // missingId holds the id of the first lookup that failed; for example, if details is
        // absent it is R.id.details when the exception is built.
        inflatedBinding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )

        // getResourceId falls back to -1 when an icon or colour attribute is unset, and updateIcon
        // treats -1 as absent.
        val array = context.obtainStyledAttributes(attrs, Styleables.CancelableDetailsView, 0, 0)
        apply { title = array.getString(3) }
        apply { details = array.getString(0) }
        // The icon is assigned before its colour, so updateIcon runs twice: first with
        // iconColorResId still null (default colour), then again with the XML colour.
        iconResId = array.getResourceId(1, -1)
        iconColorResId = array.getResourceId(2, -1)
        // Recycling has to come after every attribute read, because the array cannot be used
        // afterwards.
        array.recycle()

        // Animates the visibility changes made by the title and details setters and by the
        // progress methods.
        layoutTransition = LayoutTransition()

    }

    var title: String?
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
            // A null title hides the view; the getter then returns an empty string rather than
            // null.
            binding.title.isVisible = value != null
        }

    var details: String?
        get() = binding.details.text.toString()
        set(value) {
            binding.details.text = value
            binding.details.isVisible = value != null
        }

    /**
     * Shows the spinner in the cancel button's place, so cancel cannot be tapped while progress is
     * visible; hideProgress reverses this.
     */
    fun showProgress() {
        binding.run {
            cancelButton.visibility = View.GONE
            progress.visibility = View.VISIBLE
        }
    }

    fun hideProgress() {
        binding.run {
            progress.visibility = View.GONE
            cancelButton.visibility = View.VISIBLE
        }
    }

    fun updateIcon(iconResId: Int?, iconColorResId: Int?) {
        // With no icon id, or the -1 default, it returns without touching the current drawable.
        val resId = iconResId?.takeIf { it != -1 } ?: return
        val image = ContextCompat.getDrawable(getContext(), resId)?.let {
            when {
                // A real colour id sends the drawable to h_2.q with that colour; otherwise it goes
                // to h_2.r with the fontColorStatePrimary theme attribute.
                iconColorResId != null && iconColorResId != -1 ->
                    it.apply { h_2.q(iconColorResId, context, this) }
                else ->
                    it.apply { h_2.r(R.attr.fontColorStatePrimary, context, this) }
            }
        }
        // If the drawable cannot be loaded, image is null and the icon is cleared.
        binding.icon.setImageDrawable(image)
    }

    fun setOnCancelClickListener(onClickListener: (View) -> Unit) {
        binding.cancelButton.setOnClickListener(onClickListener)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
