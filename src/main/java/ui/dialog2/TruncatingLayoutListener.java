/*
 * Shortens NumberPicker labels that are wider than the picker so that they end in an ellipsis,
 * measuring them with the picker's own input text paint once the first layout pass has given it a
 * width.
 */
package ui.dialog2;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.NumberPicker;

import rg.i;

public final class TruncatingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NumberPicker picker;
    public final String[] values;

    public TruncatingLayoutListener(NumberPicker numberPicker, String[] strArr) {
        this.picker = numberPicker;
        this.values = strArr;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregisters itself first, so the truncation runs once per registration and is not
        // repeated on later layouts.
        this.picker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Finds the picker's internal input field by the platform id "numberpicker_input", so that
        // text is measured with the font actually used for display.
        EditText editText = (EditText) this.picker.findViewById(Resources.getSystem().getIdentifier("numberpicker_input", "id", "android"));
        NumberPicker numberPicker = this.picker;
        String[] strArr = this.values;
        Paint paint = editText.getPaint();
        i.d(paint, "editText.paint");
        int measuredWidth = this.picker.getMeasuredWidth();
        i.e(strArr, "<this>");
        // A picker that has not been measured (width 0) gets its values back untouched.
        if (measuredWidth > 0) {
            int length = strArr.length;
            int index = 0;
            int position = 0;
            while (index < length) {
                String str = strArr[index];
                int nextPosition = position + 1;
                if (str != null) {
                    // Empty strings are treated like null and left as they are.
                    str = !(str.length() == 0) ? str : null;
                    if (str != null) {
                        int textWidth = d0.b_2.I(paint.measureText(str));
                        if (textWidth > measuredWidth) {
                            // Characters that fit at the average character width
                            int fitting = measuredWidth / (textWidth / str.length());
                            // A label is left whole when fitting is 1 or less, or when it already
                            // fits by character count. In both cases it is still written back
                            // below.
                            if (!(str.length() <= fitting || str.length() < 1 || fitting <= 1)) {
                                String substring = str.substring(0, fitting - 1);
                                i.d(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                                str = substring + "…";
                            }
                            // Writes into the caller's array in place. Index and position always
                            // move together, so each label replaces itself.
                            strArr[position] = str;
                        }
                    }
                }
                index++;
                position = nextPosition;
            }
        }
        numberPicker.setDisplayedValues(strArr);
    }
}
