/*
 * Handles a tap on one weekday label. It flips the label between active and inactive, keeping that
 * state in the label's Boolean tag, and restyles it. It then sets or clears the matching bit in
 * the picker's selectedDays flags and pushes the new value with onNext.
 */
package app.timepicker;

import android.view.View;
import android.widget.TextView;

import com.prireto.jaguar.widget.timepicker.DayOfWeekPickerView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import enums.EnumOrdinals;

public final class DayOfWeekClickListener implements View.OnClickListener {
   public final DayOfWeekPickerView dayOfWeekPicker;
   public final TextView textView;
   public final int dayBit;

   public DayOfWeekClickListener(DayOfWeekPickerView dayOfWeekPicker, TextView textView, int dayBit) {
      this.dayOfWeekPicker = dayOfWeekPicker;
      this.textView = textView;
      this.dayBit = dayBit;
   }

   @Override
   public final void onClick(View view) {
      DayOfWeekPickerView picker = this.dayOfWeekPicker;
      TextView label = this.textView;
      int bit = this.dayBit;
      Object tag = label.getTag();
      // 1 = active, 2 = inactive
      int current;
      // A missing or non-Boolean tag counts as inactive, so the first tap on an untagged label
      // activates it.
      if (tag instanceof Boolean && (Boolean)tag) {
         current = 1;
      } else {
         current = 2;
      }

      // a click toggles the day's state
      int state;
      if (current != 1) {
         state = 1;
      } else {
         state = 2;
      }

      label.setTag(state == 1);

      switch(state) {
      case 1:
         label.setTextAppearance(R.style.SetDepartureDayOfWeekActive);
         break;
      case 2:
         label.setTextAppearance(R.style.SetDepartureDayOfWeekInactive);
      }

      int dayFlags = picker.selectedDays.getValue().intValue();
      // Turns the bit position into a mask: dayBit 3 gives 2^3 = 8.
      int dayMask = (int)Math.pow(2.0D, (double) bit);
      switch(EnumOrdinals.ordinal(state)) {
      case 0:
         // The mask is added only when the bit is clear, so the sum cannot carry into another
         // day's bit. For example, flags 5 with mask 4 already set returns early and publishes
         // nothing.
         if ((dayFlags | dayMask) == dayFlags) {
            return;
         }
         dayFlags += dayMask;
         break;
      case 1:
         if ((dayFlags | dayMask) != dayFlags) {
            return;
         }
         dayFlags -= dayMask;
         break;
      }

      picker.selectedDays.onNext(Integer.valueOf(dayFlags));
   }
}
