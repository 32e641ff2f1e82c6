/*
 * Rebuilds the 24-hour picker's selection after a wheel change, using the wheel value to choose
 * the hour. The day is re-resolved from the stored Occurrence.day, and the hour comes from
 * day.hourAt(newVal). The minute is kept from its stored key when that hour still has it. Each
 * level falls back to its parent's first TreeMap entry, and the results go into the shared
 * Occurrence before owner.updatePickers.
 */
package app.timepicker;

import android.widget.NumberPicker;

import app.datechooser.DayOfScheduleByHour;
import app.datechooser.HourOfDay;
import app.datechooser.Occurrence;
import app.datechooser.Schedule;

import com.prireto.jaguar.widget.timepicker.DateTimePicker24h;

import java.util.Map;
import java.util.TreeMap;

public final class Minute24hChangeListener implements NumberPicker.OnValueChangeListener {
   public final Schedule schedule24h;
   public final Occurrence index24h;
   public final DateTimePicker24h picker;

   public Minute24hChangeListener(Schedule schedule24h, Occurrence index24h, DateTimePicker24h picker) {
      this.schedule24h = schedule24h;
      this.index24h = index24h;
      this.picker = picker;
   }

   @Override
   public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
      Schedule schedule24h = this.schedule24h;
      Occurrence index24h = this.index24h;
      DateTimePicker24h owner = this.picker;
      // The day lookup uses the stored key. A missing key falls back to the lowest day, and an
      // empty schedule gives 0 everywhere.
      DayOfScheduleByHour day = (DayOfScheduleByHour)((TreeMap)schedule24h.days).get(index24h.day);
      int key;
      if(day == null) {
         Map.Entry firstDay = ((TreeMap)schedule24h.days).firstEntry();
         if(firstDay != null) {
            day = (DayOfScheduleByHour)firstDay.getValue();
         } else {
            day = null;
         }

         if(day != null) {
            key = day.dayNumber;
         } else {
            key = 0;
         }

         index24h.day = key;
      }

      HourOfDay hour;
      if(day != null) {
         // The day's earliest hour takes over only when hourAt returns null.
         hour = day.hourAt(newVal);
      } else {
         hour = null;
      }

      if(hour == null && day != null) {
         TreeMap<Integer, HourOfDay> hours = day.hoursOfDay;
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

      index24h.hour = key;
      Integer minute;
      if(hour != null) {
         TreeMap<Integer, Integer> minutes = hour.minutesOfHour;
         if(minutes != null) {
            // The stored minute survives if the new hour has it as a key. Otherwise the first
            // minute value is used, or 0 if there are none.
            minute = minutes.get(index24h.minute);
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

      index24h.minute = key;
      // The refresh comes last, so the wheels read the finished set of keys.
      owner.updatePickers(schedule24h, index24h);
   }
}
