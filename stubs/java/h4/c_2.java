// Stand-in: RxBinding3's ViewFocusChangeObservable (RxView.focusChanges) under its shrunk name
// h4.c_2; hands on to the real one.
package h4;

import android.view.View;
import com.jakewharton.rxbinding3.view.RxView;
import io.reactivex.HandOnObservable;

public final class c_2 extends HandOnObservable<Boolean> {
    public c_2(View view) {
        super(RxView.focusChanges(view));
    }
}
