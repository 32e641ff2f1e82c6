package app.dranovo;

import io.reactivex.functions.BiFunction;

import pairs.GuidesWithAttributes;

/**
 * Pairs a landing-screen event with the latest create-account URL (withLatestFrom): the event's
 * value comes first, the URL second.
 */
public final class DranoVoPredicate implements BiFunction<Object, Object, Object> {
    public static final DranoVoPredicate INSTANCE = new DranoVoPredicate();

    @Override
    public final Object apply(Object value, Object createAccountUrl) {
        return new GuidesWithAttributes<>(value, createAccountUrl);
    }
}
