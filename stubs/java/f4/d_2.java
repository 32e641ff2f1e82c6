// Stand-in: RxBinding3's view touch observable type (ViewTouchObservable) under its shrunk name
// f4.d_2; the app's touch observable extends it.
package f4;

import android.view.MotionEvent;

public abstract class d_2 extends io.reactivex.i<MotionEvent> {
}
