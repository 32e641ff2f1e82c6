package app.di3;

import com.prireto.jaguar.feature.main.MainPresenter.MainView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

/**
 * Variant 0 shows loading on a MainView; any other value expects a RadialPickerLayout.
 */
public final class PickerAmPmRefresher implements Runnable {
  public final int variant;
  public final Object target;

  public PickerAmPmRefresher(int i, Object obj) {
    this.variant = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    int i = this.variant;
    Object obj = this.target;
    switch (i) {
      case 0:
        ((MainView) obj).showLoading();
        return;
      default:
        RadialPickerLayout radialPickerLayout = (RadialPickerLayout) obj;
        radialPickerLayout.k.setAmOrPmPressed(radialPickerLayout.B);
        // invalidate() follows the setter so the redraw uses the new am/pm pressed state.
        radialPickerLayout.k.invalidate();
        return;
    }
  }
}
