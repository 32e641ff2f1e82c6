package com.prireto.jaguar.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * This extension of the default switch gives us the ability to change
 * the switch state without the change listener being triggered,
 * removing the need for us to set the change listener to null before calling the setChecked function.
 */
public class JlrSwitchCompat extends SwitchCompat {

  public OnCheckedChangeListener checkedListener;

  public JlrSwitchCompat(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    super.setOnCheckedChangeListener(listener);
    // Kept so setCheckedSilently can restore the listener afterwards.
    this.checkedListener = listener;
  }

  /**
   * This function allows us to change the checked state of the switch without
   * us having to actually specify a null listener.
   *
   * @param isChecked the new checked state of the switch
   */
  public final void setCheckedSilently(boolean isChecked) {
    // Calls super so checkedListener keeps its value; going through this class's override would
    // overwrite it with null.
    super.setOnCheckedChangeListener(null);
    super.setChecked(isChecked);
    super.setOnCheckedChangeListener(checkedListener);
  }

  /**
   * setCheckedSilently under the name the toggle views call: a state set from code does not reach
   * the listener.
   */
  public final void setCheckedState(boolean isChecked) {
    setCheckedSilently(isChecked);
  }
}
