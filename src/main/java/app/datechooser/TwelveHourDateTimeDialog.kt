/*
 * Builds the 12-hour date-time chooser: it inflates the layout, gathers its views into a binding
 * and lets the base class resolve index12 from the arguments. refreshPickers then fills day,
 * period, hour and minute pickers from schedule12. It works top-down: each picker's range and
 * labels come from the entry chosen one level above. Finally it sets the subtitle to
 * onDialogDrew's text for the resolved time. show adds the fragment only when no fragment with its
 * class-name tag is registered.
 */
package app.datechooser

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.b_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.prireto.core.style.views.datetimepicker.Period
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.FeedbackDialogBinding
import ui.dialog2.TruncatingLayoutListener
import viewutil.ViewLookup

class TwelveHourDateTimeDialog : AbstractDateTimeDialog() {
  lateinit var binding:FeedbackDialogBinding

  override fun f1():Dialog {
    val view = LayoutInflater.from(k0()).inflate(R.layout.date_time_chooser_12h, null, false)

    // A child view that cannot be found is reported by its resource name
    fun missingView(id:Int) = NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(id))

    val header:TextView = ViewLookup.findChildViewById(view, R.id.dateChooser_textView_header)
        ?: throw missingView(R.id.dateChooser_textView_header)
    val dayPicker:NumberPicker = ViewLookup.findChildViewById(view, R.id.day_number_picker)
        ?: throw missingView(R.id.day_number_picker)
    val hoursPicker:NumberPicker = ViewLookup.findChildViewById(view, R.id.hours_number_picker)
        ?: throw missingView(R.id.hours_number_picker)
    val minutesPicker:NumberPicker = ViewLookup.findChildViewById(view, R.id.minutes_number_picker)
        ?: throw missingView(R.id.minutes_number_picker)
    val pickersLayout:ConstraintLayout = ViewLookup.findChildViewById(view, R.id.number_pickers_layout)
        ?: throw missingView(R.id.number_pickers_layout)
    val pickersTitle:TextView = ViewLookup.findChildViewById(view, R.id.number_pickers_title)
        ?: throw missingView(R.id.number_pickers_title)
    val periodPicker:NumberPicker = ViewLookup.findChildViewById(view, R.id.period_number_picker)
        ?: throw missingView(R.id.period_number_picker)
    val titlesLayout:LinearLayout = ViewLookup.findChildViewById(view, R.id.titles_layout)
        ?: throw missingView(R.id.titles_layout)

    val bindingDialogLocal = FeedbackDialogBinding(view as ConstraintLayout, header, dayPicker,
        hoursPicker, minutesPicker, pickersLayout, pickersTitle, periodPicker, titlesLayout)

    // Must precede readArguments, whose setTitle and setSubtitle calls write into binding's views
    // and would otherwise hit an uninitialized lateinit.
    binding = bindingDialogLocal

    readArguments()
    configurePickers()

    bindingDialogLocal.dayNumberPicker.setOnValueChangedListener(DayPickerListener(this))
    bindingDialogLocal.periodNumberPicker.setOnValueChangedListener(PeriodPickerListener(this))
    bindingDialogLocal.hoursNumberPicker.setOnValueChangedListener(HourPickerListener(this))
    bindingDialogLocal.minutesNumberPicker.setOnValueChangedListener(MinutePickerListener(this))

    configurePickers()

    val root = bindingDialogLocal.root
    val dialog12 = b_2.a_2(Y0(), R.style.DateChooserDialog)
    val viewParams = dialog12.a
    viewParams.r = root
    viewParams.q = 0

    // For both button texts, a stored resource id takes precedence over the stored string.
    val positiveText = titleResId?.let { n0().getText(it) } ?: titleText
    val negativeText = subtitleResId?.let { n0().getText(it) } ?: subtitleText

    dialog12.f(positiveText, ConfirmDialogClickListener(0, this))
    val negativeListener = ConfirmActionClickListener(0, this)
    val buttonParams = dialog12.a
    buttonParams.j = negativeText
    buttonParams.k = negativeListener

