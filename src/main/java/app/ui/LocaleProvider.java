package app.ui;

import io.reactivex.Observable;

import java.util.Locale;

/**
 * Implemented by SystemLocaleProvider, which takes the first locale of the resource configuration.
 */
public interface LocaleProvider {

  /**
   * @return The current Locale for the device. The language and country
   *     can be obtained from this object.
   */
  Locale getLocale();

  /**
   * @return An observable that notifies when the Locale for the device is updated.
   */
  Observable<Locale> getLocaleObservable();

  /**
   * @return language of the current Locale
   */
  String getLanguage2();
}
