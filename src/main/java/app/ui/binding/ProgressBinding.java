package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Keeps only the FrameLayout root.
 */
public final class ProgressBinding implements l1.a_2 {
  public final FrameLayout root;

  // The same root under the name the communication preferences screen reads.
  public final FrameLayout progressIndicator;

  public ProgressBinding(FrameLayout rootView) {
    this.root = rootView;
    this.progressIndicator = rootView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Fails with NullPointerException naming progress_bar. rootView must be a FrameLayout or the
   * return throws ClassCastException.
   */
  public static ProgressBinding bind(View rootView) {
    // The progress bar is required although no field keeps it.
    if ((ProgressBar) cf.c_2.o(rootView, R.id.progress_bar) == null) {
        String missingId = rootView.getResources().getResourceName(R.id.progress_bar);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProgressBinding((FrameLayout) rootView);
  }
}
