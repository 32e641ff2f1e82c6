package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import l1.a_2;

/**
 * Binding whose root type depends on kind. Kind 1 roots at group as a LinearLayout. Every other
 * kind, including unknown values, roots at group as a ConstraintLayout.
 */
public final class LayoutBinding implements a_2 {
  public final ViewGroup group;

  public final View first;

  public final View second;

  public final Object third;

  public final Object fourth;

  // Selects which layout this binding was created for.
  public final int kind;

  public LayoutBinding(
      int kind,
      View view,
      View second,
      ViewGroup group,
      Object third,
      Object fourth) {
    this.kind = kind;
    this.group = group;
    first = view;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Every kind casts group to ConstraintLayout, so group must be one whenever this is called, or
   * the cast throws ClassCastException.
   */
  public final ConstraintLayout getConstraintLayout() {
    ConstraintLayout layout;
    switch (kind) {
      case 2:
      case 3:
        layout = (ConstraintLayout) group;
        break;
      case 0:
      default:
        layout = (ConstraintLayout) group;
        break;
    }
    return layout;
  }

  @Override
  public final View getRoot() {
    ViewGroup root;
    switch (kind) {
      case 1:
        root = (LinearLayout) group;
        break;
      case 2:
      case 3:
      case 0:
      default:
        root = getConstraintLayout();
        break;
    }
    return (View) root;
  }
}
