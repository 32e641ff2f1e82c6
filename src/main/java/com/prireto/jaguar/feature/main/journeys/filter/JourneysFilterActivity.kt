/*
 * Journey date-range filter screen: injectDependencies builds a JourneysFilterPresenter from
 * application-component services, inflateViews binds the journeys_filter layout and setupViews
 * sets up the toolbar. The presenter drives the screen through the JourneysFilterView methods,
 * reading the two date rows and the apply button through the click getters. It answers with
 * setStartDate or setEndDate, which open a DatePickerDialog bounded by a DayRange. Chosen dates
 * come back through fromDateSubject or toDateSubject via DatePickerListener. binding is only
 * assigned in inflateViews, so every member that reads it needs that method to have run first.
 */
package com.prireto.jaguar.feature.main.journeys.filter

import android.app.DatePickerDialog
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.base.BaseActivity
import app.ui.binding.RenvaVexBinding
import app.ui.binding.ToolbarBinding
import com.google.gson.internal.c_2
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.main.journeys.JourneyStore
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.compat.ViewFinder
import app.journeys.filter.DatePickerListener
import app.journeys.filter.JourneysFilterPresenter
import app.ui.DateTimeFormatter2 as DateTimeFormatter
import java.util.Calendar

class JourneysFilterActivity : BaseActivity<JourneysFilterPresenter.JourneysFilterView>(), JourneysFilterPresenter.JourneysFilterView {
    /**
     * Set only in injectDependencies; getPresenter hands this instance to the base activity.
     */
    private lateinit var presenter: JourneysFilterPresenter
    lateinit var binding: RenvaVexBinding

    /**
     * One subject per date field; showDatePicker gives the matching one to DatePickerListener, and
     * the presenter reads the same instance through getFromDateSelections or getToDateSelections.
     */
    private val fromDateSubject = io.reactivex.subjects.b_2<Long>()
    private val toDateSubject = io.reactivex.subjects.b_2<Long>()

    /**
     * Builds every presenter the base activity needs and this screen's own presenter.
     */
    override fun injectDependencies() {
        val appComponent = appComponent
        // The presenters every base activity takes come from the application component.
        app.ui.base.ScreenPresenters.inject(this, appComponent)

        val journeyStore = appComponent.journeyStore()
        c_2.c(journeyStore)
        val analyticsTracker = appComponent.analyticsTracker
        c_2.c(analyticsTracker)
        val screenNavigator = appComponent.screenNavigator
        c_2.c(screenNavigator)
        val resourceProvider = appComponent.getResourceProvider()
        c_2.c(resourceProvider)
        val localeProvider = appComponent.localeProvider
        c_2.c(localeProvider)
        // The date formatter is built here from the resource and locale providers instead of being
        // taken ready-made from the component.
        presenter = JourneysFilterPresenter(
            journeyStore,
            analyticsTracker,
            screenNavigator,
            DateTimeFormatter(resourceProvider, localeProvider)
        )
    }

    override fun inflateViews() {
        // Inflated with no parent, so the root's XML layout params are not resolved against a
        // container; the root is later cast to RelativeLayout, so the layout's root must be one.
        val root = layoutInflater.inflate(R.layout.journeys_filter, null, false)
        // Id of the first required view that could not be found
        var missingId = R.id.journeyDetails_toolbar
        // Each lookup runs only if the one before it found its view, and missingId is set to the
        // next id before each lookup. The first null therefore ends the chain with missingId
        // naming that view. Example: if the apply button is absent, the chain stops at it and the
        // throw reports journeysFilter_button_apply.
        ViewFinder.findOptionalView<View>(root, R.id.journeyDetails_toolbar)?.let { toolbarView ->
            val toolbar = ToolbarBinding.bind(toolbarView)
            missingId = R.id.journeysFilter_button_apply
            ViewFinder.findOptionalView<Button>(root, R.id.journeysFilter_button_apply)?.let { applyButton ->
                missingId = R.id.journeysFilter_datePicker_from
                ViewFinder.findOptionalView<LinearLayout>(root, R.id.journeysFilter_datePicker_from)
                    ?.let { fromDateLayout ->
                        missingId = R.id.journeysFilter_datePicker_to
                        ViewFinder.findOptionalView<LinearLayout>(root, R.id.journeysFilter_datePicker_to)
                            ?.let { toDateLayout ->
                                missingId = R.id.journeysFilter_textView_from
                                ViewFinder.findOptionalView<TextView>(root, R.id.journeysFilter_textView_from)
                                    ?.let { fromDateTextView ->
                                        missingId = R.id.journeysFilter_textView_to
                                        ViewFinder.findOptionalView<TextView>(root, R.id.journeysFilter_textView_to)
                                            ?.let { toDateTextView ->
                                                binding = RenvaVexBinding(
                                                    root as RelativeLayout,
                                                    toolbar,
                                                    applyButton,
                                                    fromDateLayout,
                                                    toDateLayout,
                                                    fromDateTextView,
                                                    toDateTextView
                                                )
                                                // The binding's warningImage becomes the content
                                                // view, and the return skips the throw below.
                                                setContentView(binding.warningImage)
                                                return
                                            }
                                    }
                            }
                    }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId))
    }

