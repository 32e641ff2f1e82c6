/*
 * Holds the views of the accept-rules screen in one of two shapes, told apart by variant. inflate
 * builds the layout with no parent. It then passes five IDs to c_2.o in a fixed order, wrapping
 * the included children with their own binding classes, and returns the variant 0 shape once every
 * result is non-null. A null result stops the chain and raises a NullPointerException naming that
 * ID. The fields are typed loosely because each shape stores different child types.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.compat.c_2;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import l1.a_2;

public final class AcceptRulesBinding implements a_2 {
   /**
    * Typed as ViewGroup so that either constructor's root fits; getRoot casts it back according to
    * variant.
    */
   public final ViewGroup rootView;

   public final View acceptButton;

   public final a_2 rulesProgress;

   public final ViewGroup webView;

   public final ToolbarBinding toolbar;

   public final Object loadErrorView;

   // Which layout this binding wraps: 0 has a ConstraintLayout root, 1 a LinearLayout root
   public final int variant;

   /**
    * Builds the variant 1 shape, which inflate never returns. In this shape the webView field
    * holds a CoordinatorLayout, not a WebView.
    */
   public AcceptRulesBinding(LinearLayout rootView, CoordinatorLayout acceptButton, JourneyDetailsContentBinding rulesProgress, CoordinatorLayout webView, ToolbarBinding toolbar, FrameLayout loadErrorView) {
      this.variant = 1;
      this.rootView = rootView;
      this.acceptButton = acceptButton;
      this.rulesProgress = rulesProgress;
      this.webView = webView;
      this.toolbar = toolbar;
      this.loadErrorView = loadErrorView;
   }

   public AcceptRulesBinding(ConstraintLayout rootView, Button acceptButton, TransportModeToggleBinding rulesProgress, ToolbarBinding toolbar, WebView webView, RESClimateBinding loadErrorView) {
      this.variant = 0;
      this.rootView = rootView;
      this.acceptButton = acceptButton;
      this.rulesProgress = rulesProgress;
      this.toolbar = toolbar;
      this.webView = webView;
      this.loadErrorView = loadErrorView;
   }

   public static AcceptRulesBinding inflate(LayoutInflater inflater) {
      // The null parent means nothing attaches the inflated view, so the caller must add getRoot()
      // to its own container.
      View view = inflater.inflate(R.layout.activity_accept_rules, (ViewGroup)null, false);
      // id always holds the most recent ID tried. If accept_button is found but
      // rule_viewGroup_progress is not, id is still rule_viewGroup_progress when the chain falls
      // through, and the message names it.
      int id = R.id.accept_button;
      Button acceptButton = (Button)c_2.o(view, id);
      if (acceptButton != null) {
         id = R.id.rule_viewGroup_progress;
         View child = c_2.o(view, id);
         if (child != null) {
            TransportModeToggleBinding rulesProgress = TransportModeToggleBinding.bindTransportModeToggle(child);
            id = R.id.toolbar_view;
            child = c_2.o(view, id);
            if (child != null) {
               ToolbarBinding toolbar = ToolbarBinding.bindToolbar(child);
               id = R.id.webView;
               WebView webView = (WebView)c_2.o(view, id);
               if (webView != null) {
                  id = R.id.webview_load_error_view;
                  child = c_2.o(view, id);
                  if (child != null) {
                     RESClimateBinding loadErrorView = RESClimateBinding.bind(child);
                     // The root is cast to ConstraintLayout, so a layout with another root type
                     // fails here with ClassCastException.
                     return new AcceptRulesBinding((ConstraintLayout)view, acceptButton, rulesProgress, toolbar, webView, loadErrorView);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      switch(this.variant) {
      case 0:
         return (ConstraintLayout)this.rootView;
      default:
         return (LinearLayout)this.rootView;
      }
   }
}
