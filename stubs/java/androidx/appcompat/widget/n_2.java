// Stand-in: androidx.appcompat.widget.n_2, a shrunk appcompat widget view that a custom view
// extends (taken as AppCompatTextView).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class n_2 extends AppCompatTextView {
    public n_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
