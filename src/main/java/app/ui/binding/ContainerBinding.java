package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import l1.a_2;

public final class ContainerBinding implements a_2 {
   public final ViewGroup root;

   public final Object content;

   // Which layout this binding wraps: 0 has a LinearLayout root, others a ConstraintLayout root
   public final int kind;

   @Override
   public final View getRoot() {
      switch(this.kind) {
      case 0:
         return (LinearLayout)this.root;
      default:
         return (ConstraintLayout)this.root;
      }
   }
   // The content under the name the cabin air cleaning prototype reads its toolbar by.
   public final Object toolbarBinding;

   /**
    * kind decides getRoot's cast, so root must be a LinearLayout for 0 and a ConstraintLayout
    * otherwise. content is kept untyped.
    */
   public ContainerBinding(int kind, ViewGroup root, Object content) {
      this.kind = kind;
      this.root = root;
      this.content = content;
      this.toolbarBinding = this.content;
   }
}
