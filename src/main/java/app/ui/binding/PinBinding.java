package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.jaguar.widget.lottierunner.LottieAnimatorView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import l1.a_2;
import app.compat.ViewFinder;
import android.view.ViewGroup;

/**
 * Binding for the PIN entry screen, rooted at a PinView. It holds ten digit buttons, the delete
 * icon, the header and error texts, the animation, two separators, two pin layouts and a nested
 * biometrics helper binding.
 */
public final class PinBinding implements a_2 {

  public final PinView pinView;

  public final BiometricsHelperBinding biometricsHelper;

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

  public final LinearLayout pinViewLayout;

  public final TextView errorMessage;

  public final TextView header;

  public final LottieAnimatorView animation;

  public final View bottomSeparator;

  public final LinearLayout pinLayout;

  public final View topSeparator;
  // The same views under the names their callers read them by.
  public final PinView root;
  public final View headerView;
  public final ImageView backspace;
  public final ViewGroup dotsContainer;
  public final ViewGroup pinContainer;

  /**
   * Takes the views found by bind. button0 to button9 map to pin_button_0 to pin_button_9 in digit
   * order.
   */
  public PinBinding(
      PinView pinView,
      BiometricsHelperBinding biometricsHelper,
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
      LinearLayout pinViewLayout,
      TextView errorMessage,
      TextView header,
      LottieAnimatorView animation,
      View bottomSeparator,
      LinearLayout pinLayout,
      View topSeparator) {
    this.pinView = pinView;
    this.biometricsHelper = biometricsHelper;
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
    this.pinViewLayout = pinViewLayout;
    this.errorMessage = errorMessage;
    this.header = header;
    this.animation = animation;
    this.bottomSeparator = bottomSeparator;
    this.pinLayout = pinLayout;
    this.topSeparator = topSeparator;
    this.root = this.pinView;
    this.headerView = this.pinView;
    this.backspace = this.deleteIcon;
    this.dotsContainer = this.pinViewLayout;
    this.pinContainer = this.pinViewLayout;
  }

  /**
   * Looks up every required child in a fixed order and returns a binding only when none of them is
   * null. The first missing view stops the chain and ends in the NullPointerException below.
   */
  public static PinBinding bind(View view) {
    Guideline guideline = (Guideline) ViewFinder.findView(view, R.id.guideline);
    // viewId is updated before each required lookup, so after a failure it still holds the ID that
    // came back null.
    int viewId = R.id.pin_biometricsHelper;
    View biometricsHelperView = ViewFinder.findView(view, R.id.pin_biometricsHelper);
    if (biometricsHelperView != null) {
      // The nested binding is built before any digit button is checked. An exception from it
      // propagates first, so later views are not reported.
      BiometricsHelperBinding biometricsHelper = BiometricsHelperBinding.bind(biometricsHelperView);
      viewId = R.id.pin_button_0;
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
                          viewId = R.id.pin_imageView_delete;
                          ImageView deleteIcon =
                              (ImageView) ViewFinder.findView(view, R.id.pin_imageView_delete);
                          if (deleteIcon != null) {
                            viewId = R.id.pin_pinView;
                            // pin_pinView and pin_viewGroup_pinView are separate IDs. This one
                            // fills pinViewLayout, and the later one fills pinLayout.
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
                                      // container and keyboard are required. Their absence fails
                                      // binding, but neither one is kept in the result.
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
                                              Space spaceEnd = (Space) ViewFinder.findView(view, R.id.space_end);
                                              Space spaceStart = (Space) ViewFinder.findView(view, R.id.space_start);
                                              // Every required child exists at this point. view
                                              // must itself be a PinView, or this cast throws
                                              // ClassCastException.
                                              return new PinBinding(
                                                  (PinView) view,
                                                  biometricsHelper,
                                                  button0,
                                                  button1,
                                                  button2,
                                                  button3,
                                                  button4,
                                                  button5,
                                                  button6,
                                                  button7,
                                                  button8,
                                                  button9,
                                                  deleteIcon,
                                                  pinViewLayout,
                                                  errorMessage,
                                                  header,
                                                  animation,
                                                  bottomSeparator,
                                                  pinLayout,
                                                  topSeparator);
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
    }
    // Reached only when a required lookup returned null. A missing pin_button_5, for example,
    // reports the resource name of pin_button_5.
    String name = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final PinView getRoot() {
    return pinView;
  }
}