    return dialog12.a()
  }

  override fun setTitle(value:Any?) {
    when (value) {
      is String -> binding.title.text = value.toString()
      is Int -> binding.title.setText(value)
    }
  }

  override fun setSubtitle(value:Any?) {
    when (value) {
      is String -> binding.subtitle.text = value.toString()
      is Int -> binding.subtitle.setText(value)
    }
  }

  // The name the picker listeners call.
  fun updatePickers() = refreshPickers()

  fun refreshPickers() {
    // Pickers show positions 0 to size-1, and the schedule's sorted maps translate a position to a
    // key. Day labels are handed to TruncatingLayoutListener rather than set as displayedValues.
    val days = schedule12.days as java.util.TreeMap<Int, DayOfSchedule2>

    binding.dayNumberPicker.minValue = 0
    binding.dayNumberPicker.maxValue = days.size - 1

    val dayValues = arrayOfNulls<String>(days.size)

    run {
      var i = 0
      for (day in days.keys) {
        dayValues[i++] = formatDayLabel(day)
      }
    }

    binding.dayNumberPicker.viewTreeObserver.addOnGlobalLayoutListener(
        TruncatingLayoutListener(binding.dayNumberPicker, dayValues))

    binding.dayNumberPicker.value = schedule12.indexOfDay(index12)
    // A missing dayKey leaves the period, hour and minute pickers as they were; each deeper level
    // behaves the same for a missing key.
    val daySchedule = days[index12.dayKey]

    if (daySchedule != null) {
      val periodsOfDay = daySchedule.periodsOfDay

      // Labels are cleared before the range changes so the old array never has to cover the new
      // bounds, then replaced once the range is set.
      binding.periodNumberPicker.displayedValues = null
      binding.periodNumberPicker.minValue = 0
      binding.periodNumberPicker.maxValue = periodsOfDay.size - 1

      run {
        val periodNames = arrayOfNulls<String>(periodsOfDay.size)
        var i = 0
        for (period in periodsOfDay.keys) {
          // A period key is matched to the Period with that index; a key with no match gets a null
          // label. Example: keys 0 and 1 yield the texts of the Periods with index 0 and 1.
          val enumPeriod = Period.values().firstOrNull { p -> p.index == period }
          periodNames[i++] = if (enumPeriod != null) enumPeriod.text else null
        }
        binding.periodNumberPicker.displayedValues = periodNames
      }

      binding.periodNumberPicker.value = Schedule12h.indexOfPeriod(periodsOfDay, index12)
      val periodSchedule = periodsOfDay[index12.periodKey]

      if (periodSchedule != null) {
        val hoursOfDay = periodSchedule.hoursOfDay

        binding.hoursNumberPicker.displayedValues = null
        binding.hoursNumberPicker.minValue = 0
        binding.hoursNumberPicker.maxValue = hoursOfDay.size - 1
        binding.hoursNumberPicker.displayedValues = hourLabels(hoursOfDay)
        binding.hoursNumberPicker.value = Schedule12h.indexOfHour(hoursOfDay, index12)
        val hourSchedule = hoursOfDay[index12.hourKey]

        if (hourSchedule != null) {
          val minutesOfHour = hourSchedule.minutesOfHour

          binding.minutesNumberPicker.displayedValues = null
          binding.minutesNumberPicker.minValue = 0
          binding.minutesNumberPicker.maxValue = minutesOfHour.size - 1
          binding.minutesNumberPicker.displayedValues = minuteLabels(minutesOfHour)
          binding.minutesNumberPicker.value = Schedule12h.indexOfMinute(minutesOfHour, index12)
        }
      }
    }

    // Runs on every refresh, even when a lookup above found nothing, so the subtitle follows
    // index12 resolved against startDate.
    setSubtitle(onDialogDrew(schedule12.toDateTime(index12, startDate)))
  }

  /**
   * Without wrapping, scrolling stops at the first and last entry. The dialog builder calls this
   * both before and after attaching the listeners.
   */
  fun configurePickers() {
    binding.dayNumberPicker.wrapSelectorWheel = false
    binding.hoursNumberPicker.wrapSelectorWheel = false
    binding.minutesNumberPicker.wrapSelectorWheel = false
    binding.periodNumberPicker.wrapSelectorWheel = false

    refreshPickers()
  }

  override fun show(activity:FragmentActivity):Boolean {
    val fm = activity.supportFragmentManager
    // The simple class name is the tag; if a fragment is already registered under it, nothing is
    // added and false is returned.
    val shouldShow = fm.findFragmentByTag(TwelveHourDateTimeDialog::class.java.simpleName) == null

    if (shouldShow) {
      val transaction = fm.beginTransaction()
      transaction.add(this, TwelveHourDateTimeDialog::class.java.simpleName)
      transaction.commit()
      // Runs the commit immediately, so a second show that follows finds the tag and returns false
      // instead of adding a duplicate.
      fm.executePendingTransactions()
    }

    return shouldShow
  }

  companion object {
    const val DEFAULT_FLAGS = 0
  }
}
