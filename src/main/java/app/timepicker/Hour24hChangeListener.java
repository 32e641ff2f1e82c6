/*
 * Rebuilds the 24-hour picker's selection after a wheel change. schedule24h.dayKeyAt turns the new
 * wheel value into a day key. Hour and minute are then resolved from the day's nested TreeMaps,
 * each falling back to the first entry when its stored key is missing. The resolved keys are
 * written into the shared Occurrence and passed to the picker's updatePickers.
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

public final class Hour24hChangeListener implements NumberPicker.OnValueChangeListener {
   public final Occurrence index24h;
   public final Schedule schedule24h;
   public final DateTimePicker24h picker;

   public Hour24hChangeListener(Schedule schedule24h, Occurrence index24h, DateTimePicker24h picker) {
      this.index24h = index24h;
      this.schedule24h = schedule24h;
      this.picker = picker;
   }

   @Override
   public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
      Occurrence index24h = this.index24h;
      Schedule schedule24h = this.schedule24h;
      DateTimePicker24h owner = this.picker;
      // The day key is stored before the lookup and is overwritten only when no day has that key.
      index24h.day = schedule24h.dayKeyAt(newVal);
      DayOfScheduleByHour day = (DayOfScheduleByHour)((TreeMap)schedule24h.days).get(index24h.day);
      int key;
      // The fallback picks the lowest day key. With no days at all, day, hour and minute all end
      // up 0.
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
         TreeMap<Integer, HourOfDay> hours = day.hoursOfDay;
         if(hours != null) {
            // The previous hour is kept when the resolved day still contains it; otherwise the
            // day's earliest hour is used.
            hour = hours.get(index24h.hour);
         } else {
            hour = null;
         }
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
         // The minute value itself, not its map key, becomes the stored minute.
         key = minute.intValue();
      } else {
         key = 0;
      }

      index24h.minute = key;
      // The refresh runs last, once day, hour and minute all match the schedule.
      owner.updatePickers(schedule24h, index24h);
   }
}
