package language;

import java.util.List;
import java.util.Map;

/**
 * The parsed market configuration: the markets in file order, and for a device language the
 * locale to fall back on (baselanguage entries, defaultlanguage to defaultlanguageregion).
 */
public final class LanguageConfig {
    public final List<Language> markets;
    public final Map<String, String> localesByLanguage;

    public LanguageConfig(List<Language> markets, Map<String, String> localesByLanguage) {
        rg.i.e(markets, "markets");
        rg.i.e(localesByLanguage, "localesByLanguage");
        this.markets = markets;
        this.localesByLanguage = localesByLanguage;
    }
}
