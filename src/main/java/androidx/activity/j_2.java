package androidx.activity;

import android.view.View;

import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.view.rx.ViewClickObservable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import kotlin.Pair;
import kotlin.Triple;

/**
 * The app's grouped helpers under this name: {@link #e} gives a view's clicks, {@link #j} frames a
 * map camera on bounds, and an instance combines the latest values of two sources into a Pair, of
 * three into a Triple, and of a list of sources into a list in source order.
 */
public final class j_2 implements BiFunction<Object, Object, Pair<Object, Object>>,
        Function3<Object, Object, Object, Triple<Object, Object, Object>>, Function<Object[], List<Object>> {

    /** Emits Unit for each click on the view. */
    public static ViewClickObservable e(View view) {
        return new ViewClickObservable(view);
    }

    /** Moves the camera so the whole of the bounds shows, the given padding in pixels from each edge. */
    public static CameraUpdate j(LatLngBounds bounds, int padding) {
        return CameraUpdateFactory.newLatLngBounds(bounds, padding);
    }

    @Override
    public Pair<Object, Object> apply(Object t1, Object t2) {
        return new Pair<>(t1, t2);
    }

    @Override
    public Triple<Object, Object, Object> apply(Object t1, Object t2, Object t3) {
        return new Triple<>(t1, t2, t3);
    }

    @Override
    public List<Object> apply(Object[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
