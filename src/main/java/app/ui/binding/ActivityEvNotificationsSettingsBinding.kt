package app.ui.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * View binding of R.layout.activity_ev_notifications_settings (the EV charging notification
 * settings screen).
 */
class ActivityEvNotificationsSettingsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val evNotificationsList: LinearLayout,
    @JvmField val evNotificationsProgress: ProgressBar,
    @JvmField val failedToGetDataLayout: LinearLayout,
    @JvmField val noConnectionLayout: LinearLayout,
    @JvmField val toolbarContainer: ToolbarBinding
) : l1.a_2 {
    override fun getRoot(): View = root
}
