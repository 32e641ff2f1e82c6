/*
 * Holds a root view, two more views and a payload; kind is supplied by the caller as the last
 * constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class ContainerBinding5 implements l1.a_2 {
    public final int kind;

  public final View primaryView;

  public final View secondaryView;

  public final View tertiaryView;

    public final Object payload;

    public ContainerBinding5(View rootView, View car, View left,
                              Object right, int cloudView) {
      this.kind = cloudView;
      this.primaryView = rootView;
    this.secondaryView = car;
    this.tertiaryView = left;
    this.payload = right;
  }
        @Override
        public View getRoot() {
            switch (kind) {
                case 0 -> {return primaryView;}
                // Any non-zero kind casts primaryView to FrameLayout, and the call throws
                // ClassCastException if it is not one.
                default -> {return (FrameLayout) primaryView;}
            }
        }
}
