package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.dialog.FeedbackDialogBinding
import com.prireto.jaguar.widget.SwipeToDeleteLayout

/**
 * View binding shared by two layouts: R.layout.charging_settings_view (the EV charging
 * notification texts) and R.layout.journey_item (a swipe-to-delete journey row). Each constructor
 * fills the views its layout has.
 */
class ChargingSettingsBinding private constructor(private val rootView: View) : l1.a_2 {
    lateinit var beAwareText: TextView
    lateinit var chargingText: TextView
    lateinit var isUpdatingBackground: View
    lateinit var loadingText: TextView

    @JvmField
    var feedbackBinding: FeedbackDialogBinding? = null

    @JvmField
    var deleteIcon: ImageView? = null

    @JvmField
    var deletingProgressLayout: FrameLayout? = null

    @JvmField
    var swipeLayout: SwipeToDeleteLayout? = null

    constructor(
        root: ConstraintLayout,
        beAwareText: TextView,
        chargingText: TextView,
        isUpdatingBackground: View,
        loadingText: TextView
    ) : this(root) {
        this.beAwareText = beAwareText
        this.chargingText = chargingText
        this.isUpdatingBackground = isUpdatingBackground
        this.loadingText = loadingText
    }

    constructor(
        root: SwipeToDeleteLayout,
        feedbackBinding: FeedbackDialogBinding,
        deleteIcon: ImageView,
        deletingProgressLayout: FrameLayout,
        swipeLayout: SwipeToDeleteLayout
    ) : this(root) {
        this.feedbackBinding = feedbackBinding
        this.deleteIcon = deleteIcon
        this.deletingProgressLayout = deletingProgressLayout
        this.swipeLayout = swipeLayout
    }

    override fun getRoot(): View = rootView
}
