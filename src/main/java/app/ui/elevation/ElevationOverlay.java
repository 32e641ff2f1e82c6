/*
 * Adjusts surface colours by elevation, reading once in the constructor whether the overlay is on,
 * the overlay colour, the surface colour and the display density. applyOverlay returns the colour
 * unchanged when the overlay is off or the colour does not match the surface. Otherwise it derives
 * a fraction from elevation in dp, combines the colour with the overlay colour, and reapplies the
 * input's alpha.
 */
package app.ui.elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.navigation.s_2;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import r2.b_2;

public final class ElevationOverlay {
   public final boolean overlayEnabled;
   public final int overlayColor;
   public final int surfaceColor;
   public final float density;

   // Overlay alpha grows logarithmically with the elevation, capped at fully opaque.
   private final float calculateOverlayAlpha(float elevation) {
      float alpha;
      if (this.density > 0.0F && elevation > 0.0F) {
         // With density 2 and elevation 2: log1p(1) is about 0.693, times 4.5 gives 3.12, plus 2
         // gives 5.12, and dividing by 100 gives about 0.051.
         alpha = (2.0F + (float)Math.log1p((double)(elevation / this.density)) * 4.5F) / (float)100;
      } else {
         alpha = 0.0F;
      }

      return Math.min(alpha, 1.0F);
   }

   public final int applyOverlay(int color, float elevation) {
      if (this.overlayEnabled) {
         if (e0.a_2.c(color, 255) == this.surfaceColor) {
            float fraction = this.calculateOverlayAlpha(elevation);
            int alpha = Color.alpha(color);
            return e0.a_2.c(s_2.u(fraction, e0.a_2.c(color, 255), this.overlayColor), alpha);
         }
      }

      return color;
   }

   public ElevationOverlay(Context context) {
      TypedValue value = b_2.a(context, R.attr.elevationOverlayEnabled);
      boolean enabled = false;
      if (value != null) {
         // Type 18 is TypedValue.TYPE_INT_BOOLEAN; a missing attribute or a non-boolean value
         // leaves the overlay off.
         if (value.type == 18 && value.data != 0) {
            enabled = true;
         } else {
            enabled = false;
         }
      }

      this.overlayEnabled = enabled;
      value = b_2.a(context, R.attr.elevationOverlayColor);
      int color;
      if (value != null) {
         color = value.data;
      } else {
         // A missing theme attribute falls back to colour 0.
         color = 0;
      }

      this.overlayColor = color;
      value = b_2.a(context, R.attr.colorSurface);
      if (value != null) {
         color = value.data;
      } else {
         color = 0;
      }

      this.surfaceColor = color;
      // Density is pixels per dp, so the alpha formula works in dp.
      this.density = context.getResources().getDisplayMetrics().density;
   }
}
