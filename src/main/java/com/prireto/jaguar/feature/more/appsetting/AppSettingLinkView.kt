/*
 * A reusable settings row: a frame that inflates the app_setting_link layout and exposes its title
 * and status texts through binding. The init block runs before the constructor body, so binding
 * already exists when the constructor copies the first styled attribute into label and the title.
 * The activity writes each row's status through binding.statusView.
 */
package com.prireto.jaguar.feature.more.appsetting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.s_2
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.compat.ViewFinder.findChildViewById
import databinding.AppSettingLinkBinding

class AppSettingLinkView : FrameLayout {

    val binding: AppSettingLinkBinding

    /**
     * Set only by the constructor; assigning it later does not change the title text.
     */
    var label: String? = null

    init {
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes this
        // frame's single child.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.app_setting_link, this, false)
        addView(view)

        // Each required child is looked up in turn; the first missing one is reported by its ID.
        binding = run {
            var id = R.id.appSettingLink_barrier
            // The barrier, guideline and chevron are only checked for presence. The binding keeps
            // the status and title texts and the root.
            if (findChildViewById(view, R.id.appSettingLink_barrier) as Barrier? != null) {
                id = R.id.appSettingLink_guideline
                if (findChildViewById(view, R.id.appSettingLink_guideline) as Guideline? != null) {
                    id = R.id.appSettingLink_textView_status
                    val statusView = findChildViewById(view, R.id.appSettingLink_textView_status) as TextView?
                    if (statusView != null) {
                        id = R.id.appSettingLink_textView_title
                        val titleView = findChildViewById(view, R.id.appSettingLink_textView_title) as TextView?
                        if (titleView != null) {
                            id = R.id.mainStatus_view_chevron
                            if (findChildViewById(view, R.id.mainStatus_view_chevron) as ImageView? != null) {
                                return@run AppSettingLinkBinding(
                                    statusView,
                                    titleView,
                                    view as ConstraintLayout
                                )
                            }
                        }
                    }
                }
            }
            // id holds the ID of the first lookup that returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }

    /**
     * This is the only constructor, so the view can only be built with an attribute set, as
     * inflation from XML supplies.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {

        with(
            context.theme.obtainStyledAttributes(
                attrs,
                s_2.k,
                0,
                0
            )
        ) {
            try {
                // Reads index 0 of the styled attributes. It is null when unset, which leaves the
                // title empty.
                label = getString(0)
                binding.titleView.text = label
            } finally {
                // Runs in finally, so the styled attributes are recycled even if setting the text
                // throws.
                recycle()
            }
        }
    }

}
