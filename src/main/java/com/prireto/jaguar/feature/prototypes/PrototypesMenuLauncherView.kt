/*
 * Hosts a dialog whose content is the prototypes_menu layout, supplied to DialogHostView as a
 * layout resource id.
 */
package com.prireto.jaguar.feature.prototypes

import android.content.Context
import android.util.AttributeSet

import app.widget.DialogHostView

import com.prireto.landrover.incontrolremote.ch.appstore.R

class PrototypesMenuLauncherView(
    context: Context,
    attrs: AttributeSet?
) : DialogHostView(context, attrs) {
    override fun getDialogLayout(): Int
        = R.layout.prototypes_menu
}
