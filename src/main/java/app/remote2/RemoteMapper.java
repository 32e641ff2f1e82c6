package app.remote2;

import com.prireto.jaguar.api.peltevo.GuardianAlarmInfo;
import com.prireto.jaguar.api.user.UserInfo;

import io.reactivex.functions.Function;

import kotlin.Pair;

import language.LanguageConfig;

/**
 * Grouped mapping Function that captures nothing; the case number picks the body.
 */
public final class RemoteMapper implements Function<Object, Object> {
    public final int kind;

    public RemoteMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 6:
                // The guardian mode alarm is identified by its id.
                return ((GuardianAlarmInfo) value).getId();
            case 7:
                // A click on the guardian mode view carries no PIN: it maps to the empty PIN,
                // which the PIN filter after it drops.
                return "";
            case 24:
                // Only the user's preferences (the units) are read from the user info.
                return ((UserInfo) value).getUserPreferences();
            case 25:
                // The privacy policy interval timer has run out: the policy is due.
                return Boolean.TRUE;
            case 27: {
                // The bundled market configuration as the locale variants of its languages (the
                // entries the market locale is chosen from) and its locale overrides.
                LanguageConfig config = (LanguageConfig) value;
                java.util.List<language.Language.Variant> variants = new java.util.ArrayList<>();
                for (language.Language market : config.markets) {
                    variants.addAll(market.variants);
                }
                return new Pair<>(variants, config.localesByLanguage);
            }
            default:
                throw new IllegalStateException("RemoteMapper kind " + kind);
        }
    }
}
