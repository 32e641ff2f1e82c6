/*
 * One listener class serves several dialogs, and the int given at construction picks the branch
 * that handles the click. The Object target is cast to the type that branch expects, so a
 * mismatched pair fails with ClassCastException at click time, not at construction. The which
 * argument is ignored: every branch acts the same for any button.
 */
package app.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.environment.CustomMockEnvironment;
import app.factory2.EditTextConfirmListener;
import app.factory2.EnvironmentSwitcherState;
import app.factory2.MultiDismissListener;

import com.prireto.jaguar.feature.adts.RemoveVehicleActivity;
import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView;
import com.prireto.jaguar.repository.environmentswitcher.Environment;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import kotlin.Unit;

/**
 * Shared {@link DialogInterface.OnClickListener}, selected by {@code kind}:
 * <ol start="0">
 *   <li>Restart the untrusted network activity</li>
 *   <li>Close the remove vehicle activity</li>
 *   <li>Apply the selected environment, asking for a custom mock first</li>
 *   <li>Confirm the account deletion</li>
 *   <li>Otherwise run the given {@link Runnable}</li>
 * </ol>
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

  /**
   * Values 0 to 3 pick a dedicated branch; any other value, negative included, falls to the
   * Runnable branch.
   */
  public final int kind;

  public final Object object;

  public DialogClickListener(int kind, Object object) {
    this.kind = kind;
    this.object = object;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (this.kind) {
      case 0:
        final UntrustedNetworkActivity activity = (UntrustedNetworkActivity) object;
        dialog.dismiss();
        // Starting a new instance of the same concrete class before finish() restarts the screen,
        // and the zero transitions suppress the enter and exit animations.
        activity.startActivity(new Intent(activity, activity.getClass()));
        activity.finish();
        activity.overridePendingTransition(0, 0);
        break;
      case 1:
        final RemoveVehicleActivity removeVehicleActivity = (RemoveVehicleActivity) object;
        dialog.dismiss();
        removeVehicleActivity.finish();
        break;
      case 2:
        final EnvironmentSwitcherState state = (EnvironmentSwitcherState) object;
        final Environment environment = state.selected;
        // For a custom mock, a second dialog asks for the URL before anything is emitted; any
        // other environment is emitted on selectionSubject at once.
        if (environment instanceof CustomMockEnvironment) {
          final CustomMockEnvironment customMockEnvironment = (CustomMockEnvironment) environment;
          androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(state.context, R.style.DialogTheme);
          builder.a.e = state.context.getString(R.string.debug_custom_mock);
          builder.a.g = state.context.getString(R.string.debug_custom_mock_title);
          final View view = LayoutInflater.from(state.context)
                .inflate(R.layout.custom_mock_input_dialog, null);
          builder.a.r = view;
          builder.a.q = 0;
          EditText editText = view.findViewById(R.id.customMock_EditText);
          // The default text is set first and replaced only when the stored mockUrl is non-empty,
          // so an empty URL shows the default.
          editText.setText(state.context.getString(R.string.debug_custom_mock_http));
          final String existing = customMockEnvironment.mockUrl;
          if (!existing.isEmpty()) {
            editText.setText(existing);
          }
          // Confirming hands the state, environment and edit field to EditTextConfirmListener;
          // cancelling uses MultiDismissListener with kind 1.
          builder.e(android.R.string.ok,
                new EditTextConfirmListener(state, customMockEnvironment, editText));
          builder.d(android.R.string.cancel, new MultiDismissListener(1));
          builder.a().show();
        } else {
          state.selectionSubject.onNext(environment);
        }
        // The first dialog is dismissed on both paths, after the URL dialog has been shown.
        dialog.dismiss();
        break;
      case 3:
        final DeleteAccountView deleteAccountView = (DeleteAccountView) object;
        // The view's dialog reference is cleared before the signal is sent on the static subject,
        // so that subject reaches every subscriber, not just this view.
        deleteAccountView.dialog = null;
        DeleteAccountView.signalSubject.onNext(Unit.INSTANCE);
        dialog.dismiss();
        break;
      default:
        // Unlike the other branches, this one does not dismiss the dialog; the Runnable must do
        // that if needed.
        final Runnable runnable = (Runnable) object;
        runnable.run();
    }
  }
}
