package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import l1.a_2;

public final class ContainerBinding3 implements a_2 {
  public final Object container;

  public final Object first;

  public final ViewGroup second;

  public final Object third;

  public final View view;

  public final int kind;
  // The PIN dialog views under the names the dialog reads them by.
  public final Object pinDialogPinView;
  public final Object toolbar;

  /**
   * Parameters do not map to the fields of the same name. The container parameter goes to field
   * second, and the second parameter goes to field container.
   */
  public ContainerBinding3(
      int kind,
      View view,
      ViewGroup container,
      Object first,
      Object second,
      Object third) {
    this.kind = kind;
    this.second = container;
    this.first = first;
    this.container = second;
    this.third = third;
    this.view = view;
    this.pinDialogPinView = this.container;
    this.toolbar = this.third;
  }

  // The CAC inhibited layout (kind 1) under the names its view reads: the header binding, the
  // message title and body texts and the last-cycle text.
  public final Object getHeader() {
    return first;
  }

  public final Object getMessageTitle() {
    return view;
  }

  public final Object getMessageBody() {
    return third;
  }

  public final Object getLastCycle() {
    return container;
  }

  /**
   * Kind 0 requires second to be a RelativeLayout. Any other kind requires a ConstraintLayout, or
   * the cast throws ClassCastException.
   */
  @Override
  public final View getRoot() {
    View root;
    switch (kind) {
      case 0:
        root = (RelativeLayout) second;
        break;
      default:
        root = (ConstraintLayout) second;
        break;
    }
    return (View) root;
  }
}
