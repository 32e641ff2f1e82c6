/*
 * Shows a map error panel made of an icon, a title and a message over a background, all read from
 * XML attributes when the view is created. The constructor inflates map_error into itself, looks
 * up the five required children, wraps them in a LoadingStateBinding and then applies the styled
 * attributes. setMessage, setTitle and setIcon later overwrite the same views.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.s_2;

import app.ui.binding.LoadingStateBinding;
import app.compat.ViewFinder;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public class MapErrorView extends RelativeLayout {
  public LoadingStateBinding binding;

  public MapErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.map_error, this);
    // missingId is moved to each id just before its lookup, so when a lookup returns null the
    // exception below names that view; for example, a missing icon leaves missingId at
    // journeyMap_errorIcon_imageView.
    int missingId = R.id.error_content;
    LinearLayout errorContent = (LinearLayout) ViewFinder.findChildViewById(this, R.id.error_content);
    if (errorContent != null) {
      missingId = R.id.journeyMap_errorIcon_imageView;
      ImageView iconView = (ImageView) ViewFinder.findChildViewById(this, R.id.journeyMap_errorIcon_imageView);
      if (iconView != null) {
        missingId = R.id.journeyMap_errorText_textView;
        TextView statusTextView = (TextView) ViewFinder.findChildViewById(this, R.id.journeyMap_errorText_textView);
        if (statusTextView != null) {
          missingId = R.id.journeyMap_errorTitle_textView;
          TextView detailTextView = (TextView) ViewFinder.findChildViewById(this, R.id.journeyMap_errorTitle_textView);
          if (detailTextView != null) {
            missingId = R.id.journeyMap_guideline_expanded;
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(this, R.id.journeyMap_guideline_expanded);
            if (guideline != null) {
              this.binding = new LoadingStateBinding(this, errorContent, iconView, statusTextView, detailTextView, guideline, 0);
              // Styled attribute index 1 gives the icon, 4 the title text, 2 the message text and
              // 0 the background; an absent string yields null, which TextView shows as empty, and
              // absent resources fall back to the defaults given here.
              TypedArray attributes = context.getTheme()
                  .obtainStyledAttributes(attrs, s_2.l, 0, 0);

              try {
                attributes.getInt(3, 0);

                ((ImageView) this.binding.iconView).setImageResource(attributes.getResourceId(1, R.drawable.ic_map_error_point));

                ((TextView) this.binding.detailTextView).setText(attributes.getString(4));
                ((TextView) this.binding.statusTextView).setText(attributes.getString(2));
                this.setBackgroundResource(attributes.getResourceId(0, R.color.map_background_transparent_90));
                LinearLayout progressView = (LinearLayout) this.binding.progressBar;
                progressView.getLayoutTransition().enableTransitionType(4);

              } finally {
                // recycle runs in finally so the TypedArray is released even if applying an
                // attribute throws.
                attributes.recycle();
              }
              return;
            }
          }
        }
      }
    }
    String resourceName = getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Message text goes to statusTextView and title text to detailTextView, the same views filled
   * from attribute indices 2 and 4 at creation.
   */
  public void setMessage(String message) {
    ((TextView) this.binding.statusTextView).setText(message);
  }

  public void setTitle(String title) {
    ((TextView) this.binding.detailTextView).setText(title);
  }

  public void setIcon(int iconId) {
    ((ImageView) this.binding.iconView).setImageResource(iconId);
  }
}
