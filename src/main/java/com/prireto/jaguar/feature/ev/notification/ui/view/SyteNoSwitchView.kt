package com.prireto.jaguar.feature.ev.notification.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.ui.base.LifecycleConstraintLayout
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.ev.notification.domain.SyteNoType
import com.prireto.jaguar.widget.JlrSwitchCompat
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.SyteNoSwitchBinding
import app.syteno.EnabledSyteNoUseCase
import z8.SyteNoPresenter

/**
 * Construction needs the styled attributes. A missing type attribute falls back to index 0, and an
 * index outside SyteNoType throws.
 */
class SyteNoSwitchView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : LifecycleConstraintLayout(context, attributeSet, 0), SyteNoPresenter.SyteNoView {

    /**
     * Assigned in init before notificationType is set on it, so the instance that init configures
     * is the one refresh, onRetry and dismissAlert talk to.
     */
    lateinit var presenter: SyteNoPresenter

    /**
     * Set only on bindViews's success path; any failed lookup throws first, so a constructed view
     * always has it initialized.
     */
    private lateinit var binding: SyteNoSwitchBinding

    /**
     * title and description come from XML attributes but are applied to the views only in refresh (when the row is shown).
     */
    private var title: String? = null
    /**
     * Stays null when the XML attribute is absent, and refresh then uses the no-description
     * layout.
     */
    private var description: String? = null
    /**
     * Decides whether the show* methods swap the description and the updating text. It stays false
     * until refresh finds a description.
     */
    private var hasDescription: Boolean = false

    init {
        val applicationComponent = JLRApplication.fromContext(context).appComponent

        // The presenter is built from the application component's EV notification settings
        presenter = SyteNoPresenter(
            applicationComponent.updateSyteNoSettingUseCase(),
            EnabledSyteNoUseCase(applicationComponent.syteNoViewModel()),
            applicationComponent.uiScheduler()
        )

        // Indexes 0, 1 and 2 below are read as type, description and title; they are positions in
        // the styleable array passed here, so they must follow its order.
        val attributes = context.theme
            .obtainStyledAttributes(attributeSet, androidx.navigation.s_2.g_3, 0, 0)
        val typeIndex = try {
            // If the type attribute is absent, the first SyteNoType is used.
            val value = if (attributes.hasValue(0)) {
                attributes.getInt(
                    0,
                    0
                )
            } else 0
            // Both strings are read inside the try because the TypedArray cannot be read after
            // recycle.
            title = attributes.getString(2)
            description = attributes.getString(1)
            value
        } finally {
            // In finally, so the TypedArray is recycled even when a read throws.
            attributes.recycle()
        }

        val notificationTypes = SyteNoType.values()
        // The XML value is an ordinal, so reordering SyteNoType changes which type a
        // layout selects. With three types, index 3 or -1 throws.
        if (typeIndex >= 0 && typeIndex < notificationTypes.size) {
            // The type is set before inflation and before refresh calls onViewAttached, so the
            // presenter knows it before any callback.
            presenter.notificationType = notificationTypes[typeIndex]
            // Inflated with attachToRoot false and then added, so the layout's root becomes a
            // child; bindViews casts that root to ConstraintLayout, and any other root type throws
            // ClassCastException.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.view_ev_notification_switch, this, false)
            addView(view)
            bindViews(view)
        } else {
            throw IllegalArgumentException("Undefined notification type value passed")
        }
    }

