/*
 * On each global layout pass, rewrites a text view's text into a display string and emits it on
 * the weather view's subject. Text needing more lines than maxLines is cut near the end of the
 * last allowed line and followed by three dots. Wrapped text whose lines after the first hold at
 * most one character gets a line break before its last word. Any other text emits nothing. The
 * chosen pieces are joined through appendBoth with a two-space string.
 */
package vehicleposition.di;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionAndWeatherView;

import app.remote.resources.BeepAndFlashParkedStringSource;

public final class VehicleTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final VehiclePositionAndWeatherView view;
    public final TextView textView;

    public VehicleTextLayoutListener(VehiclePositionAndWeatherView vehiclePositionAndWeatherView, AppCompatTextView textView) {
        this.view = vehiclePositionAndWeatherView;
        this.textView = textView;
    }

    @Override
    public void onGlobalLayout() {
        String concat;
        StringBuilder sb;
        VehiclePositionAndWeatherView vehiclePositionAndWeatherView = view;
        TextView textView = this.textView;
        int i = VehiclePositionAndWeatherView.DEFAULT_INDEX;
        // getLayout() is null until the view has been laid out, so passes before that do nothing.
        if (textView.getLayout() != null) {
            int firstLineEnd = textView.getLayout().getLineEnd(0);
            int maxLines = textView.getMaxLines();
            int lineCount = textView.getLineCount();
            // This is the character offset where the last kept line ends. With maxLines 2 and four
            // laid-out lines, it is the end of line index 1; with a single line, it is 0.
            int lastLineEnd = lineCount > 1 ? textView.getLayout().getLineEnd(lineCount > maxLines ? maxLines - 1 : lineCount - 1) : 0;
            if (lineCount > maxLines) {
                // Leave room for the ellipsis
                if (lastLineEnd >= 6) {
                    // Drops six characters, so an end offset of 40 keeps the first 34 characters
                    // before the dots; an offset below 6 is kept whole.
                    lastLineEnd -= 6;
                }
                sb = new StringBuilder();
                sb.append(textView.getText().subSequence(0, lastLineEnd));
                concat = "...";
            } else if (lineCount <= 1 || lastLineEnd - firstLineEnd > 1) {
                // A single line, or wrapped text whose later lines hold more than one character,
                // is left as laid out and nothing is emitted.
                return;
            } else {
                // Drops the final character and trims, then the break goes after the last space.
                // With no space, lastIndexOf gives -1 and the break lands at the start.
                String trim = textView.getText().subSequence(0, lastLineEnd - 1).toString().trim();
                sb = new StringBuilder();
                concat = new StringBuilder(trim).insert(trim.lastIndexOf(" ") + 1, "\n").toString();
            }
            concat = BeepAndFlashParkedStringSource.appendBoth(sb, concat, "  ");
            vehiclePositionAndWeatherView.weatherSubject.onNext(concat);
        }
    }
}
