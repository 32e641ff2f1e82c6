package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps only the root and the label. getRoot returns the root without a cast.
 */
public final class SimpleConstraintBinding implements l1.a_2 {
  public final ConstraintLayout root;

  public final TextView label;

  /**
   * The root is the last parameter here, unlike the other bindings.
   */
  public SimpleConstraintBinding(ImageView icon, TextView title, TextView label,
      ConstraintLayout rootView) {
    this.root = rootView;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
