/*
 * Rebuilds the 12-hour picker's selection when a wheel value changes, using that value to choose
 * the period. The day is re-resolved from the stored dayKey, and day.periodKeyAt turns the new
 * value into a period key. Hour and minute are then resolved from their stored keys inside that
 * period, each falling back to the first entry of its parent TreeMap when absent. The resulting
 * keys fill the shared ScheduleKey before picker.updatePickers redraws from it.
 */
package app.timepicker;

import android.widget.NumberPicker;

import app.datechooser.DayOfSchedule2;
import app.datechooser.HourOfDay;
import app.datechooser.PeriodSchedule;
import app.datechooser.Schedule12h;
import app.datechooser.ScheduleKey;

import com.prireto.core.style.views.datetimepicker.Period;
import com.prireto.jaguar.widget.timepicker.DateTimePicker12h;

import java.util.Map;
import java.util.TreeMap;

public final class Minute12hChangeListener implements NumberPicker.OnValueChangeListener {
   public final Schedule12h schedule12h;
   public final ScheduleKey index12h;
   public final DateTimePicker12h picker;

   public Minute12hChangeListener(Schedule12h schedule12h, ScheduleKey index12h, DateTimePicker12h picker) {
      this.schedule12h = schedule12h;
      this.index12h = index12h;
      this.picker = picker;
   }

   @Override
   public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
      Schedule12h schedule12h = this.schedule12h;
      ScheduleKey index12h = this.index12h;
      // The day comes from the stored key, with the lowest-keyed day as fallback and key 0 when
      // the schedule is empty.
      DayOfSchedule2 day = (DayOfSchedule2)((TreeMap)schedule12h.days).get(index12h.dayKey);
      int key;
      if(day == null) {
         Map.Entry firstDay = ((TreeMap)schedule12h.days).firstEntry();
         if(firstDay != null) {
            day = (DayOfSchedule2)firstDay.getValue();
         } else {
            day = null;
         }

         if(day != null) {
            key = day.dayNumber;
         } else {
            key = 0;
         }

         index12h.dayKey = key;
      }

      int periodKey;
      if(day != null) {
         // newVal is mapped to a period key only when a day exists; with no day the key is 0.
         periodKey = day.periodKeyAt(newVal);
      } else {
         periodKey = 0;
      }

      // Stored early but overwritten below by the resolved period's getIndex(), so a key that
      // matches no period does not survive.
      index12h.periodKey = periodKey;
      PeriodSchedule periodSchedule;
      if(day != null) {
         TreeMap<Integer, PeriodSchedule> periods = day.periodsOfDay;
         if(periods != null) {
            // Looked up with the local periodKey derived from newVal, not with the previously
            // stored period.
            periodSchedule = periods.get(periodKey);
         } else {
            periodSchedule = null;
         }
      } else {
         periodSchedule = null;
      }

      // An unknown period key falls back to the day's first period in key order.
      if(periodSchedule == null && day != null) {
         TreeMap<Integer, PeriodSchedule> periods = day.periodsOfDay;
         if(periods != null) {
            Map.Entry<Integer, PeriodSchedule> firstPeriod = periods.firstEntry();
            if(firstPeriod != null) {
               periodSchedule = firstPeriod.getValue();
            } else {
               periodSchedule = null;
            }
         } else {
            periodSchedule = null;
         }
      }

      if(periodSchedule != null) {
         Period period = periodSchedule.period;
         if(period != null) {
            key = period.getIndex();
         } else {
            key = 0;
         }
      } else {
         key = 0;
      }

      index12h.periodKey = key;
      HourOfDay hour;
      if(periodSchedule != null) {
         TreeMap<Integer, HourOfDay> hours = periodSchedule.hoursOfDay;
         if(hours != null) {
            // Hour and minute keep their previous keys when the new period still has them. For
            // example, a stored hour 9 stays if the period's hours map has key 9; otherwise the
            // first hour is taken.
            hour = hours.get(index12h.hourKey);
         } else {
            hour = null;
         }
      } else {
         hour = null;
      }

      if(hour == null && periodSchedule != null) {
         TreeMap<Integer, HourOfDay> hours = periodSchedule.hoursOfDay;
         if(hours != null) {
            Map.Entry<Integer, HourOfDay> firstHour = hours.firstEntry();
            if(firstHour != null) {
               hour = firstHour.getValue();
            } else {
               hour = null;
            }
         } else {
            hour = null;
         }
      }

      if(hour != null) {
         key = hour.hour;
      } else {
         key = 0;
      }

      index12h.hourKey = key;
      Integer minute;
      if(hour != null) {
         TreeMap<Integer, Integer> minutes = hour.minutesOfHour;
         if(minutes != null) {
            minute = minutes.get(index12h.minuteKey);
         } else {
            minute = null;
         }
      } else {
         minute = null;
      }

      if(minute == null && hour != null) {
         TreeMap<Integer, Integer> minutes = hour.minutesOfHour;
         if(minutes != null) {
            Map.Entry<Integer, Integer> firstMinute = minutes.firstEntry();
            if(firstMinute != null) {
               minute = firstMinute.getValue();
            } else {
               minute = null;
            }
         } else {
            minute = null;
         }
      }

      if(minute != null) {
         key = minute.intValue();
      } else {
         key = 0;
      }

      index12h.minuteKey = key;
      // Runs after all four keys are set, so the redraw sees a consistent selection.
      this.picker.updatePickers(schedule12h, index12h);
   }
}
