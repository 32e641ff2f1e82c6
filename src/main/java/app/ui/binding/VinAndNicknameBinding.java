/*
 * Holds ten slots shared by three layouts, told apart by kind. Kind 2 is the vehicle VIN and
 * nickname view that bind builds, kind 0 is a climate-events layout rooted at a LinearLayout, and
 * kind 1 is a climate-scheduler constraint layout. Each constructor maps its arguments onto the
 * same fields, so listView, for example, is an ImageView in one shape, a RecyclerView in another
 * and a ScrollView in the third. The root moves as well: getRoot reads container for kinds 0 and 1
 * but vinRoot for kind 2. firstExtra and secondExtra are typed Object because kind 0 stores nested
 * bindings there.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.more.VinAndNicknameView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class VinAndNicknameBinding implements l1.a_2 {
  public final int kind;

  /**
   * Root for kinds 0 and 1; in kind 2 it holds the vin LinearLayout passed by bind.
   */
  public final ViewGroup container;

  public final View iconView;

  public final View actionView;

  public final TextView label;

  public final View progressView;

  public final View listView;

  /**
   * Root for kind 2 only; kinds 0 and 1 store an inner container here.
   */
  public final ViewGroup vinRoot;

    public final TextView value;

  /**
   * Holds a ConstraintLayout in kind 2, a ToolbarBinding in kind 0 and a plain View in kind 1.
   */
  public final Object firstExtra;

  public final Object secondExtra;

  /**
   * Fields follow argument position: from bind, the vehicle settings text becomes label, the
   * nickname text becomes value and the VIN text becomes secondExtra.
   */
  public VinAndNicknameBinding(VinAndNicknameView rootView, ImageView listView, ImageView vin,
      TextView vinLabel, ImageView vinFeatures, ImageView vinTile,
      ConstraintLayout solleTor, LinearLayout vehicleFeatures, TextView vehicleFeaturesEmptyState,
      TextView vehicleTile) {
      this.kind = 2;
      this.vinRoot = rootView;
    this.iconView = listView;
    this.actionView = vin;
    this.label = vinLabel;
    this.progressView = vinFeatures;
    this.listView = vinTile;
        this.firstExtra = solleTor;
        this.container = vehicleFeatures;
    this.value = vehicleFeaturesEmptyState;
      this.secondExtra = vehicleTile;
  }

  public VinAndNicknameBinding(LinearLayout rootView, FrameLayout climateEvents,
      TextView chooseClimateEventSubTitle, AppCompatImageView bottomSheetArrow,
      TextView closeBottomSheetButton, LinearLayout climateEventsContainer,
      ProgressBar climateEventsProgress, RecyclerView climateEventsList,
      ToolbarBinding firstInclude, BottomBarErrorBinding secondInclude) {
      // firstExtra and secondExtra keep the nested toolbar and bottom-bar error bindings rather
      // than views.
      this.kind = 0;
    this.container = rootView;
    this.iconView = climateEvents;
    this.label = chooseClimateEventSubTitle;
    this.actionView = bottomSheetArrow;
    this.value = closeBottomSheetButton;
    this.vinRoot = climateEventsContainer;
    this.progressView = climateEventsProgress;
    this.listView = climateEventsList;
    this.firstExtra = firstInclude;
    this.secondExtra = secondInclude;
  }

    public VinAndNicknameBinding(ConstraintLayout rootView, ConstraintLayout climateEventPrimary,
                                  ConstraintLayout climateSchedulerScrim, Button climateEventsButton,
                                  TextView climateSelect, ImageView climatePrimary,
                                  ScrollView climateBelrevan, TextView temperatureSetting,
                                  View belrevanToggle, View primaryToggle) {
        // Both toggles are plain Views stored in the Object extras, and value holds the
        // temperature setting text.
        this.kind = 1;
        this.container = rootView;
        this.vinRoot = climateEventPrimary;
        this.iconView = climateSchedulerScrim;
        this.actionView = climateEventsButton;
        this.label = climateSelect;
        this.progressView = climatePrimary;
        this.listView = climateBelrevan;
        this.value = temperatureSetting;
        this.firstExtra = belrevanToggle;
        this.secondExtra = primaryToggle;
    }


  /**
   * Checks nine children in order and throws NullPointerException for the first one that is null;
   * for example, a layout with the settings icon but no chevron reports the chevron's id.
   */
  public static VinAndNicknameBinding bind(View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      ImageView moreSolleTor = (ImageView) cf.c_2.o(rootView, R.id.more_vehicle_settings);
      if (moreSolleTor == null) {
        id = R.id.more_vehicle_settings;
        break missingId;
      }

      ImageView vehicleChevron = (ImageView) cf.c_2.o(rootView, R.id.vehicle_chevron);
      if (vehicleChevron == null) {
        id = R.id.vehicle_chevron;
        break missingId;
      }

      TextView solleTor = (TextView) cf.c_2.o(rootView, R.id.vehicle_settings);
      if (solleTor == null) {
        id = R.id.vehicle_settings;
        break missingId;
      }

      ImageView vinViewImageViewClipboard = (ImageView) cf.c_2.o(rootView, R.id.vinView_imageView_clipboard);
      if (vinViewImageViewClipboard == null) {
        id = R.id.vinView_imageView_clipboard;
        break missingId;
      }

      ImageView vinViewImageViewOutline = (ImageView) cf.c_2.o(rootView, R.id.vinView_imageView_outline);
      if (vinViewImageViewOutline == null) {
        id = R.id.vinView_imageView_outline;
        break missingId;
      }

      ConstraintLayout vinViewLayoutSolleTor = (ConstraintLayout) cf.c_2.o(rootView,
          R.id.vinView_layout_solleTor);
      if (vinViewLayoutSolleTor == null) {
        id = R.id.vinView_layout_solleTor;
        break missingId;
      }

      LinearLayout vinViewLayoutVin = (LinearLayout) cf.c_2.o(rootView, R.id.vinView_layout_vin);
      if (vinViewLayoutVin == null) {
        id = R.id.vinView_layout_vin;
        break missingId;
      }

      TextView vinViewTextViewNickname = (TextView) cf.c_2.o(rootView, R.id.vinView_textView_nickname);
      if (vinViewTextViewNickname == null) {
        id = R.id.vinView_textView_nickname;
        break missingId;
      }

      TextView vinViewTextViewVin = (TextView) cf.c_2.o(rootView, R.id.vinView_textView_vin);
      if (vinViewTextViewVin == null) {
        id = R.id.vinView_textView_vin;
        break missingId;
      }

        // Position decides the field. For example, moreSolleTor becomes iconView,
        // vehicleChevron becomes actionView, the clipboard image becomes progressView and the
        // outline becomes listView.
        return new VinAndNicknameBinding((VinAndNicknameView) rootView, moreSolleTor,
                vehicleChevron, solleTor, vinViewImageViewClipboard, vinViewImageViewOutline,
                vinViewLayoutSolleTor, vinViewLayoutVin,
                vinViewTextViewNickname, vinViewTextViewVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

      @Override
      public View getRoot() {
          switch (kind) {
              // Kinds 0 and 1 return container cast to their constructor's root type; any other
              // kind, including bind's 2, returns vinRoot cast to VinAndNicknameView.
              case 0 -> {return (LinearLayout) container;}
              case 1 -> {return (ConstraintLayout) container;}
              default -> {return (VinAndNicknameView) vinRoot;}
          }
      }
}
