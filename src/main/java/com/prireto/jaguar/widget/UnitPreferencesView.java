/*
 * Inflates a header and a radio group. The header text comes from the first value of the styled
 * attributes. addOptions inflates one radio button per labelled enum value, using the value's
 * ordinal masked to 24 bits as both the view id and the key in radioButtons. setLabel and
 * setChecked look buttons up by that same key, so they only act on options already added. Check
 * changes in the group go to a UnitPreferenceCheckListener built with this view.
 */
package com.prireto.jaguar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.navigation.s_2;

import app.widget.UnitPreferenceCheckListener;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.List;

/**
 * A view that lets the user choose a unit preference from a group of radio buttons.
 * <p>
 * The options are enum values, keyed by their ordinal.
 */
public class UnitPreferencesView extends LinearLayout {

  public final LayoutInflater inflater;
  public RadioGroup radioGroup;
  public SparseArray<RadioButton> radioButtons = new SparseArray<>();
  public io.reactivex.subjects.a_2<Integer> selectionSubject = new io.reactivex.subjects.a_2<>();

  public UnitPreferencesView(Context context, AttributeSet attrs) {
    super(context, attrs, 0, 0);
    inflater = LayoutInflater.from(context);
    TypedArray attributes = context.obtainStyledAttributes(attrs, s_2.p, 0, 0);
    String textHeader = attributes.getString(0);
    attributes.recycle();

    setOrientation(VERTICAL);
    inflater.inflate(R.layout.unit_preferences_view, this, true);

    TextView headerText = findViewById(R.id.unitPreferencesView_header);
    headerText.setText(textHeader);
    radioGroup = findViewById(R.id.unitPreferencesView_radioGroup);
    radioGroup.setOnCheckedChangeListener(new UnitPreferenceCheckListener(this));
  }

  @SuppressWarnings("unchecked")
  public final <T extends Enum> void addOptions(List<LabeledItem<T>> displayOrderedValues) {
    for (LabeledItem<T> orderedValue : displayOrderedValues) {
      int key = orderedValue.value.ordinal();
      String label = orderedValue.label;
      // The button is inflated against radioGroup to get its layout parameters but is not attached
      // yet. It is added below only after the duplicate check.
      RadioButton newOption = (AppCompatRadioButton) inflater.inflate(R.layout.unit_preferences_item, this.radioGroup, false);
      // Keeps the low 24 bits, so ordinals below 2^24 pass through unchanged (ordinal 2 gives id
      // 2). setLabel and setChecked apply the same mask so that their keys match.
      key = key & 0xffffff;
      // Two items with the same enum value, or an option added again in a later call, throw
      // instead of replacing the existing button.
      if (radioButtons.get(key) == null) {
        newOption.setText(label);
        newOption.setId(key);
        radioButtons.append(key, newOption);
        this.radioGroup.addView(newOption);
      } else {
        throw new RuntimeException("View with id " + key + " is already added");
      }
    }
  }

  /**
   * Pairs an enum value with the text shown for it. The list order passed to addOptions becomes
   * the order of the buttons.
   */
  public static final class LabeledItem<T extends Enum> {

    public final T value;
    public final String label;

    public LabeledItem(T value, String label) {
      this.value = value;
      this.label = label;
    }
  }

  /**
   * A key that was never added is ignored without error.
   */
  public final void setLabel(Enum<?> key, String label) {
    int keyInt = key.ordinal();
    keyInt = keyInt & 0xffffff;
    RadioButton button = radioButtons.get(keyInt);
    if (button != null) {
      button.setText(label);
    }
  }

  /**
   * The ordinal of an enum option is used as the key of this view.
   * Never pass in a list index as key!
   *
   * @param key The ordinal of the selected option
   */
  public void setChecked(int key) {
    int keyInt = key;
    keyInt = keyInt & 0xffffff;
    RadioButton button = radioButtons.get(keyInt);
    if (button != null) {
      // RadioGroup.check notifies the group's change listener, so a selection made from code also
      // reaches UnitPreferenceCheckListener.
      radioGroup.check(keyInt);
    }
  }

  public void setChecked(Enum<?> key) {
    setChecked(key.ordinal());
  }
}
