/*
 * Hosts a dialog whose content comes from the cac_debug_menu layout, the ID that getDialogLayout
 * returns.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.widget.DialogHostView

class CacDebugLauncherView(context: Context, attrs: AttributeSet) : DialogHostView(context, attrs) {

    @LayoutRes
    override fun getDialogLayout(): Int
        = R.layout.cac_debug_menu


}
