/*
 * Base dialog that reads its arguments into a time window and keeps the chosen time in fields that
 * subclasses share. readArguments builds one range from startDate. From one resolved active time
 * it derives both schedule/index and the 12-hour schedule12/index12. The formatter lambdas are
 * lateinit and must be assigned before any label is built. The two callbacks are nullable, fired
 * from onDismiss and set to null after super.C0().
 */
package app.datechooser

import android.content.DialogInterface
import androidx.fragment.app.l_2
import androidx.fragment.app.FragmentActivity
import com.google.gson.internal.d_2
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

abstract class AbstractDateTimeDialog : l_2() {
  /**
   * Captured once, so the range and every day label are offsets from the same instant.
   */
  val startDate:DateTime = DateTime.now()

  var subtitleText:String? = null
  var subtitleResId:Int? = null
  var titleText:String? = null
  var titleResId:Int? = null

  var activeTime:DateTime? = null
  lateinit var onDialogDrew:(DateTime) -> String
  lateinit var formatDisplayedDay:(DateTime) -> String

  lateinit var index:Occurrence
  lateinit var index12:ScheduleKey
  var onActiveTimeChanged:((selectedTime:DateTime) -> Unit)? = null
  var onDismissCallback:(() -> Unit)? = null
  lateinit var schedule:Schedule
  lateinit var schedule12:Schedule12h
  lateinit var formatDisplayedTime:(Int) -> String

  /**
   * @return true if the dialog was shown (as opposed to already being shown)
   */
  abstract fun show(activity:FragmentActivity):Boolean
  abstract fun setTitle(value:Any?)
  abstract fun setSubtitle(value:Any?)

  fun readArguments() {
    arguments?.run {
      // A resource id under its key wins over the text; with neither key present the value is
      // null, which TwelveHourDateTimeDialog's setters leave unhandled.
      setTitle(if (containsKey("KEY_TITLE_RES_ID")) {
        getInt("KEY_TITLE_RES_ID")
      } else {
        getString("KEY_TITLE_TEXT")
      })
      setSubtitle(if (containsKey("KEY_DATE_SUBTITLE_RES_ID")) {
        getInt("KEY_DATE_SUBTITLE_RES_ID")
      } else {
        getString("KEY_DATE_SUBTITLE_TEXT")
      })

      val minuteInterval = getInt("KEY_MINUTE_INTERVAL", 10)
      val firstItemIfNull = getBoolean("KEY_ACTIVE_TIME_FIRST_ITEM_IF_NULL", false)
      // A missing key or a value of another type falls back to the default offset.
      val startOffset = get("KEY_START_OFFSET") as? Duration2 ?: Duration2(1, TimeUnit.HOURS)
      val endOffset = get("KEY_END_OFFSET") as? Duration2 ?: Duration2(72, TimeUnit.HOURS)

      val timeRange = d_2.h(startDate, startOffset, endOffset, minuteInterval)

      schedule = Schedule(timeRange)
      // resolveActiveTime writes its result to activeTime, so the second call for index12 returns
      // the same instant.
      index = schedule.findOccurrence(
          resolveActiveTime(timeRange, firstItemIfNull),
          timeRange,
          DateTime.now())
      schedule12 = Schedule12h(schedule)
      index12 = schedule12.lookup(resolveActiveTime(timeRange, firstItemIfNull), timeRange)
    }
  }

  /**
   * Example: with activeTime null, firstItemIfNull false and a range starting 10:00, the result is
   * 09:00 the next day; with the flag true it is 10:00.
   */
  fun resolveActiveTime(
      timeRange:Interval2, firstItemIfNull:Boolean):DateTime =
      activeTime.let {
        if (it == null) {
          if (firstItemIfNull) {
            (timeRange.startTime)
          } else {
            (timeRange.startTime.plusDays(1).minusHours(1))
          }
        } else {
          it
        }
      }.also { activeTime = it }

  fun formatDayLabel(dayNumber:Int):String {
    return formatDisplayedDay(startDate.plusDays(dayNumber))
  }

  fun hourLabels(hoursOfDay:TreeMap<Int, HourOfDay>):Array<String?> {
    val result = arrayOfNulls<String>(hoursOfDay.size)

    var index = 0
    // TreeMap keys ascend, so label i belongs to picker position i.
    for (hour in hoursOfDay.keys) {
      result[index++] = formatDisplayedTime(hour)
    }

    return result
  }

  /**
   * Unlike hourLabels, each label comes from the map value, not the key; a null value leaves a
   * null label.
   */
  fun minuteLabels(minutesOfHour:TreeMap<Int, Int>):Array<String?> {
    val result = arrayOfNulls<String>(minutesOfHour.size)

    for ((index, e) in minutesOfHour.keys.withIndex()) {
      val minute = minutesOfHour[e]
      if (minute != null) {
        result[index] = formatDisplayedTime(minute)
      }
    }

    return result
  }

  override fun O0() {
    val dialog = this.dialog

    if (dialog != null && dialog.isShowing) {
      dialog.dismiss()
    }

    super.O0()
  }


  override fun C0() {
    super.C0()
    onActiveTimeChanged = null
    onDismissCallback = null
  }

  override fun onDismiss(dialog:DialogInterface) {
    super.onDismiss(dialog)

    if (onDismissCallback != null) {
      onDismissCallback!!()
    }
  }
}
