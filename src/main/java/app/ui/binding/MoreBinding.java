/*
 * Holds the views of the More screen, whose root is a MoreView. bind checks required IDs in one
 * fixed order and casts each non-null result to its expected type. An included PIN layout and a
 * version layout are bound only to confirm their children, and a NestedScrollView is checked but
 * not kept. The first null result stops the chain, and a NullPointerException names that ID. When
 * every check passes, the kept views and the vehicle card binding go to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.compat.c_2;
import com.prireto.jaguar.feature.main.more.MoreView;
import com.prireto.jaguar.feature.more.MoreLinkView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import l1.a_2;

public final class MoreBinding implements a_2 {
   public final MoreLinkView moreAccountView;

   public final MoreLinkView moreAppSettingView;

   public final MoreLinkView moreOpenAssistanceView;

   public final MoreLinkView moreOpenFeedbackView;

   public final MoreLinkView moreOpenGuidesListView;

   public final MoreLinkView moreHandbook;

   public final View moreOpenGuidesListSeparator;

   public final MoreLinkView moreOpenLicencesView;

   public final MoreLinkView morePrivacyView;

   public final MoreView root;

   public final View mainSwitcherDivider;

   public final MoreLinkView moreOpenSubscriptionsView;

   public final MoreLinkView moreTermsAndConditionsView;

   public final VinAndNicknameBinding moreVehicleCard;

   public final MoreLinkView mainImageViewVehicleSwitcher;
   // The root under the name the home screen reads it by.
   public final View rootView;

   /**
    * Arguments arrive in the order bind checks them, not in field order, and each is matched to
    * its field by name here.
    */
   public MoreBinding(MoreView root, MoreLinkView vehicleSwitcher, View switcherDivider, MoreLinkView accountView, MoreLinkView appSettingView, MoreLinkView handbook, View handbookSeparator, MoreLinkView assistanceView, MoreLinkView feedbackView, View guidesListSeparator, MoreLinkView guidesListView, MoreLinkView licencesView, MoreLinkView subscriptionsView, MoreLinkView privacyView, MoreLinkView termsAndConditionsView, VinAndNicknameBinding vehicleCard) {
      this.root = root;
      this.mainImageViewVehicleSwitcher = vehicleSwitcher;
      this.mainSwitcherDivider = switcherDivider;
      this.moreAccountView = accountView;
      this.moreAppSettingView = appSettingView;
      this.moreHandbook = handbook;
      this.moreOpenAssistanceView = assistanceView;
      this.moreOpenFeedbackView = feedbackView;
      this.moreOpenGuidesListSeparator = guidesListSeparator;
      this.moreOpenGuidesListView = guidesListView;
      this.moreOpenLicencesView = licencesView;
      this.moreOpenSubscriptionsView = subscriptionsView;
      this.morePrivacyView = privacyView;
      this.moreTermsAndConditionsView = termsAndConditionsView;
      this.moreVehicleCard = vehicleCard;
      this.rootView = this.root;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   /**
    * Each step runs only if the previous one got a non-null result, so exactly one ID is missing
    * whenever the chain stops short.
    */
   public static MoreBinding bind(View view) {
      // id always holds the ID of the latest check, and the exception at the end uses it. The
      // message therefore names the first child not found, not every missing one.
      int id = R.id.enter_pin;
      View child = c_2.o(view, id);
      MoreLinkView vehicleSwitcher;
      if (child != null) {
         // Only checks the included layout; its binding is not kept
         PinBinding.bind(child);
         // Order decides which ID is reported. If enter_pin is present but both
         // main_imageView_vehicleSwitcher and more_accountView are absent, the message names the
         // vehicle switcher.
         id = R.id.main_imageView_vehicleSwitcher;
         vehicleSwitcher = (MoreLinkView)c_2.o(view, id);
         if (vehicleSwitcher != null) {
            id = R.id.main_switcher_divider;
            View switcherDivider = c_2.o(view, id);
            if (switcherDivider != null) {
               id = R.id.more_accountView;
               MoreLinkView accountView = (MoreLinkView)c_2.o(view, id);
               if (accountView != null) {
                  id = R.id.more_appSettingView;
                  MoreLinkView appSettingView = (MoreLinkView)c_2.o(view, id);
                  if (appSettingView != null) {
                     id = R.id.more_handbook;
                     MoreLinkView handbook = (MoreLinkView)c_2.o(view, id);
                     if (handbook != null) {
                        id = R.id.more_handbook_separator;
                        View handbookSeparator = c_2.o(view, id);
                        if (handbookSeparator != null) {
                           id = R.id.more_openAssistanceView;
                           MoreLinkView assistanceView = (MoreLinkView)c_2.o(view, id);
                           if (assistanceView != null) {
                              id = R.id.more_openFeedbackView;
                              MoreLinkView feedbackView = (MoreLinkView)c_2.o(view, id);
                              if (feedbackView != null) {
                                 id = R.id.more_openGuidesListSeparator;
                                 View guidesListSeparator = c_2.o(view, id);
                                 if (guidesListSeparator != null) {
                                    id = R.id.more_openGuidesListView;
                                    MoreLinkView guidesListView = (MoreLinkView)c_2.o(view, id);
                                    if (guidesListView != null) {
                                       id = R.id.more_openLicencesView;
                                       MoreLinkView licencesView = (MoreLinkView)c_2.o(view, id);
                                       if (licencesView != null) {
                                          id = R.id.more_openSubscriptionsView;
                                          MoreLinkView subscriptionsView = (MoreLinkView)c_2.o(view, id);
                                          if (subscriptionsView != null) {
                                             id = R.id.more_privacyView;
                                             MoreLinkView privacyView = (MoreLinkView)c_2.o(view, id);
                                             if (privacyView != null) {
                                                // The scroll view is required but not kept. If
                                                // another view type has this ID, the cast in the
                                                // condition fails with ClassCastException instead of
                                                // the missing-view message.
                                                id = R.id.more_scrollView;
                                                if ((NestedScrollView)c_2.o(view, id) != null) {
                                                   id = R.id.more_termsAndConditionsView;
                                                   MoreLinkView termsAndConditionsView = (MoreLinkView)c_2.o(view, id);
                                                   if (termsAndConditionsView != null) {
                                                      id = R.id.more_vehicle_card;
                                                      child = c_2.o(view, id);
                                                      if (child != null) {
                                                         // Nothing here catches an exception from
                                                         // VinAndNicknameBinding.bind, so one passes straight
                                                         // out before more_versionNumberView is checked.
                                                         VinAndNicknameBinding vehicleCard = VinAndNicknameBinding.bind(child);
                                                         id = R.id.more_versionNumberView;
                                                         child = c_2.o(view, id);
                                                         if (child != null) {
                                                            // Only checks the included layout; its binding is not kept
                                                            VersionInfoBinding.bind(child);
                                                            // The root is cast to MoreView. Of the three
                                                            // included layouts, only the vehicle card's binding
                                                            // is kept.
                                                            return new MoreBinding((MoreView)view, vehicleSwitcher, switcherDivider, accountView, appSettingView, handbook, handbookSeparator, assistanceView, feedbackView, guidesListSeparator, guidesListView, licencesView, subscriptionsView, privacyView, termsAndConditionsView, vehicleCard);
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

      // Reached only after a null result; getResourceName turns the stored id into its full
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
