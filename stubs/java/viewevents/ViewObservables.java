// Stand-in: RxBinding3's RxView.focusChanges under the renamed name viewevents.ViewObservables.
package viewevents;

import android.view.View;

import focus.FocusObservable;

public final class ViewObservables {
    private ViewObservables() {
    }

    public static FocusObservable focusChanges(View view) {
        return new FocusObservable(view);
    }
}
