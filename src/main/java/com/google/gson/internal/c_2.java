package com.google.gson.internal;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.R;

import androidx.browser.customtabs.CustomTabsIntent;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import dagger.internal.Preconditions;

import storage.SecureStorage;

/**
 * Helpers that the shrinker merged into one class: the injection code's null checks, the
 * comparators' null-safe compare, the custom-tab set-up, a stored-value lookup, the bottom sheet's
 * attributes and two stream combiners.
 */
public final class c_2 implements Function<Object[], List<Object>>, BiFunction<Object, Object, Pair<Object, Object>> {

    /** The zip combiner that pairs its two values. */
    public static final c_2 c = new c_2();

    /**
     * The bottom sheet attributes MapBottomSheetBehavior reads, at the indices it reads them:
     * 6 hideable, 7 peek height, 9 skip collapsed.
     */
    public static final int[] h = {
            android.R.attr.elevation, R.attr.backgroundTint, R.attr.behavior_draggable,
            R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents, R.attr.behavior_halfExpandedRatio,
            R.attr.behavior_hideable, R.attr.behavior_peekHeight, R.attr.behavior_saveFlags,
            R.attr.behavior_skipCollapsed, R.attr.gestureInsetBottomIgnored, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay};

    /** Keeps, in order, the first value of each (item, available) pair whose flag is true. */
    @Override
    public List<Object> apply(Object[] pairs) {
        List<Object> items = new ArrayList<>();
        for (Object value : pairs) {
            Pair<?, ?> pair = (Pair<?, ?>) value;
            if (Boolean.TRUE.equals(pair.getSecond())) {
                items.add(pair.getFirst());
            }
        }
        return items;
    }

    @Override
    public Pair<Object, Object> apply(Object first, Object second) {
        return new Pair<>(first, second);
    }

    /** A component method's result; null is refused. */
    public static <T> T c(T reference) {
        return Preconditions.checkNotNullFromComponent(reference);
    }

    /** A provides method's result; null is refused. */
    public static <T> T d(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    /** Compares two values that may be null; null comes first. */
    public static int g(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Gives a custom tab the toolbar colour of the context's theme. */
    public static void h(CustomTabsIntent.Builder builder, Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)) {
            builder.setToolbarColor(value.data);
        }
    }

    public static void h(p.i.a_2 builder, Context context) {
        h(builder.b, context);
    }

    /** Hands the value stored under key to onValue, or calls onMissing when none is stored. */
    public static void j(SecureStorage storage, String key, KClass type, Function1 onValue, Function0 onMissing) {
        Object value = storage.read(JvmClassMappingKt.getJavaClass(type), key);
        if (value != null) {
            onValue.invoke(value);
        } else {
            onMissing.invoke();
        }
    }

    /** Lets a Kotlin property be read reflectively whatever its visibility. */
    public static void p(kotlin.reflect.KProperty1<?, ?> property) {
        kotlin.reflect.jvm.KCallablesJvm.setAccessible(property, true);
    }
}
