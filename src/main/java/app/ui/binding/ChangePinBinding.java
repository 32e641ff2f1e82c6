/*
 * Resolves the change-PIN screen's required child views from an inflated root and keeps them in
 * final fields. bind looks up each view by resource ID in a fixed order and stops at the first
 * null result. It then throws an exception naming that view's resource. Only when every lookup
 * succeeds does bind build the binding, with the root cast to ChangePinView. Three fields repeat
 * other views under different names, and getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.feature.pin.changepin.ChangePinView;
import com.prireto.jaguar.widget.lottierunner.LottieAnimatorView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import l1.a_2;
import app.compat.ViewFinder;

public final class ChangePinBinding implements a_2 {
  public final ChangePinView changePinView;
  // The same views under the names their callers read them by.
  public final ImageView deleteButton;
  public final ViewGroup pinDotsContainer;
  public final TextView title;

  /**
   * Stores each argument exactly as given, with no null checks. bind is the path that guarantees
   * every view is non-null before this runs.
   */
  public ChangePinBinding(
      ChangePinView changePinView,
      Button button0,
      Button button1,
      Button button2,
      Button button3,
      Button button4,
      Button button5,
      Button button6,
      Button button7,
      Button button8,
      Button button9,
      ImageView deleteIcon,
      TextView errorMessage,
      TextView header,
      LottieAnimatorView animation,
      View bottomSeparator,
      LinearLayout pinLayout,
      View topSeparator) {
    this.changePinView = changePinView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.deleteIcon = deleteIcon;
    this.errorMessage = errorMessage;
    this.header = header;
    this.animation = animation;
    this.bottomSeparator = bottomSeparator;
    this.pinLayout = pinLayout;
    this.topSeparator = topSeparator;
    // The aliases are assigned last because each one copies a field set above it. deleteButton,
    // pinDotsContainer and title are therefore the same objects as deleteIcon, pinLayout and
    // header.
    this.deleteButton = this.deleteIcon;
    this.pinDotsContainer = this.pinLayout;
    this.title = this.header;
  }

  /**
   * Digit keys 0 to 9, one field per key. bind resolves them in ascending order, from pin_button_0
   * to pin_button_9.
   */
  public final Button button0;

  public final Button button1;

  public final Button button2;

  public final Button button3;

  public final Button button4;

  public final Button button5;

  public final Button button6;

  public final Button button7;

  public final Button button8;

  public final Button button9;

  public final ImageView deleteIcon;

  public final TextView errorMessage;

  public final TextView header;

  public final LottieAnimatorView animation;

  public final View bottomSeparator;

  /**
   * Holds the view found under pin_viewGroup_pinView, which is a different lookup from
   * pin_pinView.
   */
  public final LinearLayout pinLayout;

  public final View topSeparator;

  /**
   * Checks the required views one at a time through nested ifs. viewId is reassigned just before
   * each lookup, so when a lookup returns null, control falls out of every if to the throw with
   * the failing ID still in viewId. For example, if pin_button_0 to pin_button_3 resolve but
   * pin_button_4 is null, viewId is R.id.pin_button_4 and the message names it.
   */
  public static ChangePinBinding bind(View view) {
    // Seeded before the first lookup so that the error path still has an ID when the very first
    // button is missing.
    int viewId = R.id.pin_button_0;
    // Each lookup is cast to its expected widget type. A view of another class under that ID
    // throws ClassCastException instead of reaching the missing-view path.
    Button button0 = (Button) ViewFinder.findView(view, R.id.pin_button_0);
    if (button0 != null) {
      viewId = R.id.pin_button_1;
      Button button1 = (Button) ViewFinder.findView(view, R.id.pin_button_1);
      if (button1 != null) {
        viewId = R.id.pin_button_2;
        Button button2 = (Button) ViewFinder.findView(view, R.id.pin_button_2);
        if (button2 != null) {
          viewId = R.id.pin_button_3;
          Button button3 = (Button) ViewFinder.findView(view, R.id.pin_button_3);
          if (button3 != null) {
            viewId = R.id.pin_button_4;
            Button button4 = (Button) ViewFinder.findView(view, R.id.pin_button_4);
            if (button4 != null) {
              viewId = R.id.pin_button_5;
              Button button5 = (Button) ViewFinder.findView(view, R.id.pin_button_5);
              if (button5 != null) {
                viewId = R.id.pin_button_6;
                Button button6 = (Button) ViewFinder.findView(view, R.id.pin_button_6);
                if (button6 != null) {
                  viewId = R.id.pin_button_7;
                  Button button7 = (Button) ViewFinder.findView(view, R.id.pin_button_7);
                  if (button7 != null) {
                    viewId = R.id.pin_button_8;
                    Button button8 = (Button) ViewFinder.findView(view, R.id.pin_button_8);
                    if (button8 != null) {
                      viewId = R.id.pin_button_9;
                      Button button9 = (Button) ViewFinder.findView(view, R.id.pin_button_9);
                      if (button9 != null) {
                        // After the digits come the non-digit views, in this order: delete icon,
                        // pin_pinView, error message, header, animation, bottom separator,
                        // container, keyboard, pin_viewGroup_pinView and top separator.
                        viewId = R.id.pin_imageView_delete;
                        ImageView deleteIcon =
                            (ImageView) ViewFinder.findView(view, R.id.pin_imageView_delete);
                        if (deleteIcon != null) {
                          viewId = R.id.pin_pinView;
                          LinearLayout pinViewLayout =
                              (LinearLayout) ViewFinder.findView(view, R.id.pin_pinView);
                          if (pinViewLayout != null) {
                            viewId = R.id.pin_textView_errorMessage;
                            TextView errorMessage =
                                (TextView) ViewFinder.findView(view, R.id.pin_textView_errorMessage);
                            if (errorMessage != null) {
                              viewId = R.id.pin_textView_header;
                              TextView header =
                                  (TextView) ViewFinder.findView(view, R.id.pin_textView_header);
                              if (header != null) {
                                viewId = R.id.pin_view_animation;
                                LottieAnimatorView animation =
                                    (LottieAnimatorView) ViewFinder.findView(
                                        view, R.id.pin_view_animation);
                                if (animation != null) {
                                  viewId = R.id.pin_view_bottomSeparator;
                                  View bottomSeparator = ViewFinder.findView(view, R.id.pin_view_bottomSeparator);
                                  if (bottomSeparator != null) {
                                    // The container and keyboard are required like the rest, so a
                                    // null for either ends the bind with that view's ID in the
                                    // message.
                                    viewId = R.id.pin_viewGroup_container;
                                    RelativeLayout container =
                                        (RelativeLayout) ViewFinder.findView(
                                            view, R.id.pin_viewGroup_container);
                                    if (container != null) {
                                      viewId = R.id.pin_viewGroup_keyboard;
                                      ConstraintLayout keyboard =
                                          (ConstraintLayout) ViewFinder.findView(
                                              view, R.id.pin_viewGroup_keyboard);
                                      if (keyboard != null) {
                                        viewId = R.id.pin_viewGroup_pinView;
                                        LinearLayout pinLayout =
                                            (LinearLayout) ViewFinder.findView(
                                                view, R.id.pin_viewGroup_pinView);
                                        if (pinLayout != null) {
                                          viewId = R.id.pin_view_topSeparator;
                                          View topSeparator = ViewFinder.findView(view, R.id.pin_view_topSeparator);
                                          if (topSeparator != null) {
                                            // Reached only after all twenty lookups return
                                            // non-null. The root is cast to ChangePinView, so
                                            // calling bind with a view of another class throws
                                            // ClassCastException here.
                                            return new ChangePinBinding((ChangePinView) view, button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, deleteIcon, errorMessage, header, animation, bottomSeparator, pinLayout, topSeparator);
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException itself if the ID has no resource.
    String name = view.getResources().getResourceName(viewId);
    // The method throws rather than returning null, so a caller of bind never receives a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    // Always the root that was passed to bind or to the constructor.
    return changePinView;
  }
}
