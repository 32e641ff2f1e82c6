/*
 * Rebuilds the 24-hour picker's selection after a wheel change, using the wheel value to choose
 * the minute. Day and hour are re-resolved from the keys stored in the shared Occurrence, each
 * falling back to the first entry of its parent TreeMap. The minute comes from
 * hour.minuteAt(newVal), with the hour's first minute as fallback. The keys are written back
 * before owner.updatePickers.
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

public final class Period24hChangeListener implements NumberPicker.OnValueChangeListener {
   public final Schedule schedule24h;
   public final Occurrence index24h;
   public final DateTimePicker24h picker;

   public Period24hChangeListener(Schedule schedule24h, Occurrence index24h, DateTimePicker24h picker) {
      this.schedule24h = schedule24h;
      this.index24h = index24h;
      this.picker = picker;
   }

   @Override
   public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
      Schedule schedule24h = this.schedule24h;
      Occurrence index24h = this.index24h;
      DateTimePicker24h owner = this.picker;
      // The day lookup uses the stored key, not newVal. A missing day falls back to the lowest
      // key, and an empty schedule gives 0 for all fields.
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
         TreeMap<Integer, HourOfDay> hours = day.hoursOfDay;
         if(hours != null) {
            // Keeps the previous hour when the day still lists it; otherwise the day's earliest
            // hour is used.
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
         // newVal enters only here. A null from minuteAt leads to the hour's first minute, and no
         // hour at all leads to 0.
         minute = hour.minuteAt(newVal);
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
      // The refresh runs after all three keys are final.
      owner.updatePickers(schedule24h, index24h);
   }
}
