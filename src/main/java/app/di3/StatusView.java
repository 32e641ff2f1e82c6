/*
 * Compound status row that inflates its layout, binds seven child views into a DateChooserBinding,
 * and exposes setters for title, icon, description and sub-description plus fade and progress
 * states. Every setter reads the binding field, which the constructor assigns only after all seven
 * lookups succeed. Fading lowers alpha on three bound views; progress swaps visibility between
 * binding.date and binding.ch.
 */
package app.di3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.binding.DateChooserBinding;
import app.compat.ContextCompatHolder;
import app.compat.ViewFinder;
import app.ui.base.LifecycleRelativeLayout;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public class StatusView extends LifecycleRelativeLayout {
   /**
    * Alpha applied by setFadeState when faded, leaving views 30% opaque; ENABLED_ALPHA restores
    * full opacity.
    */
   public static final Float DISABLED_ALPHA = 0.3F;
   public static final Float ENABLED_ALPHA = 1.0F;
   public final DateChooserBinding binding;

   public StatusView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.main_status_view, this);
      // missingId always holds the ID about to be looked up, so when a lookup returns null the
      // exception names exactly that view; lookups stop at the first failure.
      int missingId = R.id.content_container;
      LinearLayout container = (LinearLayout)ViewFinder.find((View)this, R.id.content_container);
      if (container != null) {
         missingId = R.id.mainStatus_imageView_icon;
         ImageView icon = (ImageView)ViewFinder.find((View)this, R.id.mainStatus_imageView_icon);
         if (icon != null) {
            missingId = R.id.mainStatus_progress;
            ProgressBar progress = (ProgressBar)ViewFinder.find((View)this, R.id.mainStatus_progress);
            if (progress != null) {
               missingId = R.id.mainStatus_textView_description;
               TextView description = (TextView)ViewFinder.find((View)this, R.id.mainStatus_textView_description);
               if (description != null) {
                  missingId = R.id.mainStatus_textView_sub_description;
                  TextView subDescription = (TextView)ViewFinder.find((View)this, R.id.mainStatus_textView_sub_description);
                  if (subDescription != null) {
                     missingId = R.id.mainStatus_textView_title;
                     TextView title = (TextView)ViewFinder.find((View)this, R.id.mainStatus_textView_title);
                     if (title != null) {
                        missingId = R.id.mainStatus_view_chevron;
                        ImageView chevron = (ImageView)ViewFinder.find((View)this, R.id.mainStatus_view_chevron);
                        if (chevron != null) {
                           // Returning here skips the throw; binding is final and is assigned only
                           // on this success path.
                           this.binding = new DateChooserBinding(this, icon, progress, description, subDescription, title, chevron);
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only if a lookup returned null; for example, a missing title view leaves missingId
      // at mainStatus_textView_title.
      String resourceName = this.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void applyState(boolean faded, boolean inProgress) {
      // Fading changes alpha and progress changes visibility, so the two calls touch separate
      // properties and their order does not alter the outcome.
      this.setFadeState(faded);
      this.setProgress(inProgress);
   }

   @Override
   public final void dismissAlert() {
   }

   public final void hideSubDescription() {
      // 8 is View.GONE, so the view also gives up its layout space; showSubDescription sets 0
      // (VISIBLE) to undo it.
      this.binding.year.setVisibility(8);
   }

   @Override
   public final void onRetry() {
   }

   private void setFadeState(boolean faded) {
      View description;
      Float alpha;
      if (faded) {
         description = this.binding.month;
         alpha = DISABLED_ALPHA;
      } else {
         description = this.binding.month;
         alpha = ENABLED_ALPHA;
      }

      // Only binding.month, binding.ch and binding.year change alpha; the title and binding.date
      // keep theirs.
      description.setAlpha(alpha);
      ((ImageView)this.binding.ch).setAlpha(alpha);
      this.binding.year.setAlpha(alpha);
   }

   private void setProgress(boolean inProgress) {
      // In progress, binding.date becomes VISIBLE (0) and binding.ch INVISIBLE (4), which keeps
      // its space so the row does not shift; otherwise date is GONE (8) and ch VISIBLE.
      if (inProgress) {
         ((ProgressBar)this.binding.date).setVisibility(0);
         ((ImageView)this.binding.ch).setVisibility(4);
      } else {
         ((ProgressBar)this.binding.date).setVisibility(8);
         ((ImageView)this.binding.ch).setVisibility(0);
      }
   }

   public final void showSubDescription() {
      this.binding.year.setVisibility(0);
   }

   public ColorStateList getDescriptionColor() {
      // Returns the full ColorStateList of binding.month, which setDescriptionColor replaces with
      // a single resolved color.
      return this.binding.month.getTextColors();
   }

   @Override
   public void refresh() {
   }

   public void setDescription(String text) {
      this.binding.month.setText(text);
   }

   public void setDescriptionColor(int colorRes) {
      TextView description = this.binding.month;
      Context context = this.getContext();
      Object lock = ContextCompatHolder.lock;
      // colorRes is a color resource ID resolved against this view's context, not a packed ARGB
      // value.
      description.setTextColor(ContextCompatHolder.ColorCompat.resolve(context, colorRes));
   }

   public void setDescriptionStyle(int styleRes) {
      this.binding.month.setTextAppearance(this.getContext(), styleRes);
   }

   public void setIcon(int drawableRes) {
      ImageView icon = (ImageView)this.binding.ch;
      Context context = this.getContext();
      Object lock = ContextCompatHolder.lock;
      // drawableRes is a drawable resource ID; the resolved drawable replaces binding.ch's image.
      icon.setImageDrawable(ContextCompatHolder.DrawableResolver.getDrawable(context, drawableRes));
   }

   public void setSubDescription(String text) {
      this.binding.year.setText(text);
   }

   public void setSubDescriptionColor(int colorRes) {
      TextView subDescription = this.binding.year;
      Context context = this.getContext();
      Object lock = ContextCompatHolder.lock;
      subDescription.setTextColor(ContextCompatHolder.ColorCompat.resolve(context, colorRes));
   }

   /**
    * textRes is a string resource ID; the String overload below sets literal text instead.
    */
   public void setTitle(int textRes) {
      ((TextView)this.binding.title).setText(textRes);
   }

   public void setTitle(String text) {
      ((TextView)this.binding.title).setText(text);
   }

   @Override
   public void showError() {
   }
}
