package androidx.fragment.app;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;

import java.util.ArrayList;
import java.util.List;

import app.alarm2.AlarmResponse;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * The app's grouped lambdas under this name: {@link #a} pairs two latest values (t1 to t2), a new
 * instance joins the latest values of a list of page streams into the pages that are available, and
 * {@link #P0} picks and fills the analytics event of an alarm response.
 */
public final class n0_2 implements Function<Object[], List<Object>> {

    /** Joins two latest values into a Pair, first source first. */
    public static final BiFunction<Object, Object, Pair<Object, Object>> a = Pair::new;

    public n0_2() {
    }

    public n0_2(int kind) {
    }

    /**
     * Each value is a Pair of a page and whether its required features are available; the pages
     * that are available are kept, in source order.
     */
    @Override
    public List<Object> apply(Object[] values) {
        List<Object> pages = new ArrayList<>(values.length);
        for (Object value : values) {
            Pair<?, ?> pair = (Pair<?, ?>) value;
            if (Boolean.TRUE.equals(pair.getSecond())) {
                pages.add(pair.getFirst());
            }
        }
        return pages;
    }

    /**
     * The success event, with the given values added as strings, when the response succeeded;
     * otherwise the failure event, with the error code added when there is one.
     */
    @SafeVarargs
    public static Event P0(AlarmResponse response, Event success, Event failure, Pair<AnalyticsValueKey, ?>... values) {
        if (response.isSuccess()) {
            for (Pair<AnalyticsValueKey, ?> value : values) {
                success.addStringValue(value.getFirst(), String.valueOf(value.getSecond()));
            }
            return success;
        }
        Integer errorCode = response.getErrorCode();
        if (errorCode != null) {
            failure.addStringValue(AnalyticsValueKey.GM_ERROR_CODE, String.valueOf(errorCode));
        }
        return failure;
    }
}
