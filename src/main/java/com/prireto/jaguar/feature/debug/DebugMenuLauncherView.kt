/*
 * A DialogHostView whose only change is supplying R.layout.debug_menu as its dialog layout.
 */
package com.prireto.jaguar.feature.debug

import android.content.Context
import android.util.AttributeSet
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.widget.DialogHostView

class DebugMenuLauncherView(context: Context, attrs: AttributeSet?) : DialogHostView(context, attrs) {

    override fun getDialogLayout(): Int {
        return R.layout.debug_menu
    }
}
