// Stand-in: RxBinding3's TextViewTextChangeEvent under the name the code uses, h4.TextChangeEvent
// (view, text, start, before, count).
package h4;

import android.widget.TextView;

public final class TextChangeEvent {
    public final TextView view;
    public final CharSequence text;
    public final int start;
    public final int before;
    public final int count;

    public TextChangeEvent(TextView view, CharSequence text, int start, int before, int count) {
        this.view = view;
        this.text = text;
        this.start = start;
        this.before = before;
        this.count = count;
    }

    @Override
    public String toString() {
        return "TextViewTextChangeEvent(view=" + view + ", text=" + text + ", start=" + start + ", before=" + before + ", count=" + count + ")";
    }
}
