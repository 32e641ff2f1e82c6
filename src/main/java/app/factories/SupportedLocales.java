/*
 * Holds a fixed set of locale tags. Each language appears as a bare code and with at least one
 * hyphenated region, such as de and de-DE, or fr with six regional variants.
 */
package app.factories;

import java.util.HashSet;

public final class SupportedLocales {
    /**
     * A final reference to a public, mutable HashSet filled by an anonymous subclass's instance
     * initializer, so any code can add or remove entries. contains() matches exact, case-sensitive
     * strings: en-US matches, but en_US, en-us and en-AU do not, and a caller that wants en-AU
     * accepted must test the bare en separately.
     */
    public static final HashSet<String> LOCALES = new HashSet<String>() {
        {
            add("bg");
            add("bg-BG");
            add("cs");
            add("cs-CZ");
            add("da");
            add("da-DK");
            add("de");
            add("de-DE");
            add("el");
            add("el-CY");
            add("el-GR");
            add("en");
            add("en-CA");
            add("en-GB");
            add("en-US");
            add("es");
            add("es-ES");
            add("fi");
            add("fi-FI");
            add("fr");
            add("fr-BE");
            add("fr-CA");
            add("fr-CH");
            add("fr-FR");
            add("fr-LU");
            add("fr-MA");
            add("hr");
            add("hr-HR");
            add("hu");
            add("hu-HU");
            add("hy");
            add("hy-AM");
            add("it");
            add("it-IT");
            add("ja");
            add("ja-JP");
            add("ko");
            add("ko-KR");
            add("nb");
            add("nb-NO");
            add("nl");
            add("nl-NL");
            add("pl");
            add("pl-PL");
            add("pt");
            add("pt-BR");
            add("pt-PT");
            add("ro");
            add("ro-RO");
            add("ru");
            add("ru-RU");
            add("sk");
            add("sk-SK");
            add("sv");
            add("sv-SE");
            add("sl");
            add("sl-SI");
            add("tr");
            add("tr-TR");
            add("uk");
            add("uk-UA");
            add("zh");
            add("zh-CN");
            add("zh-HK");
            add("zh-MO");
            add("zh-TW");
        }
    };
}
