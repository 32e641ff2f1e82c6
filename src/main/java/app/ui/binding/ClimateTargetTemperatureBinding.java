/*
 * Holds one of three small view sets under shared fields, told apart by kind. Kind 0 is the
 * target-temperature control with down and up buttons, kind 1 is a constraint layout with an image
 * and two texts, and kind 2 is the status-bar connection view with a reconnecting animation. Each
 * constructor first fills root, firstControl, secondControl and primaryText, and then copies those
 * into the alias fields. bindTemperature builds kind 0 and bindStatusBar builds kind 2; each
 * checks its required children in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.feature.main.remotefunction.climate.temperature.ClimateTargetTemperatureView;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarConnectionStatusView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class ClimateTargetTemperatureBinding implements l1.a_2 {
  /**
   * Set to 0, 1 or 2 by the constructors; getRoot treats any value other than 0 and 1 as the
   * status-bar shape.
   */
  public final int kind;

    public final ConstraintLayout root;

  public final View firstControl;

  public final TextView primaryText;

  /**
   * In kind 2 this holds a LottieAnimationView, so it is typed View.
   */
  public final View secondControl;
  // The same views under the names their callers read them by.
  public final View decreaseButton;
  public final View increaseButton;
  public final View temperatureView;
  public final View loadingAnimation;

    public ClimateTargetTemperatureBinding(ClimateTargetTemperatureView rootView, ImageButton down,
                                            ImageButton up, TextView temperature) {
        this.kind = 0;
        this.root = rootView;
        this.firstControl = down;
        this.secondControl = up;
        this.primaryText = temperature;
    // In this shape increaseButton and loadingAnimation both name the up button, and
    // temperatureView names the root, not the temperature text.
    this.decreaseButton = this.firstControl;
    this.increaseButton = this.secondControl;
    this.temperatureView = this.root;
    this.loadingAnimation = this.secondControl;
    }

  public ClimateTargetTemperatureBinding(StatusBarConnectionStatusView rootView,
      TextView connectionStatus, TextView connectionSubtitle,
      LottieAnimationView reconnecting) {
      this.kind = 2;
      this.root = rootView;
    this.primaryText = connectionStatus;
    this.firstControl = connectionSubtitle;
    this.secondControl = reconnecting;
    // Here decreaseButton names the subtitle text, while increaseButton and loadingAnimation both
    // name the reconnecting animation.
    this.decreaseButton = this.firstControl;
    this.increaseButton = this.secondControl;
    this.temperatureView = this.root;
    this.loadingAnimation = this.secondControl;
  }

    public ClimateTargetTemperatureBinding(ConstraintLayout rootView,
                                            ImageView down, TextView up, TextView temperature) {
        this.kind = 1;
        this.root = rootView;
        this.firstControl = down;
        // Position decides the field: primaryText gets the argument called up and secondControl
        // gets the one called temperature.
        this.primaryText = up;
        this.secondControl = temperature;
    this.decreaseButton = this.firstControl;
    this.increaseButton = this.secondControl;
    this.temperatureView = this.root;
    this.loadingAnimation = this.secondControl;
    }


  /**
   * Checks the connection status text, its subtitle and the reconnecting animation in that order
   * and stops at the first null; if all three are present it returns kind 2.
   */
  public static ClimateTargetTemperatureBinding bindStatusBar(View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      TextView connectionStatus = (TextView) cf.c_2.o(rootView, R.id.statusBar_connectionStatus);
      if (connectionStatus == null) {
        id = R.id.statusBar_connectionStatus;
        break missingId;
      }

      TextView connectionSubtitle = (TextView) cf.c_2.o(rootView, R.id.statusBar_connectionStatus_subtitle);
      if (connectionSubtitle == null) {
        id = R.id.statusBar_connectionStatus_subtitle;
        break missingId;
      }

      LottieAnimationView reconnecting = (LottieAnimationView) cf.c_2.o(rootView, R.id.statusBar_reconnecting);
      if (reconnecting == null) {
        id = R.id.statusBar_reconnecting;
        break missingId;
      }

      // The cast needs rootView to be a StatusBarConnectionStatusView.
      return new ClimateTargetTemperatureBinding((StatusBarConnectionStatusView) rootView, connectionStatus,
          connectionSubtitle, reconnecting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Checks the down button, the up button and the temperature text in order; for example, a layout
   * lacking the up button reports that id even if the text is missing as well, because the text is
   * never checked.
   */
  public static ClimateTargetTemperatureBinding bindTemperature(View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      ImageButton down = (ImageButton) cf.c_2.o(rootView,
          R.id.climateTargetTemperature_imageButton_climateTargetTemperatureDown);
      if (down == null) {
        id = R.id.climateTargetTemperature_imageButton_climateTargetTemperatureDown;
        break missingId;
      }

      ImageButton up = (ImageButton) cf.c_2.o(rootView,
          R.id.climateTargetTemperature_imageButton_climateTargetTemperatureUp);
      if (up == null) {
        id = R.id.climateTargetTemperature_imageButton_climateTargetTemperatureUp;
        break missingId;
      }

      TextView temperature = (TextView) cf.c_2.o(rootView,
          R.id.climateTargetTemperature_textView_climateTargetTemperature);
      if (temperature == null) {
        id = R.id.climateTargetTemperature_textView_climateTargetTemperature;
        break missingId;
      }

      return new ClimateTargetTemperatureBinding((ClimateTargetTemperatureView) rootView, down, up, temperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
      switch (kind) {
          // Every branch returns root itself; kinds 0 and 2 cast it to the view type their
          // constructor took.
          case 0 -> {return (ClimateTargetTemperatureView) root;}
          case 1 -> {return root;}
          default -> {return (StatusBarConnectionStatusView) root;}
      }
  }
}
