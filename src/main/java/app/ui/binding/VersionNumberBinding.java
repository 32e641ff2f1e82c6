/*
 * Wraps a single VersionNumberView root and returns it from getRoot, with no child views and no
 * kind.
 */
package app.ui.binding;

import android.view.View;

import com.prireto.jaguar.feature.main.versionnumber.VersionNumberView;

public final class VersionNumberBinding implements l1.a_2 {
  public final VersionNumberView root;

  public VersionNumberBinding(VersionNumberView rootView) {
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
