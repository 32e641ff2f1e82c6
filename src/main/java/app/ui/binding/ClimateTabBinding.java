/*
 * Holds a climate tab's icon and label in two shapes: kind 0 is rooted at a ClimateTabView with an
 * image icon, and kind 1 at a plain LinearLayout whose icon is a TextView, which is why icon is
 * typed View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabView;

public final class ClimateTabBinding implements l1.a_2 {
  public final int kind;

  public final LinearLayout root;

  public final View icon;

  public final TextView label;

  public ClimateTabBinding(ClimateTabView rootView, ImageView icon,
      TextView label) {
    this.kind = 0;
      // A ClimateTabView fits in the LinearLayout field, so it extends LinearLayout.
      this.root = rootView;
    this.icon = icon;
    this.label = label;
  }

    public ClimateTabBinding(LinearLayout rootView, TextView label,
                              TextView icon) {
        root = rootView;
        kind = 1;
        this.icon = icon;
        this.label = label;
    }

  @Override
  public View getRoot() {
      switch (kind) {
          // Both branches return the same object; kind 0 only casts it.
          case 0 -> {return (ClimateTabView) root;}
          default -> {return root;}
      }
  }
}
