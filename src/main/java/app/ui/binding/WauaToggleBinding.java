/*
 * One class serves two layouts. Kind 0 is a switcher-rooted change-PIN screen built from nested
 * bindings, and kind 1 is a toggle row rooted at WauaToggleView. Each constructor fills the same
 * generic fields, sets kind and then copies those fields into alias fields. bind builds only the
 * kind 1 form, and getRoot casts container according to kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import com.prireto.jaguar.feature.waua.WauaToggleView;
import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import l1.a_2;
import app.compat.ViewFinder;

public final class WauaToggleBinding implements a_2 {
  public final ViewGroup container;

  public final Object informationRegion;

  public final Object separator;

  public final Object switchView;

  public final Object subtitleText;

  public final Object titleText;

  public final View progressBar;

  public final View icon;

  public final int kind;
  // The change-PIN screen parts under the names the screen reads them by.
  public final Object switcher;
  public final Object biometricsHelper;
  public final Object passwordBinding;
  public final Object primaryBinding;
  public final Object secondaryBinding;
  public final Object successBinding;
  public final Object toolbarBinding;
  public final View animator;
  /**
   * The cast to the switch widget type holds only for kind 1. For kind 0, switchView holds a
   * ChangePinBinding and this cast throws ClassCastException.
   */
  public final JlrSwitchCompat getWauaSwitch() { return (JlrSwitchCompat) switchView; }
  /**
   * For kind 0 this returns the ViewAnimator passed to that constructor rather than a progress
   * bar.
   */
  public final View getWauaToggleProgressBar() { return progressBar; }

  /**
   * Kind 0 form. informationRegion holds the biometrics helper binding, separator and switchView
   * hold two change-PIN bindings, subtitleText holds a status bar binding and titleText the
   * toolbar binding. progressBar holds the animator and icon a second switcher.
   */
  public WauaToggleBinding(
      ViewSwitcher container,
      BiometricsHelperBinding informationRegion,
      ChangePinBinding separator,
      ChangePinBinding switchView,
      StatusBarBinding2 subtitleText,
      ToolbarBinding titleText,
      ViewAnimator progressBar,
      ViewSwitcher icon) {
    this.container = container;
    this.informationRegion = informationRegion;
    this.separator = separator;
    this.switchView = switchView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.icon = icon;

    kind = 0;
    this.switcher = this.container;
    this.biometricsHelper = this.informationRegion;
    // passwordBinding and biometricsHelper both copy informationRegion, so they are the same
    // object.
    this.passwordBinding = this.informationRegion;
    this.primaryBinding = this.separator;
    this.secondaryBinding = this.switchView;
    this.successBinding = this.subtitleText;
    this.toolbarBinding = this.titleText;
    this.animator = this.progressBar;
  }

  /**
   * Kind 1 form, which bind uses. Each view goes to the field with the matching role, with
   * imageView stored as icon.
   */
  public WauaToggleBinding(
      WauaToggleView view,
      ImageView imageView,
      View informationRegionView,
      View separatorView,
      JlrSwitchCompat switchWaua,
      TextView textViewSubtitle,
      TextView textViewTitle,
      ProgressBar toggleProgressBar) {
    container = view;
    icon = imageView;
    informationRegion = informationRegionView;
    separator = separatorView;
    switchView = switchWaua;
    subtitleText = textViewSubtitle;
    titleText = textViewTitle;
    progressBar = toggleProgressBar;

    kind = 1;
    // The same alias copies run here, so for kind 1, switcher is the WauaToggleView and animator
    // is the ProgressBar.
    this.switcher = this.container;
    this.biometricsHelper = this.informationRegion;
    this.passwordBinding = this.informationRegion;
    this.primaryBinding = this.separator;
    this.secondaryBinding = this.switchView;
    this.successBinding = this.subtitleText;
    this.toolbarBinding = this.titleText;
    this.animator = this.progressBar;
  }

  /**
   * Seven required lookups, in this order: icon, information region, separator, switch, subtitle,
   * title and progress bar. viewId names the one that returned null, for example waua_separator
   * when the first two resolve and the separator does not.
   */
  public static WauaToggleBinding bind(View view) {
    int viewId = R.id.waua_imageView_icon;
    ImageView icon = (ImageView) ViewFinder.findView(view, R.id.waua_imageView_icon);
    if (icon != null) {
      viewId = R.id.waua_informationRegion;
      View informationRegion = ViewFinder.findView(view, R.id.waua_informationRegion);
      if (informationRegion != null) {
        viewId = R.id.waua_separator;
        View separator = ViewFinder.findView(view, R.id.waua_separator);
        if (separator != null) {
          viewId = R.id.waua_switch;
          JlrSwitchCompat switchView = (JlrSwitchCompat) ViewFinder.findView(view, R.id.waua_switch);
          if (switchView != null) {
            viewId = R.id.waua_textView_subtitle;
            TextView subtitleText = (TextView) ViewFinder.findView(view, R.id.waua_textView_subtitle);
            if (subtitleText != null) {
              viewId = R.id.waua_textView_title;
              TextView titleText = (TextView) ViewFinder.findView(view, R.id.waua_textView_title);
              if (titleText != null) {
                viewId = R.id.waua_toggle_progressBar;
                ProgressBar progressBar =
                    (ProgressBar) ViewFinder.findView(view, R.id.waua_toggle_progressBar);
                if (progressBar != null) {
                  // The root is cast to WauaToggleView, which makes getRoot's default branch valid
                  // for the kind 1 result.
                  return new WauaToggleBinding(
                      (WauaToggleView) view,
                      icon,
                      informationRegion,
                      separator,
                      switchView,
                      subtitleText,
                      titleText,
                      progressBar);
                }
              }
            }
          }
        }
      }
    }
    String name = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    View root;
    // Kind 0 requires container to be a ViewSwitcher and every other kind a WauaToggleView; a
    // mismatch throws ClassCastException.
    switch (kind) {
      case 0:
        root = (ViewSwitcher) container;
        break;
      default:
        root = (WauaToggleView) container;
        break;
    }
    return (View) root;
  }
}
