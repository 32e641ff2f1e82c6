// Stand-in: RxBinding3's view click observable type under its shrunk name f4.a_2. The app holds
// the class itself as app.view.rx.ViewClickObservable, which extends this type.
package f4;

import kotlin.Unit;

public abstract class a_2 extends io.reactivex.i<Unit> {
}
