/*
 * The dialog is built once on first use and reused, so repeated network errors never stack
 * dialogs.
 */
package app.ui.base;

import androidx.appcompat.app.AlertDialog;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Shows an untrusted network dialog.
 * Its action restarts this activity; the back key closes the task.
 */
public abstract class UntrustedNetworkActivity<T> extends BaseActivity<T>
      implements RequestPresenter.NetworkErrorView {

  public AlertDialog dialog = null;

  @Override
  public final void showNetworkError() {
    if (dialog == null) {
      final androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
      builder.a.e = getString(R.string.error_untrusted_network_title);
      builder.a.g = getString(R.string.error_untrusted_network_body);
      builder.e(R.string.error_untrusted_network_action,
            new DialogClickListener(0, this));
      builder.a.m = new DialogKeyListener(this);
      builder.a.l = false;
      dialog = builder.a();
    }
    // Showing only when hidden keeps a visible dialog from being shown again.
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (dialog != null) {
      dialog.dismiss();
    }
    // Clearing the field means a later call builds a new dialog instead of reusing the dismissed
    // one.
    dialog = null;
  }
}
