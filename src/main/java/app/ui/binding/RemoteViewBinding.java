/*
 * Gathers the remote screen: a RemoteView root, a tab layout, a view pager and four nested section
 * bindings. bind checks each required child in order and passes the alert, pin, proactive
 * communication and warnings children to that section's bind. AlertBinding.bind throws with its
 * own inner id, so an alert layout missing its title fails here even though remote_alertView
 * exists. The progress child is wrapped directly in a TransportModeToggleBinding. A missing
 * top-level child throws NullPointerException naming that child's id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.prireto.jaguar.feature.main.remotefunction.RemoteTabLayout;
import com.prireto.jaguar.feature.main.remotefunction.RemoteView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class RemoteViewBinding implements l1.a_2 {
  public final RemoteView root;

  public final AlertBinding alertSection;

  public final PinBinding pinSection;

  public final ProactiveCommunicationBinding proactiveSection;

  /**
   * Built in bind straight from the progress child, not through a bind method of its own.
   */
  public final TransportModeToggleBinding progressSection;

  public final RemoteTabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final RenvaVexBinding warningsSection;
  // The root under the name the home screen reads it by.
  public final View rootView;

  public RemoteViewBinding(RemoteView rootView, AlertBinding alertSection,
      PinBinding pinSection, ProactiveCommunicationBinding proactiveSection,
      TransportModeToggleBinding progressSection, RemoteTabLayout tabLayout,
      ViewPager2 viewPager, RenvaVexBinding warningsSection) {
    this.root = rootView;
    this.alertSection = alertSection;
    this.pinSection = pinSection;
    this.proactiveSection = proactiveSection;
    this.progressSection = progressSection;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.warningsSection = warningsSection;
    // rootView and root are the same object.
    this.rootView = this.root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static RemoteViewBinding bind(View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      View alertView = cf.c_2.o(rootView, R.id.remote_alertView);
      if (alertView == null) {
        id = R.id.remote_alertView;
        break missingId;
      }
      // The nested bind runs before the later top-level checks, so if both the alert title and the
      // pin view are missing, the alert's error is the one thrown.
      AlertBinding alertSection = AlertBinding.bind(alertView);

      View pinView = cf.c_2.o(rootView, R.id.remote_pinView);
      if (pinView == null) {
        id = R.id.remote_pinView;
        break missingId;
      }
      PinBinding pinSection = PinBinding.bind(pinView);

      View proactiveCommunicationView = cf.c_2.o(rootView, R.id.remote_proactiveCommunicationView);
      if (proactiveCommunicationView == null) {
        id = R.id.remote_proactiveCommunicationView;
        break missingId;
      }
      ProactiveCommunicationBinding proactiveSection = ProactiveCommunicationBinding.bind(proactiveCommunicationView);

      View progressView = cf.c_2.o(rootView, R.id.remote_progressView);
      if (progressView == null) {
        id = R.id.remote_progressView;
        break missingId;
      }
      // The cast requires the progress child to be a FrameLayout.
      TransportModeToggleBinding progressSection = new TransportModeToggleBinding((FrameLayout) progressView, 0);

      RemoteTabLayout tabLayout = (RemoteTabLayout) cf.c_2.o(rootView, R.id.remote_tabLayout);
      if (tabLayout == null) {
        id = R.id.remote_tabLayout;
        break missingId;
      }

      LinearLayout tabsContainer = (LinearLayout) cf.c_2.o(rootView, R.id.remote_tabsContainer);
      if (tabsContainer == null) {
        id = R.id.remote_tabsContainer;
        break missingId;
      }

      ViewPager2 viewPager = (ViewPager2) cf.c_2.o(rootView, R.id.remote_viewPager);
      if (viewPager == null) {
        id = R.id.remote_viewPager;
        break missingId;
      }

      View warningsView = cf.c_2.o(rootView, R.id.remote_warningsView);
      if (warningsView == null) {
        id = R.id.remote_warningsView;
        break missingId;
      }
      RenvaVexBinding warningsSection = RenvaVexBinding.bind(warningsView);

      // The cast requires rootView to be a RemoteView.
      return new RemoteViewBinding((RemoteView) rootView, alertSection, pinSection, proactiveSection,
          progressSection, tabLayout, viewPager, warningsSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
