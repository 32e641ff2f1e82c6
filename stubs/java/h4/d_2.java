// Stand-in: RxBinding3's TextViewTextChangeEvent under its shrunk name h4.d_2; a is the view, b
// the text, c start, d before, e count.
package h4;

import android.widget.TextView;

public final class d_2 {
    public final TextView a;
    public final CharSequence b;
    public final int c;
    public final int d;
    public final int e;

    public d_2(TextView view, CharSequence text, int start, int before, int count) {
        this.a = view;
        this.b = text;
        this.c = start;
        this.d = before;
        this.e = count;
    }

    @Override
    public String toString() {
        return "TextViewTextChangeEvent(view=" + a + ", text=" + b + ", start=" + c + ", before=" + d + ", count=" + e + ")";
    }
}
