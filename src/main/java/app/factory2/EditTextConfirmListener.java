/*
 * Confirm handler for a text-entry dialog. It hands the typed text to the mock environment's
 * applyBaseUrl, re-emits the state's current selection and then closes the dialog.
 */
package app.factory2;

import android.content.DialogInterface;
import android.widget.EditText;

import app.environment.CustomMockEnvironment;

public final class EditTextConfirmListener implements DialogInterface.OnClickListener {
    public final EnvironmentSwitcherState state;
    public final CustomMockEnvironment callback;
    public final EditText input;

    public EditTextConfirmListener(EnvironmentSwitcherState environmentSwitcherState, CustomMockEnvironment customMockEnvironment, EditText editText) {
        this.state = environmentSwitcherState;
        this.callback = customMockEnvironment;
        this.input = editText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        EnvironmentSwitcherState state = this.state;
        this.callback.applyBaseUrl(this.input.getText().toString());
        // Emits only after applyBaseUrl has returned, so subscribers to selectionSubject run after
        // the new base URL was applied. The value emitted is whatever selected holds at that
        // moment.
        state.selectionSubject.onNext(state.selected);
        dialogInterface.dismiss();
    }
}
