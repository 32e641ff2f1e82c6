/*
 * Holds a layout's root group and up to four child references, with kind deciding how getRoot
 * casts the root. A second constructor, for the subscription notification sheet, calls the first
 * one. It then also fills typed fields for the sheet's image and texts, which stay null when only
 * the first constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import l1.a_2;

public final class LayoutBinding implements a_2 {
  public final ViewGroup group;

  public final View first;

  public final View second;

  public final Object third;

  public final Object fourth;

  // Selects which layout this binding was created for.
  public final int kind;

  /**
   * The argument order differs from the field order: view becomes first, and the group argument
   * becomes the root.
   */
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

  // Set only by the subscription notification sheet's constructor (kind 1); null otherwise.
  public LinearLayout rootView;

  public ImageView image;

  public TextView desc;

  public TextView subtitle;

  public TextView subscriptionNotifTvRenew;

  public TextView title;

  /**
   * The subscription notification sheet's views: the close button is first, the package icon
   * second, the description third and the expiry date fourth.
   */
  public LayoutBinding(
      LinearLayout rootView,
      View closeButton,
      ImageView image,
      LinearLayout group,
      TextView desc,
      TextView subtitle,
      TextView renew,
      TextView title,
      int kind) {
    // Delegation stores closeButton, image, desc and subtitle as first, second, third and fourth,
    // and group as the root. image, desc and subtitle are then also kept in typed fields below.
    this(kind, closeButton, image, group, desc, subtitle);
    this.rootView = rootView;
    this.image = image;
    this.desc = desc;
    this.subtitle = subtitle;
    this.subscriptionNotifTvRenew = renew;
    this.title = title;
  }

  /**
   * Every kind, 1 included, casts group to ConstraintLayout, so a group of another type throws
   * ClassCastException.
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
    // Only kind 1 yields a LinearLayout root; every other kind goes through getConstraintLayout.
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