    override fun asView(): JourneysFilterPresenter.JourneysFilterView = this

    /**
     * Returns the presenter built in injectDependencies, so that method must have run before the
     * base activity asks for it.
     */
    override fun getPresenter(): BasePresenter<JourneysFilterPresenter.JourneysFilterView> = presenter

    /**
     * Built from the binding's date row layouts, so it needs inflateViews to have run.
     */
    override fun getFromDateClicks() = androidx.activity.j_2.e(binding.journeysFilterDatePickerFrom)

    override fun getToDateClicks() = androidx.activity.j_2.e(binding.journeysFilterDatePickerTo)

    /**
     * These are the same subject instances showDatePicker passes to its listener, so dates picked
     * in the dialogs reach whoever reads them here.
     */
    override fun getFromDateSelections() = fromDateSubject

    override fun getToDateSelections() = toDateSubject

    /**
     * Besides the text, this switches the label to the JourneysFilterDateText style and enables
     * the apply button. In this class, setting the to label is the only thing that enables it;
     * setFromLabel leaves the button as it is.
     */
    override fun setToLabel(toLabel: String?) {
        binding.toLabel.text = toLabel
        binding.toLabel.setTextAppearance(R.style.JourneysFilterDateText)
        binding.journeysFilterButtonApply.isEnabled = true
    }

    override fun setFromLabel(fromLabel: String?) {
        binding.fromLabel.text = fromLabel
    }

    override fun getApplyClicks() = androidx.activity.j_2.e(binding.journeysFilterButtonApply)

    override fun dismissFilter() {
        // Zero for both animations turns off the transition when the screen closes.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun setupViews() {
        // The toolbar from the included toolbar binding is cast to JLRToolbar before it becomes
        // the action bar. The block below shows a close icon as the up indicator and sets the
        // title.
        setSupportActionBar(binding.toolbarHost.toolbar as com.prireto.jaguar.widget.JLRToolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_assistance)
            actionBar.setTitle(R.string.journey_filter_add)
        }
    }

    /**
     * The passed date only sets the day the dialog opens on; the selectable range comes from
     * filter.
     */
    override fun setStartDate(minDate: Long, filter: JourneyStore.DayRange) {
        showDatePicker(fromDateSubject, filter, minDate)
    }

    /**
     * As with setStartDate, maxDate only presets the dialog, and filter's start and end bound the
     * choice.
     */
    override fun setEndDate(maxDate: Long, filter: JourneyStore.DayRange) {
        showDatePicker(toDateSubject, filter, maxDate)
    }

    /**
     * The home/up item closes the screen and reports it handled; every other item goes to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Opens a DatePickerDialog preset to selectedDate, given in epoch milliseconds, and limited to
     * dayRange. The DatePickerListener built around subject receives the date the user sets.
     */
    fun showDatePicker(subject: io.reactivex.subjects.b_2<Long>, dayRange: JourneyStore.DayRange, selectedDate: Long) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedDate
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed unchanged; a
        // date in March gives 2.
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(this, DatePickerListener(subject), year, month, dayOfMonth)
        // DatePicker bounds are epoch milliseconds, so dayRange.start and getEnd() must be in that
        // unit.
        datePickerDialog.getDatePicker().setMinDate(dayRange.start)
        datePickerDialog.getDatePicker().setMaxDate(dayRange.getEnd())
        datePickerDialog.setTitle("")
        datePickerDialog.show()
    }
}
