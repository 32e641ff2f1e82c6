/*
 * A settings row showing an icon, a title, a subtitle, a status text, and either a switch or an
 * on/off label, all driven by a four-value ToggleState. Styled XML attributes supply the initial
 * values at construction, and each property setter writes straight into the inflated binding.
 * Changes to toggleState or showSwitch both go through updateState, which recomputes visibility,
 * enabled and clickable state, the checked or label text and the icon colour. The configured
 * values survive view recreation in a Bundle that holds a Parcelable SavedState next to the
 * superclass state.
 */
package com.prireto.jaguar.feature.securitystatus

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.s_2
import com.google.gson.internal.h_2
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.ViewSecuritySettingsToggleBinding
import android.os.Parcel

class SecuritySettingsToggleView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val binding by lazy { ViewSecuritySettingsToggleBinding.bind(this) }

    // Resource id of the theme's selectable item background
    private val selectableBackgroundResource: Int by lazy {
        TypedValue().also {
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, it, true)
        }.resourceId
    }

    var viewBinding: ViewSecuritySettingsToggleBinding

    /**
     * Kept in a field so updateState can detach it while it sets the switch in code, then reattach
     * it, without calling the listener.
     */
    var onCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null
        set(value) {
            field = value
            binding.securitySettingsToggleSwitch.setOnCheckedChangeListener(value)
        }

    /**
     * The icon is shown for any non-null value, then redrawn in the colour of the current
     * toggleState.
     */
    var iconRes: Int? = null
        set(value) {
            field = value
            binding.securitySettingsToggleIcon.isVisible = value != null
            updateIcon(value, toggleState)
        }

    /**
     * True shows the interactive switch. False shows the on/off label instead and makes the whole
     * row clickable.
     */
    var showSwitch: Boolean = false
        set(value) {
            field = value
            updateState(toggleState)
        }

    /**
     * The setter hides the title view when given null.
     */
    var title: String?
        get() = binding.securitySettingsToggleTitle.text.toString()
        set(value) {
            binding.securitySettingsToggleTitle.text = value
            binding.securitySettingsToggleTitle.isVisible = value != null
        }

    var subtitle: String?
        get() = binding.securitySettingsToggleSubtitle.text.toString()
        set(value) {
            binding.securitySettingsToggleSubtitle.text = value
            binding.securitySettingsToggleSubtitle.isVisible = value != null
        }

    var status: String?
        get() = binding.securitySettingsToggleStatus.text.toString()
        set(value) {
            binding.securitySettingsToggleStatus.text = value
            binding.securitySettingsToggleStatus.isVisible = value != null
        }

    /**
     * When selectable, the background is the theme's selectable-item drawable. Resource 0 clears
     * the background.
     */
    private fun setSelectable(selectable: Boolean) {
        isClickable = selectable
        isFocusable = selectable
        setBackgroundResource(if (selectable) selectableBackgroundResource else 0)
    }

    var toggleState: ToggleState = ToggleState.Off
        set(value) {
            field = value
            updateState(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_security_settings_toggle, this)
        viewBinding = ViewSecuritySettingsToggleBinding.bind(this)

        // Attributes are read by index into the styled array. Each setter below runs at once, so
        // the view is laid out before init ends.
        val typedArray = context.theme.obtainStyledAttributes(attrs, s_2.m, 0, 0)
        try {
            // When the attribute is missing this gives -1 rather than null, and updateIcon skips
            // drawing for -1.
            iconRes = typedArray.getResourceId(1, -1)
            title = typedArray.getString(5)
            subtitle = typedArray.getString(4)
            status = typedArray.getString(3)
            showSwitch = typedArray.getBoolean(2, false)
            // A missing attribute falls back to the current value, which is Off by default.
            val toggleStateAttr = typedArray.getInt(0, toggleState.value)
            // An integer that matches no state falls back to Off. For example, 7 becomes Off.
            toggleState = ToggleState.values().firstOrNull { state -> state.value == toggleStateAttr }
                ?: ToggleState.Off
        } finally {
            typedArray.recycle()
        }

        // Animates the visibility changes that updateState makes to child views.
        layoutTransition = LayoutTransition()
    }

    /**
     * value is the integer used both in the XML attribute and in SavedState, not the enum ordinal.
     */
    enum class ToggleState(val value: Int) {
        On(0),
        Off(1),
        Loading(2),
        Disabled(3)
    }

    fun updateState(state: ToggleState) {
        // Without detaching, setting isChecked below would report a change the user never made.
        binding.securitySettingsToggleSwitch.setOnCheckedChangeListener(null)

        val isNotDisabled = state != ToggleState.Disabled
        val isNotLoading = state != ToggleState.Loading

        // Example: Loading with showSwitch true leaves the row enabled but not clickable and hides
        // both the switch and the on/off label. It shows only the progress, and the icon takes the
        // unknown colour.
        binding.root.isEnabled = isNotDisabled
        // The row itself is a tap target only when no switch is shown and the state is not
        // Disabled.
        setSelectable(isNotDisabled && !showSwitch)

        binding.securitySettingsToggleSwitch.isVisible = isNotLoading && showSwitch
        binding.securitySettingsToggleOnOffStatus.isVisible = isNotLoading && !showSwitch
        binding.securitySettingsLoadingProgress.isVisible = !isNotLoading

        // Loading and Disabled leave the switch's checked state and the label text as they were.
        if (state == ToggleState.On || state == ToggleState.Off) {
            if (showSwitch) {
                binding.securitySettingsToggleSwitch.isChecked = state == ToggleState.On
            } else {
                binding.securitySettingsToggleOnOff.text = context.getString(
                    if (state == ToggleState.On)
                        R.string.guardian_mode_on
                    else
                        R.string.guardian_mode_off
                )
            }
        }
        updateIcon(iconRes, state)

        binding.securitySettingsToggleSwitch.setOnCheckedChangeListener(onCheckChangeListener)
    }

    /**
     * Does nothing for a null or -1 icon, or when the drawable cannot be loaded. Otherwise it
     * passes the drawable, the context and the state's colour resource to h_2.q and shows the
     * result.
     */
    fun updateIcon(icon: Int?, state: ToggleState) {
        if (icon != null && icon != -1) {
            binding.securitySettingsToggleIcon.setImageDrawable(
                ContextCompat.getDrawable(context, icon)?.let {
                    h_2.q(state.getColour(), context, it)
                }
            )
        }
    }

    @ColorRes
    private fun ToggleState.getColour() = when (this) {
        ToggleState.On -> R.color.security_toggle_icon_active
        ToggleState.Off -> R.color.security_toggle_icon_inactive
        else -> R.color.security_toggle_icon_unknown
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var superState: Parcelable? = state
        // A state that is not a Bundle was not produced by onSaveInstanceState here, so it goes to
        // the superclass unchanged.
        if (state is Bundle) {
            val savedState = state.getParcelable<SavedState>("SecuritySettingsToggleViewState")
            if (savedState != null) {
                iconRes = savedState.iconRes
                title = savedState.title
                subtitle = savedState.subtitle
                status = savedState.status
                // showSwitch is restored before toggleState, so the final updateState sees the
                // restored switch mode.
                savedState.showSwitch?.let {
                    showSwitch = it
                }
                // A saved integer that matches no state is ignored, and the current toggleState is
                // kept.
                savedState.toggleState?.let { toggleStateAttr ->
                    ToggleState.values()
                        .firstOrNull { state -> state.value == toggleStateAttr }
                }?.let {
                    toggleState = it
                }
            }
            // Unwraps the superclass state that was stored beside the custom state.
            superState = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(superState)
    }

    override fun onSaveInstanceState(): Parcelable {
        super.onSaveInstanceState()
        val bundle = Bundle()
        bundle.putParcelable(
            "SecuritySettingsToggleViewState", SavedState(
                toggleState = toggleState.value,
                iconRes = iconRes,
                title = title,
                subtitle = subtitle,
                status = status,
                showSwitch = showSwitch
            )
        )
        // The superclass state is nested under its own key so onRestoreInstanceState can pass it
        // back.
        bundle.putParcelable("superState", super.onSaveInstanceState())
        return bundle
    }

    data class SavedState(
        var toggleState: Int? = null,
        var iconRes: Int? = null,
        var title: String? = null,
        var subtitle: String? = null,
        var status: String? = null,
        var showSwitch: Boolean? = null,
    ) : Parcelable {

        override fun describeContents() = 0

        // Nullable values are written with writeValue, so a null survives the round trip.
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel. Reordering either
            // side shifts every field.
            out.writeValue(toggleState)
            out.writeValue(iconRes)
            out.writeString(title)
            out.writeString(subtitle)
            out.writeString(status)
            out.writeValue(showSwitch)
        }

        companion object {
            @JvmField
            val CREATOR = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel) = SavedState(
                toggleState = parcel.readValue(Int::class.java.classLoader) as Int?,
                iconRes = parcel.readValue(Int::class.java.classLoader) as Int?,
                title = parcel.readString(),
                subtitle = parcel.readString(),
                status = parcel.readString(),
                showSwitch = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            )

            /**
             * Part of the Parcelable.Creator contract, which is exposed through CREATOR.
             */
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
