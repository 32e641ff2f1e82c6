/*
 * Stores a status bar root and four child references in generic fields. Three constructors fill
 * those fields differently and set kind. The general constructor takes kind as given, the
 * five-view one fixes kind 3 and the ConstraintLayout one fixes kind 2. getRoot uses kind to
 * decide how first is cast.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedView;

import l1.a_2;

public final class StatusBarBinding2 implements a_2 {
  public final View first;

  public final Object second;

  public final Object third;

  public final View fourth;

  public final Object fifth;

  public final int kind;

  /**
   * The ViewGroup argument becomes first, the root, while the View named view goes into second.
   */
  public StatusBarBinding2(int kind, View view, View fourth, ViewGroup first, Object third, Object fifth) {
    this.kind = kind;
    this.first = first;
    this.second = view;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  public StatusBarBinding2(
      View view,
      ClimateTargetTemperatureBinding temperatureBinding,
      TextView textView,
      StatusBarLastContactedView lastContactedView,
      ViewFlipper statusBarCar) {
    first = view;

    fifth = textView;
    // In this form second holds the nested temperature binding rather than a view, and fourth
    // holds the ViewFlipper.
    second = temperatureBinding;
    fourth = statusBarCar;
    third = lastContactedView;

    kind = 3;
  }

  public StatusBarBinding2(
      ConstraintLayout view,
      ImageView firstImage,
      ImageView secondImage,
      TextView firstText,
      TextView lastContactedTimerText) {
    first = view;

    third = firstImage;
    fourth = (View) secondImage;
    fifth = firstText;
    // Here second holds the last-contacted timer text and fifth holds the other text.
    second = lastContactedTimerText;

    kind = 2;
  }

  public final ConstraintLayout getConstraintLayout() {
    ConstraintLayout layout;
    switch (kind) {
      case 0:
      default:
        layout = (ConstraintLayout) first;
        break;
    }
    return layout;
  }

  @Override
  public final View getRoot() {
    View root;
    // Kinds 0 and 2 go through getConstraintLayout and kind 1 expects a FrameLayout. Every other
    // kind, 3 included, returns first uncast.
    switch (kind) {
      case 1:
        root = (FrameLayout) first;
        break;
      case 2:
        root = getConstraintLayout();
        break;
      case 0:
        root = getConstraintLayout();
        break;
      default:
        root = first;
        break;
    }
    return root;
  }
}
