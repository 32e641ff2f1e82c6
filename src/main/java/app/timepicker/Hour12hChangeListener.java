/*
 * Reacts to a wheel change on the 12-hour date-time picker by rebuilding the whole selection.
 * schedule12h.dayKeyAt turns the new wheel value into a day key. Period, hour and minute are then
 * resolved in turn down the schedule's nested TreeMaps. Each level keeps its stored key if the
 * chosen parent still holds it and otherwise falls back to the parent's first entry. Every
 * resolved key is written back into the shared ScheduleKey, which then goes with the schedule to
 * picker.updatePickers.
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

public final class Hour12hChangeListener implements NumberPicker.OnValueChangeListener {
   public final ScheduleKey index12h;
   public final Schedule12h schedule12h;
   public final DateTimePicker12h picker;

   public Hour12hChangeListener(Schedule12h schedule12h, ScheduleKey index12h, DateTimePicker12h picker) {
      this.index12h = index12h;
      this.schedule12h = schedule12h;
      this.picker = picker;
   }

   @Override
   public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
      ScheduleKey index12h = this.index12h;
      Schedule12h schedule12h = this.schedule12h;
      index12h.dayKey = schedule12h.dayKeyAt(newVal);
      // days is read as a raw TreeMap, so the cast throws ClassCastException if the schedule holds
      // any other map type.
      DayOfSchedule2 day = (DayOfSchedule2)((TreeMap)schedule12h.days).get(index12h.dayKey);
      int key;
      // When the computed day key is absent, the lowest-keyed day is used instead. An empty
      // schedule leaves day null and the day key 0, and every later level then resolves to 0 too.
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
            // The stored period key comes from the period's getIndex(), not from the map key it
            // was found under.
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
            // Minutes are looked up by the previous minuteKey, so a minute survives the change
            // when the new hour still offers it. For example, a previous 30 with keys 0 and 30
            // keeps 30, while an hour whose map holds only keys 15 and 45 falls back to the value
            // under 15.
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
      // Called only after all four keys match entries in the schedule, so the pickers redraw from
      // a consistent selection.
      this.picker.updatePickers(schedule12h, index12h);
   }
}
