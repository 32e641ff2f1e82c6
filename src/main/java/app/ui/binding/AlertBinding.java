/*
 * Holds the views of an alert layout in one of three shapes, chosen by which constructor runs and
 * recorded in kind. Kind 0 is the AlertView layout that bind builds, kind 1 is a constraint layout
 * with a button and an edit text, and kind 2 is a constraint layout with a guideline. The same
 * fields take different view types in each shape, so most are typed as plain View or TextView.
 * bind checks its five required children in a fixed order, and getRoot uses kind to decide how the
 * stored root is returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.prireto.jaguar.feature.main.remotefunction.AlertView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class AlertBinding implements l1.a_2 {
    /**
     * Shape tag set by each constructor and read by getRoot; bind only ever produces 0.
     */
    public final int kind;
    /**
     * Typed as ConstraintLayout so that all three constructors can store their root here; an
     * AlertView is assigned to it, so AlertView must extend ConstraintLayout.
     */
    public final ConstraintLayout root;

  public final View container;

  public final View background;

  public final TextView description;

  public final TextView title;

  public final View icon;

    public AlertBinding(Button container, EditText background, TextView description, TextView title,
                         ConstraintLayout rootView, ConstraintLayout icon) {
        this.kind = 1;
        this.root = rootView;
        this.container = container;
        this.background = background;
        this.description = description;
        this.title = title;
        this.icon = icon;
    }

  public AlertBinding(AlertView rootView, LinearLayout container, ImageView background, ImageView icon,
      TextView description, TextView title) {
      this.kind = 0;
      this.root = rootView;
    this.container = container;
    this.background = background;
    this.icon = icon;
    this.description = description;
    this.title = title;
  }

    public AlertBinding(ConstraintLayout rootView, Guideline leftGuideline, TextView description,
                         TextView title, TextView background, TextView icon) {
        this.kind = 2;
        this.root = rootView;
        // In this shape container holds a Guideline, not a layout.
        this.container = leftGuideline;
        this.description = description;
        this.title = title;
        this.background = background;
        this.icon = icon;
    }

    /**
     * Returns root in every kind, so the switch never changes the value.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (kind) {
            case 1 -> {return root;}
            default -> {return root;}
        }
    }
  /**
   * Throws NullPointerException naming only the first required id whose result is null, so a
   * layout missing both the container and the title reports the container.
   */
  public static AlertBinding bind(View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) cf.c_2.o(rootView, R.id.alert_container);
      if (container == null) {
        id = R.id.alert_container;
        break missingId;
      }

      ImageView background = (ImageView) cf.c_2.o(rootView, R.id.alert_imageView_background);
      if (background == null) {
        id = R.id.alert_imageView_background;
        break missingId;
      }

        ImageView icon = (ImageView) cf.c_2.o(rootView, R.id.alert_imageView_icon);
      if (icon == null) {
        id = R.id.alert_imageView_icon;
        break missingId;
      }

      TextView description = (TextView) cf.c_2.o(rootView, R.id.alert_textView_description);
      if (description == null) {
        id = R.id.alert_textView_description;
        break missingId;
      }

        TextView title = (TextView) cf.c_2.o(rootView, R.id.alert_textView_title);
      if (title == null) {
        id = R.id.alert_textView_title;
        break missingId;
      }

        // The cast needs rootView to be an AlertView; any other type throws ClassCastException,
        // but only after all five checks have passed.
        return new AlertBinding((AlertView) rootView, container,
                background, icon, description, title);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
      switch (kind) {
          // Kind 0 casts root back to AlertView; the same object is returned.
          case 0 -> {return (AlertView) root;}
          case 1 -> {return getConstraintRoot();}
          default -> {return getConstraintRoot();}
      }
  }
}
