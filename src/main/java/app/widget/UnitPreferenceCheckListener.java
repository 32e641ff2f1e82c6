/*
 * Forwards each RadioGroup check change to the held UnitPreferencesView by emitting the checked id
 * on its selectionSubject.
 */
package app.widget;

import android.widget.RadioGroup;

import com.prireto.jaguar.widget.UnitPreferencesView;

public final class UnitPreferenceCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final UnitPreferencesView view;

    public UnitPreferenceCheckListener(UnitPreferencesView unitPreferencesView) {
        view = unitPreferencesView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // When the selection is cleared, checkedId is -1, and that value is emitted as well.
        view.selectionSubject.onNext(checkedId);
    }
}
