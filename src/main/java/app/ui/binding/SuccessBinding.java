/*
 * Binds the success screen's OK button and its description, email and title texts from a
 * SuccessView root. bind requires five child views, including an icon, and throws with the first
 * missing view's resource name. getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prireto.jaguar.feature.common.SuccessView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import l1.a_2;
import app.compat.ViewFinder;

public final class SuccessBinding implements a_2 {

  public final SuccessView successView;

  public final Button okButton;

  public final TextView descriptionText;

  public final TextView emailText;

  public final TextView titleText;
  // The same views under the names their callers read them by.
  public final Button button;

  public SuccessBinding(
      SuccessView successView,
      Button okButton,
      TextView descriptionText,
      TextView emailText,
      TextView titleText) {
    this.successView = successView;
    this.okButton = okButton;
    this.descriptionText = descriptionText;
    this.emailText = emailText;
    this.titleText = titleText;
    this.button = this.okButton;
  }

  /**
   * viewId tracks the lookup just tried. For example, if the button and icon resolve but the
   * description is null, viewId is success_textView_description when the throw runs.
   */
  public static SuccessBinding bind(View view) {
    int viewId = R.id.success_button_ok;
    Button okButton = (Button) ViewFinder.findView(view, R.id.success_button_ok);
    if (okButton != null) {
      viewId = R.id.success_imageView_icon;
      // A null icon fails the bind just as a missing button would.
      ImageView iconImage = (ImageView) ViewFinder.findView(view, R.id.success_imageView_icon);
      if (iconImage != null) {
        viewId = R.id.success_textView_description;
        TextView descriptionText = (TextView) ViewFinder.findView(view, R.id.success_textView_description);
        if (descriptionText != null) {
          viewId = R.id.success_textView_email;
          TextView emailText = (TextView) ViewFinder.findView(view, R.id.success_textView_email);
          if (emailText != null) {
            viewId = R.id.success_textView_title;
            TextView titleText = (TextView) ViewFinder.findView(view, R.id.success_textView_title);
            if (titleText != null) {
              // The root is cast to SuccessView, so a view of another class throws
              // ClassCastException here.
              return new SuccessBinding((SuccessView) view, okButton, descriptionText, emailText, titleText);
            }
          }
        }
      }
    }
    // getResourceName gives the failing ID in package:type/entry form, so the message names the
    // view that is missing.
    String name = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return successView;
  }
}
