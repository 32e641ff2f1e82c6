/*
 * Holds views from several layouts in one class: seven generic slots, plus an int kind recording
 * which layout filled them. bind fills kind 1 from the journeys screen. bindMapError fills kind 2
 * from a FrameLayout of map error views. The eight-argument constructor fixes kind 3, and the
 * nine-argument constructor stores whatever kind it is given. Every constructor then copies the
 * slots into named aliases, so one slot is readable under several names, and getRoot casts the
 * root by kind. Both bind methods check required IDs in a fixed order and throw a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.compat.c_2;
import com.prireto.jaguar.feature.main.journeys.JourneysView;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterView;
import com.prireto.jaguar.feature.main.journeys.map.MapErrorView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import l1.a_2;

public final class JourneysBinding implements a_2 {
   /**
    * Its real type depends on kind: getRoot expects a JourneysView for 1, a FrameLayout for 2 and
    * a ConstraintLayout otherwise.
    */
   public final ViewGroup root;

   /**
    * Slots are typed Object or View so each layout's differing child types fit, and readers must
    * cast to what the current kind stores. For example, firstView is a ClimatePanelBinding for
    * kind 1 and a MapErrorView for kind 2.
    */
   public final Object firstView;

   public final View secondView;

   public final Object thirdView;

   public final Object fourthView;

   public final View fifthView;

   public final View sixthView;

   public final Object seventhView;

   // Which layout this binding wraps; selects the root's type in getRoot()
   public final int kind;
   // The root under the name the home screen reads it by.
   public final ViewGroup journeysView;
   // The slots under the names each screen sharing this class reads them by: journeys, the off-peak time row and the climate panel row.
   public final Object climatePanel;
   public final View filterView;
   public final Object alert;
   public final Object proactiveCommunication;
   public final View recyclerView;
   /**
    * refreshLayout, swipeRefresh, titleText, selectClimatePanelIcon and
    * parkedLocationMapUnavailable all alias sixthView. In kind 1 each of them is the
    * SwipeRefreshLayout; in kind 2 each is the parked-location-unavailable MapErrorView.
    */
   public final View refreshLayout;
   public final View swipeRefresh;
   public final Object transportModeToggle;
   /**
    * hoursText, proactiveCommunication and selectClimatePanelSubtitle all read fourthView, so they
    * hold the same object under each kind.
    */
   public final Object hoursText;
   public final View minutesText;
   public final View titleText;
   public final Object selectClimatePanel;
   public final Object selectClimatePanelCheckBox;
   public final View selectClimatePanelIcon;
   public final Object selectClimatePanelSubtitle;
   public final View selectClimatePanelTitle;
   // The parked location map error under the name the parked location map reads it by.
   public final View parkedLocationMapUnavailable;

   /**
    * Both bind methods call this constructor, passing 1 or 2. kind is stored as given, so the root
    * passed must match the cast getRoot applies for that kind.
    */
   public JourneysBinding(ViewGroup root, Object firstView, View secondView, Object thirdView, Object fourthView, View fifthView, View sixthView, Object seventhView, int kind) {
      this.kind = kind;
      this.root = root;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
      this.sixthView = sixthView;
      this.seventhView = seventhView;
      // Aliases read the slots through this, so they must follow the slot assignments; placed
      // earlier, they would copy null.
      this.journeysView = this.root;
      this.climatePanel = this.firstView;
      this.filterView = this.secondView;
      this.alert = this.thirdView;
      this.proactiveCommunication = this.fourthView;
      this.recyclerView = this.fifthView;
      this.refreshLayout = this.sixthView;
      this.swipeRefresh = this.sixthView;
      this.transportModeToggle = this.seventhView;
      this.hoursText = this.fourthView;
      this.minutesText = this.fifthView;
      this.titleText = this.sixthView;
      this.selectClimatePanel = this.firstView;
      this.selectClimatePanelCheckBox = this.thirdView;
      this.selectClimatePanelIcon = this.sixthView;
      this.selectClimatePanelSubtitle = this.fourthView;
      this.selectClimatePanelTitle = this.fifthView;
      this.parkedLocationMapUnavailable = this.sixthView;
   }

   /**
    * Fixes kind 3, which getRoot handles like 0, returning the root as a ConstraintLayout. The
    * parameter order differs from the field order: the plain View comes before the
    * ConstraintLayout firstView, and the ImageView fills sixthView before the TextViews fill
    * fourthView and fifthView.
    */
   public JourneysBinding(ConstraintLayout root, View secondView, ConstraintLayout firstView, CheckBox thirdView, ImageView sixthView, TextView fourthView, TextView fifthView, Space seventhView) {
      this.kind = 3;
      this.root = root;
      this.secondView = secondView;
      this.firstView = firstView;
      this.thirdView = thirdView;
      this.sixthView = sixthView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
      this.seventhView = seventhView;
      this.journeysView = this.root;
      this.climatePanel = this.firstView;
      this.filterView = this.secondView;
      this.alert = this.thirdView;
      this.proactiveCommunication = this.fourthView;
      this.recyclerView = this.fifthView;
      this.refreshLayout = this.sixthView;
      this.swipeRefresh = this.sixthView;
      this.transportModeToggle = this.seventhView;
      this.hoursText = this.fourthView;
      this.minutesText = this.fifthView;
      this.titleText = this.sixthView;
      this.selectClimatePanel = this.firstView;
      this.selectClimatePanelCheckBox = this.thirdView;
      this.selectClimatePanelIcon = this.sixthView;
      this.selectClimatePanelSubtitle = this.fourthView;
      this.selectClimatePanelTitle = this.fifthView;
      this.parkedLocationMapUnavailable = this.sixthView;
   }

   @Override
   public final View getRoot() {
      // Kind 0, kind 3 and any value other than 1 or 2 go through getConstraintRoot. A root of the
      // wrong type for its kind fails with ClassCastException.
      switch(this.kind) {
      case 0:
         return this.getConstraintRoot();
      case 1:
         return (JourneysView)this.root;
      case 2:
         return (FrameLayout)this.root;
      default:
         return this.getConstraintRoot();
      }
   }

   /**
    * Both branches cast to ConstraintLayout, so the result does not depend on kind, and the call
    * fails unless the root is a ConstraintLayout.
    */
   public final ConstraintLayout getConstraintRoot() {
      switch(this.kind) {
      case 0:
         return (ConstraintLayout)this.root;
      default:
         return (ConstraintLayout)this.root;
      }
   }

   /**
    * Checks the disabled header and three IDs inside it first, then six IDs directly under view,
    * and returns kind 1.
    */
   public static JourneysBinding bind(View view) {
      int id = R.id.journeys_disabled_header;
      View headerView = c_2.o(view, id);
      // Failures are tracked at two levels: innerId for IDs inside the header, id for IDs under
      // view. A miss inside the header throws with the header's resources; any other miss leaves
      // this block and throws with view's resources.
      missingId: {
         if (headerView != null) {
            int innerId = R.id.ic_chevron;
            ImageView chevronView = (ImageView)c_2.o(headerView, innerId);
            if (chevronView != null) {
               innerId = R.id.ic_journey_icon;
               ImageView journeyIconView = (ImageView)c_2.o(headerView, innerId);
               if (journeyIconView != null) {
                  innerId = R.id.journey_disable_text;
                  TextView disableTextView = (TextView)c_2.o(headerView, innerId);
                  if (disableTextView != null) {
                     // The header binding is built directly from the three children just checked,
                     // so a header failure throws before filterView is tried.
                     ClimatePanelBinding header = new ClimatePanelBinding((ConstraintLayout)headerView, chevronView, journeyIconView, disableTextView, 2);
                     id = R.id.journeys_filter_view;
                     JourneysFilterView filterView = (JourneysFilterView)c_2.o(view, id);
                     if (filterView != null) {
                        id = R.id.journeys_layout_alert;
                        View child = c_2.o(view, id);
                        if (child != null) {
                           AlertBinding alert = AlertBinding.bind(child);
                           id = R.id.journeys_layout_proactiveCommunication;
                           child = c_2.o(view, id);
                           if (child != null) {
                              ProactiveCommunicationBinding proactiveCommunication = ProactiveCommunicationBinding.bind(child);
                              id = R.id.journeys_recyclerView;
                              RecyclerView recyclerView = (RecyclerView)c_2.o(view, id);
                              if (recyclerView != null) {
                                 id = R.id.journeys_swipe_container;
                                 SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout)c_2.o(view, id);
                                 if (swipeContainer != null) {
                                    id = R.id.journeys_viewGroup_progress;
                                    child = c_2.o(view, id);
                                    if (child != null) {
                                       TransportModeToggleBinding progress = TransportModeToggleBinding.bindTransportModeToggle(child);
                                       // view is cast to JourneysView. The results fill the slots
                                       // in the order they were checked, so the header goes to
                                       // firstView, the SwipeRefreshLayout to sixthView and the
                                       // progress binding to seventhView.
                                       return new JourneysBinding((JourneysView)view, header, filterView, alert, proactiveCommunication, recyclerView, swipeContainer, progress, 1);
                                    }
                                 }
                              }
                           }
                        }
                     }

                     // A view outside the disabled header is missing
                     break missingId;
                  }
               }
            }

            // Reached only when the header was found but one of its own children was not. If the
            // chevron is found but ic_journey_icon is not, innerId is ic_journey_icon here.
            String resourceName = headerView.getResources().getResourceName(innerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      // Reached when the header itself or any later direct child is missing; id holds the last ID
      // tried.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Requires seven MapErrorView children; each is cast as soon as its result is non-null.
    */
   public static JourneysBinding bindMapError(View view) {
      int id = R.id.map_error_general;
      MapErrorView generalError = (MapErrorView)c_2.o(view, id);
      if (generalError != null) {
         id = R.id.map_error_loading;
         MapErrorView loadingError = (MapErrorView)c_2.o(view, id);
         if (loadingError != null) {
            id = R.id.map_error_null_point;
            MapErrorView nullPointError = (MapErrorView)c_2.o(view, id);
            if (nullPointError != null) {
               id = R.id.map_error_permissions;
               MapErrorView permissionsError = (MapErrorView)c_2.o(view, id);
               if (permissionsError != null) {
                  id = R.id.parkedLocation_map_error_permissions;
                  MapErrorView parkedLocationPermissionsError = (MapErrorView)c_2.o(view, id);
                  if (parkedLocationPermissionsError != null) {
                     id = R.id.parkedLocation_map_unavailable;
                     MapErrorView parkedLocationUnavailable = (MapErrorView)c_2.o(view, id);
                     if (parkedLocationUnavailable != null) {
                        id = R.id.sendToCar_map_error_permissions;
                        MapErrorView sendToCarPermissionsError = (MapErrorView)c_2.o(view, id);
                        if (sendToCarPermissionsError != null) {
                           // view must be a FrameLayout. Slot order follows the check order, so
                           // parkedLocationUnavailable becomes sixthView and
                           // sendToCarPermissionsError becomes seventhView, with kind 2.
                           return new JourneysBinding((FrameLayout)view, generalError, loadingError, nullPointError, permissionsError, parkedLocationPermissionsError, parkedLocationUnavailable, sendToCarPermissionsError, 2);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
