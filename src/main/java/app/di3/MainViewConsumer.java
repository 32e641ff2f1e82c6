/*
 * Pushes stream values into the main view, chosen by kind: kind 0 shows a list of vehicle names as
 * given, and any other kind reads a Boolean.
 */
package app.di3;

import com.prireto.jaguar.feature.main.MainPresenter;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MainViewConsumer implements Consumer {
  // Selects the handled value: 0 for vehicle name lists, otherwise the splash flag.
  public final int kind;

  public final MainPresenter.MainView view;

  public MainViewConsumer(MainPresenter.MainView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void accept(Object value) {
    switch (this.kind) {

      case 0:
        this.view.showVehicleNames((List) value);
        break;
      default:
        // Only true shows the splash; false does nothing and a null Boolean throws on unboxing.
        if ((Boolean) value) {
          this.view.showSplash();
        }
        break;
    }
  }
}
