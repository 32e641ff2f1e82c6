package app.di.features;

import app.airquality.AirQualityPresenter;

import com.prireto.jaguar.api.airquality.AirQualityResult;

import io.reactivex.functions.Consumer;

/**
 * Consumer with two captures; kind selects the branch. 4: the air quality debug screen (its view
 * and presenter) got a result: loading ends and the result is shown as the subtitle.
 */
public final class AirQualityResultHandler implements Consumer {
  public final int kind;
  public final Object target;
  public final Object argument;

  public AirQualityResultHandler(final int kind, final Object target, final Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void accept(final Object value) {
    switch (kind) {
      case 4: {
        AirQualityPresenter.AirQualityView view = (AirQualityPresenter.AirQualityView) target;
        AirQualityResult result = (AirQualityResult) value;
        view.setLoading(false);
        view.setSubtitle(String.valueOf(result));
        return;
      }
      default:
        throw new IllegalArgumentException("No consumer for kind " + kind);
    }
  }
}
