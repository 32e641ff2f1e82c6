/*
 * Holds one of three small layouts behind a shared root and two views, with kind recording which:
 * 0 for a ConstraintLayout supplied by a caller, 1 for a status bar FrameLayout with two
 * TextViews, 2 for a toolbar with a close button and a title. Each constructor stores the two
 * views and copies them into alias fields, and getRoot casts the root by kind. bindToolbar and
 * bindStatusBar each require two children and throw a NullPointerException naming the first
 * missing ID; bind forwards to bindToolbar.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.c_2;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import l1.a_2;

public final class StatusBarBinding implements a_2 {
   public final ViewGroup root;

   /**
    * Holds an ImageView for kinds 0 and 2 (an ImageButton from bindToolbar) and a TextView for
    * kind 1.
    */
   public final View secondView;

   public final TextView firstView;

   // Which layout this binding wraps: 0 ConstraintLayout, 1 status bar, 2 toolbar
   public final int kind;
   // The same views under the names their callers read them by.
   public final View layout;
   public final View closeButton;
   public final TextView title;
   public final TextView stateText;
   public final View stateView;

   /**
    * kind comes from the caller. bindToolbar passes 2, which means root must be a Toolbar for
    * getRoot's cast.
    */
   public StatusBarBinding(ViewGroup root, ImageView secondView, TextView firstView, int kind) {
      this.kind = kind;
      this.root = root;
      this.secondView = secondView;
      this.firstView = firstView;
      this.layout = this.root;
      this.closeButton = this.secondView;
      this.title = this.firstView;
      this.stateText = this.firstView;
      this.stateView = this.secondView;
   }

   /**
    * In the status bar form the error text goes to firstView and the requesting text to
    * secondView, so closeButton and stateView both hold the requesting TextView.
    */
   public StatusBarBinding(FrameLayout root, TextView firstView, TextView secondView) {
      this.kind = 1;
      this.root = root;
      this.firstView = firstView;
      this.secondView = secondView;
      this.layout = this.root;
      this.closeButton = this.secondView;
      this.title = this.firstView;
      this.stateText = this.firstView;
      this.stateView = this.secondView;
   }

   @Override
   public final View getRoot() {
      switch(this.kind) {
      case 0:
         return (ConstraintLayout)this.root;
      case 1:
         return (FrameLayout)this.root;
      default:
         // Any kind besides 0 and 1 is cast to Toolbar.
         return (Toolbar)this.root;
      }
   }

   public static StatusBarBinding bindToolbar(View view) {
      int id = R.id.btn_close;
      ImageButton closeButton = (ImageButton)c_2.o(view, id);
      if (closeButton != null) {
         id = R.id.toolbar_textView_title;
         TextView titleView = (TextView)c_2.o(view, id);
         if (titleView != null) {
            return new StatusBarBinding((Toolbar)view, closeButton, titleView, 2);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static StatusBarBinding bindStatusBar(View view) {
      int id = R.id.statusBar_textView_error;
      TextView errorView = (TextView)c_2.o(view, id);
      if (errorView != null) {
         id = R.id.statusBar_textView_requesting;
         TextView requestingView = (TextView)c_2.o(view, id);
         if (requestingView != null) {
            return new StatusBarBinding((FrameLayout)view, errorView, requestingView);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    /** The toolbar form under the name the PIN dialog calls it by. */
   public static StatusBarBinding bind(View view) {
       return bindToolbar(view);
   }
}
