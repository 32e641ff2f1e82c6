// Stand-in: RxBinding3's TextViewAfterTextChangeEvent under its shrunk name h4.b_2; a is the
// view, b the editable text.
package h4;

import android.text.Editable;
import android.widget.TextView;

public final class b_2 {
    public final TextView a;
    public final Editable b;

    public b_2(TextView view, Editable editable) {
        this.a = view;
        this.b = editable;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 that = (b_2) other;
        return a.equals(that.a) && (b == null ? that.b == null : b.equals(that.b));
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return "TextViewAfterTextChangeEvent(view=" + a + ", editable=" + b + ")";
    }
}
