/*
 * Holds the views of either a stolen-vehicle alert or a debug view in ten shared fields; kind
 * records which was built, and getRoot casts the root to match. bind reads only the alert layout.
 * It checks direct children in order, then descends into the VIN layout to require its
 * registration and VIN text views and wraps them in a ClimateTabBinding, then continues with the
 * remaining text views. A miss inside the VIN layout throws with the VIN layout's resources; any
 * other miss reaches the final throw, and each throw names the ID not found. Each constructor also
 * copies four fields into alias names.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import app.compat.c_2;
import com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu.CacDebugView;
import com.prireto.jaguar.feature.main.stolenalert.StolenAlertView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import l1.a_2;

public final class StolenAlertBinding implements a_2 {
   /**
    * Typed as View because the alert form stores Barriers here while the debug form stores
    * TextViews.
    */
   public final View barrierBottom;

   public final View barrierTop;

   public final ViewGroup root;

   public final TextView secureTrackerView;

   public final Button trackingButton;

   public final View theftIconView;

   public final TextView titleView;

   public final TextView trackingDescriptionView;

   public final TextView trackingHyperlinkView;

   /**
    * Typed as Object so it can hold a ClimateTabBinding in the alert form or a Button in the debug
    * form.
    */
   public final Object vinLayout;

   // Which layout this binding wraps: 0 for CacDebugView, 1 for StolenAlertView
   public final int kind;
   // The root under the name the home screen reads it by.
   public final ViewGroup stolenAlertView;
   // The alert views under the names the stolen alert view reads them by.
   public final Button callButton;
   public final TextView callInfoText;
   public final TextView trackingText;
   public final Object vinSection;

   public StolenAlertBinding(StolenAlertView root, Barrier barrierBottom, Barrier barrierTop, Button trackingButton, ImageView theftIconView, ClimateTabBinding vinLayout, TextView secureTrackerView, TextView titleView, TextView trackingDescriptionView, TextView trackingHyperlinkView) {
      this.kind = 1;
      this.root = root;
      this.barrierBottom = barrierBottom;
      this.barrierTop = barrierTop;
      this.trackingButton = trackingButton;
      this.theftIconView = theftIconView;
      this.vinLayout = vinLayout;
      this.secureTrackerView = secureTrackerView;
      this.titleView = titleView;
      this.trackingDescriptionView = trackingDescriptionView;
      this.trackingHyperlinkView = trackingHyperlinkView;
      this.stolenAlertView = this.root;
      this.callButton = this.trackingButton;
      this.callInfoText = this.trackingDescriptionView;
      this.trackingText = this.trackingHyperlinkView;
      this.vinSection = this.vinLayout;
   }

   /**
    * Builds kind 0, which bind never creates. Its parameter order differs from the alert
    * constructor, and every slot holds a TextView or Button; callButton, for instance, gets the
    * Button passed as trackingButton.
    */
   public StolenAlertBinding(CacDebugView root, TextView secureTrackerView, TextView titleView, TextView trackingDescriptionView, TextView trackingHyperlinkView, TextView barrierBottom, TextView barrierTop, TextView theftIconView, Button trackingButton, Button vinLayout) {
      this.kind = 0;
      this.root = root;
      this.secureTrackerView = secureTrackerView;
      this.titleView = titleView;
      this.trackingDescriptionView = trackingDescriptionView;
      this.trackingHyperlinkView = trackingHyperlinkView;
      this.barrierBottom = barrierBottom;
      this.barrierTop = barrierTop;
      this.theftIconView = theftIconView;
      this.trackingButton = trackingButton;
      this.vinLayout = vinLayout;
      // Aliases read the slots just assigned, so they must stay after them.
      this.stolenAlertView = this.root;
      this.callButton = this.trackingButton;
      this.callInfoText = this.trackingDescriptionView;
      this.trackingText = this.trackingHyperlinkView;
      this.vinSection = this.vinLayout;
   }

   @Override
   public final View getRoot() {
      switch(this.kind) {
      case 0:
         return (CacDebugView)this.root;
      default:
         return (StolenAlertView)this.root;
      }
   }

   public static StolenAlertBinding bind(View view) {
      int id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier)c_2.o(view, id);
      // id holds the last ID checked under view, and innerId the last one checked inside the VIN
      // layout, so each throw reports the missing ID at its own level.
      missingId: {
         if (barrierBottom != null) {
            id = R.id.barrierTop;
            Barrier barrierTop = (Barrier)c_2.o(view, id);
            if (barrierTop != null) {
               id = R.id.stolen_button_trackingCenter;
               Button trackingButton = (Button)c_2.o(view, id);
               if (trackingButton != null) {
                  id = R.id.stolen_imageView_theftIcon;
                  ImageView theftIconView = (ImageView)c_2.o(view, id);
                  if (theftIconView != null) {
                     id = R.id.stolen_layout_vin;
                     View vinLayoutView = c_2.o(view, id);
                     if (vinLayoutView != null) {
                        // This ID is checked against vinLayoutView rather than view, and its
                        // resource name later comes from vinLayoutView's resources.
                        int innerId = R.id.stolen_textView_registration;
                        TextView registrationView = (TextView)c_2.o(vinLayoutView, innerId);
                        if (registrationView != null) {
                           innerId = R.id.stolen_textView_vin;
                           TextView vinView = (TextView)c_2.o(vinLayoutView, innerId);
                           if (vinView != null) {
                              // The VIN layout's root must be a LinearLayout; any other type fails
                              // with ClassCastException.
                              ClimateTabBinding vinLayout = new ClimateTabBinding((LinearLayout)vinLayoutView, registrationView, vinView);
                              id = R.id.stolen_textView_secureTracker;
                              TextView secureTrackerView = (TextView)c_2.o(view, id);
                              if (secureTrackerView != null) {
                                 id = R.id.stolen_textView_title;
                                 TextView titleView = (TextView)c_2.o(view, id);
                                 if (titleView != null) {
                                    id = R.id.stolen_textView_trackingCenter_description;
                                    TextView trackingDescriptionView = (TextView)c_2.o(view, id);
                                    if (trackingDescriptionView != null) {
                                       id = R.id.stolen_textView_trackingCenter_hyperlink;
                                       TextView trackingHyperlinkView = (TextView)c_2.o(view, id);
                                       if (trackingHyperlinkView != null) {
                                          // This constructor sets kind 1, so getRoot returns the
                                          // view as a StolenAlertView.
                                          return new StolenAlertBinding((StolenAlertView)view, barrierBottom, barrierTop, trackingButton, theftIconView, vinLayout, secureTrackerView, titleView, trackingDescriptionView, trackingHyperlinkView);
                                       }
                                    }
                                 }
                              }

                              // A view outside the VIN layout is missing
                              break missingId;
                           }
                        }

                        // Reached only when the VIN layout was found but a text view inside it was
                        // not. If registration is found but VIN is missing, innerId is
                        // stolen_textView_vin.
                        String resourceName = vinLayoutView.getResources().getResourceName(innerId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                  }
               }
            }
         }
      }

      // Reached when any direct child before the VIN layout's inner checks is missing, or by the
      // break after a later miss; id then holds that child's ID.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
