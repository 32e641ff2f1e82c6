/*
 * Holds a root ViewGroup, a brand-logo view and a separator for several layouts told apart by
 * kind. bind checks for the separator and then the brand-logo text, and builds kind 4 with a
 * LinearLayout root. The general constructor lets callers set any kind. getRoot casts root
 * according to kind, and getRootLayout handles the LinearLayout cases.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prireto.jaguar.feature.airquality.debug.AirQualityDebugView;
import com.prireto.jaguar.feature.main.remotefunction.climate.evClimate.EVClimateView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class VersionInfoBinding implements l1.a_2 {
    public final int kind;
  public final View brandLogo;

  public final ViewGroup root;

  /**
   * Typed Object so the general constructor can store something other than a View here.
   */
  public final Object separator;

  public VersionInfoBinding(LinearLayout rootView, View separator, TextView brandLogo) {
    this.kind = 4;
    this.root = rootView;
    this.separator = separator;
    this.brandLogo = brandLogo;
  }

    /**
     * Argument order differs from field order: brandLogo comes before root.
     */
    public VersionInfoBinding(int kind, View brandLogo, ViewGroup root, Object separator) {
        this.kind = kind;
        this.root = root;
        this.brandLogo = brandLogo;
        this.separator = separator;
    }

  public static VersionInfoBinding bind(View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      View separator = cf.c_2.o(rootView, R.id.versionInfo_separator);
      if (separator == null) {
        id = R.id.versionInfo_separator;
        break missingId;
      }

      TextView brandLogo = (TextView) cf.c_2.o(rootView, R.id.versionInfo_textView_brandLogo);
      if (brandLogo == null) {
        id = R.id.versionInfo_textView_brandLogo;
        break missingId;
      }

      // Kind 4 falls into getRoot's default branch, which needs a LinearLayout root; the cast here
      // already ensures that.
      return new VersionInfoBinding((LinearLayout) rootView, separator, brandLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every branch casts root to LinearLayout, so the call throws ClassCastException whenever root
     * is not one.
     */
    public LinearLayout getRootLayout() {
        switch (kind) {
            case 1 -> {return (LinearLayout) root;}
            case 3 -> {return (LinearLayout) root;}
            default -> {return (LinearLayout) root;}
        }
    }
  @Override
  public View getRoot() {
      switch (kind) {
          // Kinds 0 and 2 cast to their own feature views; kinds 1 and 3 and every other value go
          // through getRootLayout.
          case 0 -> {return (AirQualityDebugView) root;}
          case 1 -> {return getRootLayout();}
          case 2 -> {return (EVClimateView) root;}
          case 3 -> {return getRootLayout();}
          default -> {return getRootLayout();}
      }
  }
}
