/*
 * Builds an app bar from view_jlr_toolbar that holds a Toolbar plus title and subtitle texts. The
 * constructor binds those children, reads title, subtitle and toolbar type from XML, and clears
 * the bar's elevation and outline. The type picks the background drawable and decides how
 * navigation icons are coloured. Setting navigationType loads an icon and click listener through
 * setNavigationIcon2, which reads the current type. This means type should be set before
 * navigationType.
 */
package com.prireto.core.style.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.internal.h_2
import com.prireto.landrover.incontrolremote.ch.appstore.R
import com.prireto.landrover.incontrolremote.ch.appstore.R.styleable as Styleables
import y4.JlrToolbarBinding

class JLRToolbarView(
    context: Context,
    attrs: AttributeSet?
) : AppBarLayout(context, attrs, 0) {

    sealed class NavigationType {
        object None : NavigationType()
        data class Close(val onClickListener: View.OnClickListener) : NavigationType()
        data class Back(val onClickListener: View.OnClickListener) : NavigationType()
        data class Custom(@DrawableRes val iconRes: Int, val onClickListener: View.OnClickListener) :
            NavigationType()
    }

    /**
     * value is the integer read from XML in init to choose an entry.
     */
    enum class ToolbarType(val value: Int) {
        Standard(0),
        Coloured(1),
        Branded(2),
        NoBorder(3)
    }

    /**
     * Only NoBorder gets its own background; every other type shares the default one.
     */
    var type: ToolbarType = ToolbarType.Standard
        set(value) {
            field = value
            setBackgroundResource(
                when (value) {
                    ToolbarType.NoBorder -> R.drawable.toolbar_noborder_background
                    else -> R.drawable.toolbar_default_background
                }
            )
        }

    val toolbar: Toolbar
        get() = binding.jlrToolbar

    /**
     * Setting a value applies it to the toolbar right away.
     */
    var navigationType: NavigationType = NavigationType.None
        set(value) {
            field = value
            when (value) {
                is NavigationType.Back -> setNavigationIcon2(
                    R.drawable.ic_arrow_back_white_24dp,
                    value.onClickListener
                )
                is NavigationType.Close -> setNavigationIcon2(
                    R.drawable.ic_close_white_24dp,
                    value.onClickListener
                )
                is NavigationType.Custom -> setNavigationIcon2(value.iconRes, value.onClickListener)
                // None clears the icon but leaves any earlier navigation click listener on the
                // toolbar.
                NavigationType.None -> toolbar.navigationIcon = null
            }
        }

    /** The call form the guardian screens use (setNavigationType(...)); sets navigationType. */
    @JvmName("applyNavigationType")
    fun setNavigationType(navigationType: NavigationType) {
        // The @JvmName is needed because the navigationType property setter already takes the JVM
        // signature setNavigationType(NavigationType).
        this.navigationType = navigationType
    }

    /**
     * Reads inflatedBinding on first use, so toolbar, title and subtitle are usable only after
     * init assigns it.
     */
    private val binding by lazy { inflatedBinding }

    var inflatedBinding: JlrToolbarBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_jlr_toolbar, this)

        // Bind the inflated child views, remembering the id of the first one that is missing
        var missingId = R.id.jlrToolbar
        val boundViews = run {
            val toolbar = ViewBindings.findChildViewById<Toolbar>(this, R.id.jlrToolbar)
                ?: return@run null
            missingId = R.id.jlrToolbarSubtitle
            val subtitle =
                ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.jlrToolbarSubtitle)
                    ?: return@run null
            missingId = R.id.jlrToolbarTitle
            val title =
                ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.jlrToolbarTitle)
                    ?: return@run null
            JlrToolbarBinding(this, toolbar, subtitle, title)
        }
        inflatedBinding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )

        val array = context.obtainStyledAttributes(attrs, Styleables.JLRToolbarView, 0, 0)
        apply { title = array.getString(1) }
        apply { subtitle = array.getString(0) }
        // getInt defaults to Standard's value 0, and find maps the integer to an entry; an
        // unmatched integer such as 7 falls back to Standard. Assigning type also runs its setter,
        // which sets the background.
        type = ToolbarType.values().find {
            it.value == array.getInt(2, type.value)
        } ?: ToolbarType.Standard
        array.recycle()

        // With zero elevation and no outline provider, the bar casts no shadow.
        elevation = 0f
        outlineProvider = null
    }

    fun setNavigationIcon2(
        @DrawableRes resId: Int,
        clickListener: View.OnClickListener?
    ) {
        // The colour is chosen from type at call time, so changing type later does not recolour an
        // icon already set. Standard and NoBorder go through h_2.r with themeBrand; Coloured and
        // Branded go through h_2.q with white.
        toolbar.navigationIcon = ContextCompat.getDrawable(context, resId)?.let {
            when (type) {
                ToolbarType.Standard, ToolbarType.NoBorder -> {
                    it.apply { h_2.r(R.attr.themeBrand, context, it) }
                }
                else -> {
                    it.apply { h_2.q(R.color.white, context, it) }
                }
            }
        }
        // A null listener removes any earlier navigation click handler.
        toolbar.setNavigationOnClickListener(clickListener)
    }

    var title: String?
        get() = binding.jlrToolbarTitle.text.toString()
        set(value) {
            binding.jlrToolbarTitle.text = value
            // A null title hides the text view; the getter then returns an empty string.
            binding.jlrToolbarTitle.isVisible = value != null
        }

    var subtitle: String?
        get() = binding.jlrToolbarSubtitle.text.toString()
        set(value) {
            binding.jlrToolbarSubtitle.text = value
            binding.jlrToolbarSubtitle.isVisible = value != null
        }

}
