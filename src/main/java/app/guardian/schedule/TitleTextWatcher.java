/*
 * A text watcher that pushes every edit of the name field into the view model. afterTextChanged
 * converts the Editable to a String and launches an UpdateScheduleNameCoroutine with it; the other
 * two callbacks do nothing.
 */
package app.guardian.schedule;

import android.text.Editable;
import android.text.TextWatcher;

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment;

import scope.ViewModelScopes;

import app.utils.MiscUtils;

public final class TitleTextWatcher implements TextWatcher {
    public final PelteVoCreateScheduleFragment fragment;
    public TitleTextWatcher(PelteVoCreateScheduleFragment fragment) {
        this.fragment = fragment;
    }

    /** No implementation */
    @Override public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    /** No implementation */
    @Override public void onTextChanged(CharSequence sequence, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable edit) {
        PelteVoCreateScheduleFragment pelteVoCreateScheduleFragment = this.fragment;
        xg.k_2<Object>[] properties = PelteVoCreateScheduleFragment.delegatedProperties;
        PelteVoScheduleViewModel viewModel = pelteVoCreateScheduleFragment.getViewModel();
        // A null Editable becomes a null name instead of skipping the update.
        String str = edit != null ? edit.toString() : null;
        // One coroutine is launched per change, so typing five characters gives five
        // UpdateScheduleNameCoroutine launches, each carrying the full text at that moment.
        MiscUtils.launchCoroutineWithDefaults(ViewModelScopes.of(viewModel), null, null, new UpdateScheduleNameCoroutine(viewModel, str, null), 3);
    }
}