    /**
     * Looks up each required child in turn, and `id` tracks the one being looked for. If, for
     * example, syteNoProgressBar is absent, the nesting stops there with id =
     * R.id.syteNoProgressBar, and the thrown message names that view.
     */
    private fun bindViews(rootView : View) {
        var id = R.id.bottom_invisible_view
        val bottomInvisibleView = ViewBindings.findChildViewById<View>(rootView, R.id.bottom_invisible_view)
        if (bottomInvisibleView != null) {
            id = R.id.end_vertical_guideline
            val endVerticalGuideline = ViewBindings.findChildViewById<View>(rootView, R.id.end_vertical_guideline) as Guideline?
            if (endVerticalGuideline != null) {
                id = R.id.syteNoDescription
                val evNotDes = ViewBindings.findChildViewById<View>(rootView, R.id.syteNoDescription) as TextView?
                if (evNotDes != null) {
                    id = R.id.syteNoName
                    val evNotName = ViewBindings.findChildViewById<View>(rootView, R.id.syteNoName) as TextView?
                    if (evNotName != null) {
                        id = R.id.syteNoProgressBar
                        val syteNoProgressBar = ViewBindings.findChildViewById<View>(rootView, R.id.syteNoProgressBar) as ProgressBar?
                        if (syteNoProgressBar != null) {
                            id = R.id.syteNoSwitch
                            val evNotSwitch = ViewBindings.findChildViewById<View>(rootView, R.id.syteNoSwitch) as JlrSwitchCompat?
                            if (evNotSwitch != null) {
                                id = R.id.syteNoUpdating
                                val syteNoUpdating = ViewBindings.findChildViewById<View>(rootView, R.id.syteNoUpdating) as TextView?
                                if (syteNoUpdating != null) {
                                    id = R.id.middle_invisible_view
                                    val middleInvisibleView = ViewBindings.findChildViewById<View>(rootView, R.id.middle_invisible_view) as View?
                                    if (middleInvisibleView != null) {
                                        id = R.id.start_vertical_guideline
                                        val startVerticalGuideline = ViewBindings.findChildViewById<View>(rootView, R.id.start_vertical_guideline) as Guideline?
                                        if (startVerticalGuideline != null) {
                                            id = R.id.topInvisibleView
                                            val topInvisibleView = ViewBindings.findChildViewById<View>(rootView, R.id.topInvisibleView)
                                            if (topInvisibleView != null) {
                                                id = R.id.unknown_value_view
                                                val unknownValueView = ViewBindings.findChildViewById<View>(rootView, R.id.unknown_value_view)
                                                if (unknownValueView != null) {
                                                    id = R.id.updatingBackground
                                                    val updatingBackground = ViewBindings.findChildViewById<View>(rootView, R.id.updatingBackground)
                                                    if (updatingBackground != null) {
                                                        // Arguments are positional; description and name are
                                                        // both TextViews, so swapping them would still
                                                        // compile but put the title text into the
                                                        // description view.
                                                        binding = SyteNoSwitchBinding(
                                                            rootView as ConstraintLayout,
                                                            bottomInvisibleView,
                                                            evNotDes,
                                                            evNotName,
                                                            syteNoProgressBar,
                                                            evNotSwitch,
                                                            syteNoUpdating,
                                                            topInvisibleView,
                                                            unknownValueView,
                                                            updatingBackground
                                                        )
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full resource
        // name of the id last assigned above.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }


    /**
     * Reads binding, so this only works after init has finished binding.
     */
    override fun getSettingsLoader() : h4.a_2 = h4.a_2(binding.syteNoSwitch)

    /**
     * Without a description, updatingView's visibility is left as it was; only the description
     * layout swaps the two texts.
     */
    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.syteNoSwitch.visibility = View.GONE
        binding.updatingBackground.visibility = View.VISIBLE
        binding.unknownValueView.visibility = View.GONE
        if (hasDescription) {
            binding.description.visibility = View.GONE
            binding.updatingView.visibility = View.VISIBLE
        }
    }

    /**
     * Same layout as hideLoading except that the switch ends unchecked here and checked there.
     */
    override fun showError2() {
        binding.syteNoSwitch.visibility = View.VISIBLE
        binding.syteNoSwitch.isChecked = false
        binding.progressBar.visibility = View.GONE
        binding.updatingBackground.visibility = View.GONE
        binding.unknownValueView.visibility = View.GONE
        if (hasDescription) {
            binding.description.visibility = View.VISIBLE
            binding.updatingView.visibility = View.GONE
        }
    }

    /**
     * Pairs with dismissAlert, which detaches; calling onRetry after dismissAlert reconnects the
     * same presenter.
     */
    override fun onRetry() {
        presenter.attachView(this)
    }

    /**
     * This leaves the switch non-clickable. Only setSwitchLocked(false) makes it clickable
     * again.
     */
    override fun showUpdateSuccess() {
        binding.progressBar.visibility = View.GONE
        binding.syteNoSwitch.visibility = View.VISIBLE
        // updatingView is hidden here whatever hasDescription is. unknownValueView is shown in
        // this state and hidden by every other state method.
        binding.updatingView.visibility = View.GONE
        binding.updatingBackground.visibility = View.GONE
        binding.unknownValueView.visibility = View.VISIBLE
        if (hasDescription) {
            binding.description.visibility = View.VISIBLE
        }
        binding.syteNoSwitch.isClickable = false
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun hideLoading() {
        binding.syteNoSwitch.visibility = View.VISIBLE
        binding.syteNoSwitch.isChecked = true
        binding.progressBar.visibility = View.GONE
        binding.updatingBackground.visibility = View.GONE
        binding.unknownValueView.visibility = View.GONE
        if (hasDescription) {
            binding.description.visibility = View.VISIBLE
            binding.updatingView.visibility = View.GONE
        }
    }

    /**
     * Expression body: it forwards to presenter.onStop and returns whatever that returns.
     */
    override fun showError() = presenter.onStop()

    /**
     * Title and description are applied before the presenter starts (onViewAttached), so that
     * hasDescription is settled before the presenter drives any show* call.
     */
    override fun refresh() {
        // Copying the mutable property to a local lets Kotlin smart-cast it to non-null.
        val title = this.title
        if (title != null) {
            binding.name.text = title
        }

        val description = this.description
        if (description != null) {
            // With a description, the bottom spacer is shown and the top spacer removed. Without
            // one, the bottom spacer is GONE and the top is INVISIBLE, so the top spacer still
            // takes space while the bottom one takes none.
            binding.bottomInvisibleView.visibility = View.VISIBLE
            binding.description.text = description
            binding.topInvisibleView.visibility = View.GONE
            this.hasDescription = true
        } else {
            binding.bottomInvisibleView.visibility = View.GONE
            binding.topInvisibleView.visibility = View.INVISIBLE
            hasDescription = false
        }
        presenter.onViewAttached(this)
    }

    /**
     * A locked switch is not clickable.
     */
    override fun setSwitchLocked(locked: Boolean) {
        binding.syteNoSwitch.isClickable = !locked
    }
}
