/*
 * Builds a day, hour and minute chooser as an AlertDialog fragment and adds it to an activity.
 * Creation inflates the binding, reads the arguments, turns off wheel wrapping and fills the three
 * pickers from schedule at the current index. Each picker gets a listener that receives this
 * dialog. updatePickers rebuilds the hour and minute ranges for the chosen day and hour, then
 * refreshes the subtitle from onDialogDrew.
 */
package app.datechooser

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.DateChooserBinding
import java.util.TreeMap
import ui.dialog2.TruncatingLayoutListener

class DateTimeChooserDialog : AbstractDateTimeDialog() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var binding: DateChooserBinding

    override fun f1(): Dialog {
        // binding must be set before setupPickers runs, because updatePickers reads the pickers
        // through it.
        binding = DateChooserBinding.inflate(LayoutInflater.from(requireContext()))

        readArguments()
        setupPickers()

        binding.dayNumberPicker.setOnValueChangedListener(AltDayPickerListener(this))
        binding.hoursNumberPicker.setOnValueChangedListener(AltHourPickerListener(this))
        binding.minutesNumberPicker.setOnValueChangedListener(AltMinutePickerListener(this))

        setupPickers()

        val dialogView: View = binding.root
        val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.DateChooserDialog)
        alertDialogBuilder.setView(dialogView)

        // The positive button label comes from titleResId when it is set, otherwise from
        // titleText. The negative label uses the subtitle fields the same way.
        val positiveButtonText: CharSequence? = titleResId?.let { resources.getText(it) } ?: titleText
        val negativeButtonText: CharSequence? = subtitleResId?.let { resources.getText(it) } ?: subtitleText

        alertDialogBuilder.setPositiveButton(positiveButtonText, MultiActionDialogClickListener(INITIAL_INDEX, this))
        alertDialogBuilder.setNegativeButton(negativeButtonText, ActionDialogClickListener(INITIAL_INDEX, this))
        return alertDialogBuilder.create()
    }

    override fun setSubtitle(text: Any?) {
        // A String is set as text and an Int goes to the resource-id overload of setText. Any
        // other value, null included, leaves the subtitle unchanged.
        when (text) {
            is String -> binding.subtitle.setText(text.toString())
            is Int -> binding.subtitle.setText(text)
        }
    }

    fun updatePickers() {
        // The cast requires days to be a TreeMap. Its keys iterate in ascending order, so label i
        // matches picker value i.
        val numDays = schedule.days as TreeMap<Int, DayOfScheduleByHour>
        with(binding.dayNumberPicker) {
            // The day wheel is rebuilt only when it has no labels or the day count has changed.
            // For example, 5 days gives a range of 0..4.
            if (displayedValues == null || displayedValues.size != numDays.size) {
                minValue = 0
                maxValue = numDays.size - 1
                val dayLabels = arrayOfNulls<String>(numDays.size)
                var labelIndex = 0
                for (day in numDays.keys) {
                    dayLabels[labelIndex] = formatDayLabel(day)
                    labelIndex++
                }
                viewTreeObserver.addOnGlobalLayoutListener(TruncatingLayoutListener(this, dayLabels))
                value = schedule.indexOfDay(index)
            }
        }

        // If index.day is not in the map, the hour and minute wheels keep their old contents, but
        // the subtitle is still refreshed.
        numDays[index.day]?.also { day ->
            val hoursInDay: TreeMap<Int, HourOfDay> = day.hoursOfDay
            with(binding.hoursNumberPicker) {
                // Clearing the labels first stops the old, shorter array from being indexed past
                // its end when maxValue grows.
                displayedValues = null
                minValue = 0
                maxValue = hoursInDay.size - 1
                displayedValues = hourLabels(hoursInDay)
                value = Schedule.indexOfHour(hoursInDay, index)
            }
            day.hoursOfDay[index.hour]?.also { hour ->
                val minutesInHour: TreeMap<Int, Int> = hour.minutesOfHour
                with(binding.minutesNumberPicker) {
                    displayedValues = null
                    minValue = 0
                    maxValue = minutesInHour.size - 1
                    displayedValues = minuteLabels(minutesInHour)
                    value = Schedule.indexOfMinute(minutesInHour, index)
                }
            }
        }
        setSubtitle(onDialogDrew(schedule.toDateTime(index, startDate)))
    }

    fun setupPickers() {
        // With wrapping off, scrolling stops at the first and last entries.
        with(binding.dayNumberPicker) { wrapSelectorWheel = false }
        with(binding.hoursNumberPicker) { wrapSelectorWheel = false }
        with(binding.minutesNumberPicker) { wrapSelectorWheel = false }
        updatePickers()
    }

    override fun show(activity: FragmentActivity): Boolean {
        // The fragment is tagged with the class's simple name. When a fragment with that tag
        // already exists, nothing is added and false is returned.
        val show = activity.supportFragmentManager.findFragmentByTag(
            DateTimeChooserDialog::class.java.simpleName
        ) == null
        if (show) {
            activity.supportFragmentManager.commit {
                add(
                    this@DateTimeChooserDialog,
                    DateTimeChooserDialog::class.java.simpleName
                )
            }
            // The add takes effect before this returns, so a second show call sees the tag.
            activity.supportFragmentManager.executePendingTransactions()
        }
        return show
    }

    override fun setTitle(text: Any?) {
        // Works like setSubtitle, but for the header.
        when (text) {
            is String -> binding.header.setText(text.toString())
            is Int -> binding.header.setText(text)
        }
    }
}
