/*
 * Rebuilds the 12-hour picker's selection after a wheel change, using the wheel value to choose
 * the hour. Day and period are re-resolved from the keys in the shared ScheduleKey, and the hour
 * comes from periodSchedule.hourAt(newVal). The minute is kept from its stored key when the new
 * hour still has it. Each level falls back to the first entry of its parent TreeMap when the
 * lookup misses, and the resulting keys go to picker.updatePickers.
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

public final class Period12hChangeListener implements NumberPicker.OnValueChangeListener {
   public final Schedule12h schedule12h;
   public final ScheduleKey index12h;
   public final DateTimePicker12h picker;

   public Period12hChangeListener(Schedule12h schedule12h, ScheduleKey index12h, DateTimePicker12h picker) {
      this.schedule12h = schedule12h;
      this.index12h = index12h;
      this.picker = picker;
   }

   @Override
   public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
      Schedule12h schedule12h = this.schedule12h;
      ScheduleKey index12h = this.index12h;
      // The stored dayKey drives the lookup. A missing day falls back to the lowest key, and an
      // empty schedule sets every key to 0.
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

      PeriodSchedule periodSchedule;
      if(day != null) {
         TreeMap<Integer, PeriodSchedule> periods = day.periodsOfDay;
         if(periods != null) {
            // The previous period is kept if present, else the day's first one is used. Its
            // getIndex() becomes the stored key, or 0 when the period field is null.
            periodSchedule = periods.get(index12h.periodKey);
         } else {
            periodSchedule = null;
         }
      } else {
         periodSchedule = null;
      }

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
         // newVal is applied at the hour level; a null result falls back to the period's earliest
         // hour.
         hour = periodSchedule.hourAt(newVal);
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

      // hourKey is the HourOfDay's own hour field, or 0 when no hour resolved.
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
            // For example, a stored minute 30 is kept when the hour's minutes map has key 30;
            // otherwise the value under the lowest key is used.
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
      // The redraw follows only once day, period, hour and minute are all set.
      this.picker.updatePickers(schedule12h, index12h);
   }
}
