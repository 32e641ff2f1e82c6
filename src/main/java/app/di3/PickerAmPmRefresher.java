package app.di3;

import com.prireto.jaguar.feature.main.MainPresenter.MainView;

/**
 * Variant 0 shows loading on a MainView; no other variant is used.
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
        return;
    }
  }
}
