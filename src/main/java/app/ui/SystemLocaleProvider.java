/*
 * Reports the device's primary locale and language from the context's configuration and offers a
 * stream of locale changes. That stream comes from LOCALE_CHANGED broadcasts, each mapped by a
 * type-0 CompositeCallback to the locale read at that moment. Its builder is the f method of a
 * local class held in an eg.j_2 field, and getLocaleObservable reads it through getValue.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.Locale;

/**
 * Provides the Locale for the OS. Including observing for changes.
 */
public final class SystemLocaleProvider implements LocaleProvider {

  public final Context context;
  public final eg.j_2 localeObservable;

  /**
   * Constructs a SystemLocaleProvider
   *
   * @param context the context in which this class is configured (not null)
   */
  public SystemLocaleProvider(Context context) {
    this.context = context;
    final class LocaleChangedStream extends rg.k_2 implements qg.a_2 {
      public LocaleChangedStream() {
        super(0);
      }

      @Override
      public final Object f() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.LOCALE_CHANGED");
        Context broadcastContext = SystemLocaleProvider.this.context;
        io.reactivex.internal.operators.observable.h_2 broadcasts = io.reactivex.i
                .m(new BroadcastOnSubscribe(broadcastContext, filter));
        // Type 0 is the CompositeCallback branch that returns this provider's getLocale for each
        // broadcast intent.
        CompositeCallback toLocale = new CompositeCallback(0, SystemLocaleProvider.this);
        return new q0_2<>(broadcasts, toLocale).p().F();
      }
    }
    localeObservable = new eg.j_2<>(new LocaleChangedStream());
  }

  @Override public final Locale getLocale() {
    // Only the first entry of the configured locale list is used, which is the user's top
    // preference.
    Locale locale = context.getResources().getConfiguration().getLocales().get(0);
    rg.i.d(locale, "context.resources.configuration.locales[0]");
    return locale;
  }

  @Override public final Observable<Locale> getLocaleObservable() {
      Object value = localeObservable.getValue();
      rg.i.d(value, "<get-localeObservable>(...)");
      return (Observable) value;  }

  @Override public final String getLanguage2() {
    // Yields the language code alone, such as "en" for an English locale in any region.
    String language = getLocale().getLanguage();
    rg.i.d(language, "locale.language");
    return language;
  }
}
