// Stand-in: RxBinding3's RxTextView.textChanges / afterTextChangeEvents under the renamed helper
// textevents.TextEvents; hands on to the shrunk observables h4.e_2 and h4.g (real RxBinding3 underneath).
package textevents;

import android.widget.TextView;

public final class TextEvents {
    private TextEvents() {
    }

    public static h4.e_2 textChanges(TextView view) {
        return new h4.e_2(view);
    }

    public static h4.g afterTextChanges(TextView view) {
        return new h4.g(view);
    }
}
