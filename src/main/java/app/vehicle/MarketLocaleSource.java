/*
 * Use case that produces a String stream from primary market data. Markets parsed by
 * MelviNexRepository are wrapped first in a p_2 with RemoteMapper kind 27, then in another p_2
 * with SwitchFunction kind 14. The SwitchFunction receives this instance, giving it access to the
 * locale provider and the default locale. The default is fixed at construction as a
 * Language.Variant built from Locale.UK with the flag true.
 */
package app.vehicle;

import io.reactivex.internal.operators.single.t;

import java.util.Locale;

import app.usecase.UseCase;

import app.remote2.RemoteMapper;

import app.climate4.SwitchFunction;

import app.ui.LocaleProvider;

import melvinex.MelviNexRepository;

import rg.i;

import language.Language;

public final class MarketLocaleSource extends UseCase {
    public final Language.Variant defaultLocale;
    public final LocaleProvider localeProvider;
    public final MelviNexRepository primaryMarketRepository;

    public MarketLocaleSource(MelviNexRepository primaryMarketRepository, LocaleProvider localeProvider) {
        super();
        i.e(primaryMarketRepository, "primaryMarketRepository");
        i.e(localeProvider, "localeProvider");
        this.primaryMarketRepository = primaryMarketRepository;
        this.localeProvider = localeProvider;
        // Locale.UK.toString() yields "en_GB", with an underscore rather than the hyphen of a
        // language tag.
        String languageTag = Locale.UK.toString();
        i.d(languageTag, "UK.toString()");
        this.defaultLocale = new Language.Variant(languageTag, true);
    }

    @Override
    public final io.reactivex.o<String> getObservable() {
        t markets = this.primaryMarketRepository.parseMarkets();
        RemoteMapper mapper = new RemoteMapper(27);
        io.reactivex.internal.operators.single.p_2 mappedMarkets = new io.reactivex.internal.operators.single.p_2<>(markets, mapper);
        SwitchFunction switchFunction = new SwitchFunction(14, this);
        // The outer p_2 wraps the inner one, which wraps the parsed markets; the switch function
        // stage is therefore the last one applied.
        return new io.reactivex.internal.operators.single.p_2<>(mappedMarkets, switchFunction);
    }
}
