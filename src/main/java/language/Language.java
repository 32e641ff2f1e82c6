package language;

import java.util.List;

/**
 * One market of the market configuration: its code, its display title (already resolved from
 * the string resource the file names) and its language variants, one of which may be the
 * default.
 */
public final class Language {
    public final String market;
    public final String title;
    public final List<Variant> variants;

    public Language(String market, String title, List<? extends Variant> variants) {
        rg.i.e(market, "market");
        rg.i.e(title, "title");
        rg.i.e(variants, "variants");
        this.market = market;
        this.title = title;
        this.variants = (List<Variant>) variants;
    }

    /** A locale of the market, such as "de_DE", and whether it is the market's default. */
    public static class Variant {
        public final String locale;
        public final boolean isDefault;

        public Variant(String locale, boolean isDefault) {
            rg.i.e(locale, "locale");
            this.locale = locale;
            this.isDefault = isDefault;
        }
    }

    /** A variant as the parser reads it from a code element (name and default). */
    public static final class Code extends Variant {
        public Code(String name, boolean isDefault) {
            super(name, isDefault);
        }
    }
}
