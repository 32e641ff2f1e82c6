/*
 * Holds a beep-and-flash layout's root and three child references, and exposes those children a
 * second time under alias names. Every reference is fixed at construction. The int kind only
 * decides how getRoot casts the root before returning it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashView;

import l1.a_2;

public final class BeepFlashBinding implements a_2 {

  public final ConstraintLayout layout;

  public final View viewBottomSeparator;

  public final Object viewTopSeparator;

  public final Object content;

  public final int kind;
  // The beep-and-flash views under the names the tab reads them by.
  public final View button;
  public final Object proactiveCommunication;
  public final Object header;

  public BeepFlashBinding(
      ConstraintLayout layout,
      View viewBottomSeparator,
      Object viewTopSeparator,
      Object content,
      int kind) {
    this.kind = kind;
    this.layout = layout;
    this.viewBottomSeparator = viewBottomSeparator;
    this.viewTopSeparator = viewTopSeparator;
    this.content = content;
    // Each alias copies the field assigned just above it, so button, proactiveCommunication and
    // header are the same objects as viewBottomSeparator, viewTopSeparator and content.
    this.button = this.viewBottomSeparator;
    this.proactiveCommunication = this.viewTopSeparator;
    this.header = this.content;
  }

  @Override
  public final View getRoot() {
    View view;
    switch (kind) {
      case 0:
        view = layout;
        break;
      default:
        // Any kind other than 0 requires the layout to be a BeepFlashView, or this cast throws
        // ClassCastException.
        view = (BeepFlashView) layout;
        break;
    }
    return view;
  }
}
