/*
 * Static helpers for subscription checks on a ServiceName set, sometimes with a VehicleType, plus
 * small list and set builders and a failure wrapper pair. In that pair, toFailure wraps an
 * exception and throwIfFailure throws it again. getColorStateList keeps a static cache keyed by
 * resources plus theme, guarded by one lock, and reuses an entry only while its stored
 * configuration matches the current one. The class is also an RxJava BiFunction that pairs a
 * service set with a vehicle type.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.u0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import app.ui.dispatch.TimePickerWrapper;

import climate2.ClimateOption;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import eg.h_2;

import fg.v_2;
import fg.x_2;

import gj.a1_2;
import gj.h0_2;
import gj.o0_2;
import gj.v0_2;
import gj.y0_2;


import ig.f_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import qg.l_2;

import rg.i;

/**
 * Its apply pairs a service set with a vehicle type into RenvaVexProvider.ServicesAndVehicleType.
 */
public class ServiceUtils implements io.reactivex.functions.BiFunction {
    public static final kotlin.coroutines.Continuation[] EMPTY_ARRAY = new kotlin.coroutines.Continuation[0];

    // Adds a fresh job to the context when it does not carry one yet.
    public static final lj.c_2 createScopeWithDefaults(f_2 context) {
        return new lj.c_2(context.get(v0_2.b_2.a) == null ? context.plus(new y0_2(null)) : context);
    }

    /**
     * True when any remote feature is subscribed: RDL or RDU, HBLF, REON, RHON, CAC, or ECC on a
     * BEV or PHEV. For example {ECC} with PHEV gives true, while {BCALL} alone gives false.
     */
    public static final boolean hasRemoteServices(Set set, VehicleType vehicleType) {
        i.e(set, "<this>");
        i.e(vehicleType, "vehicleType");
        // The ternary maps the RDL/RDU test to 1 when either service is present, so the comparison
        // with 0 is only that presence check.
        return (!set.contains(ServiceName.RDL) && !set.contains(ServiceName.RDU) ? 0 : 1) != 0
                || set.contains(ServiceName.HBLF) || set.contains(ServiceName.REON) || hasRhonService(set) || hasEccForElectrified(set, vehicleType)
                || set.contains(ServiceName.CAC);
    }

    /**
     * Wraps the exception in h_2.a_2, the type that throwIfFailure checks for and throws again.
     */
    public static final h_2.a_2 toFailure(Throwable exception) {
        i.e(exception, "exception");
        return new h_2.a_2(exception);
    }

    /**
     * Tries the cache first, then inflates the resource XML and caches the result, and finally
     * asks the framework, whose answer is not cached.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        Object holder = c0.a_2.a;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        d0.e_2.b_2 key = new d0.e_2.b_2(resources, theme);
        Object lock = d0.e_2.c;
        ColorStateList list;
        ColorStateList result;
        cached: {
            synchronized (lock) {
                SparseArray<d0.e_2.a_2> array = d0.e_2.b.get(key);
                list = null;
                if (array != null && array.size() > 0) {
                    d0.e_2.a_2 entry = array.get(resId);
                    if (entry != null) {
                        // An entry is reused only while it was built for the configuration now in
                        // effect.
                        if (entry.b.equals(resources.getConfiguration())) {
                            result = entry.a;
                            break cached;
                        }
                        // A stale entry is removed so a fresh inflation below can replace it.
                        array.remove(resId);
                    }
                }
                result = null;
            }
        }
        if (result == null) {
            // One TypedValue is kept per thread and reused, so lookups do not allocate each time.
            ThreadLocal<TypedValue> tlv = d0.e_2.a;
            TypedValue value = tlv.get();
            if (value == null) {
                value = new TypedValue();
                tlv.set(value);
            }
            resources.getValue(resId, value, true);
            int type = value.type;
            // TypedValue types 28 to 31 are the platform's inline color-integer types; any other
            // type is read as XML.
            if ((type < 28 || type > 31 ? 0 : 1) == 0) {
                XmlResourceParser xml = resources.getXml(resId);
                try {
                    list = d0.c_2.a(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (list != null) {
                // The array is looked up again under the lock because another thread may have
                // created it since the read above.
                synchronized (d0.e_2.c) {
                    WeakHashMap<d0.e_2.b_2, SparseArray<d0.e_2.a_2>> cache = d0.e_2.b;
                    SparseArray<d0.e_2.a_2> array = cache.get(key);
                    if (array == null) {
                        array = new SparseArray<>();
                        cache.put(key, array);
                    }
                    // The stored configuration is what the check above compares against on later
                    // lookups.
                    array.append(resId, new d0.e_2.a_2(list, key.a.getConfiguration()));
                    result = list;
                }
            } else {
                result = resources.getColorStateList(resId, theme);
            }
        }
        return result;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return u0_2.c().e(context, resId);
    }

    public static final boolean hasBcallService(Set set) {
        i.e(set, "<this>");
        return set.contains(ServiceName.BCALL);
    }

    public static final boolean hasEccForElectrified(Set set, VehicleType vehicleType) {
        i.e(set, "<this>");
        i.e(vehicleType, "vehicleType");
        return set.contains(ServiceName.ECC) && (VehicleType.BEV == vehicleType || VehicleType.PHEV == vehicleType);
    }

    public static final boolean hasRhonService(Set set) {
        i.e(set, "<this>");
        return set.contains(ServiceName.RHON);
    }

    /**
     * True only for a PHEV holding at least two of REON, RHON and ECC. Because result stays false,
     * the ternary is only that test. For example PHEV with {REON, ECC} gives true, and {REON}
     * alone gives false.
     */
    public static final boolean isPhevWithTwoServices(Set set, VehicleType vehicleType) {
        i.e(set, "<this>");
        i.e(vehicleType, "vehicleType");
        VehicleType type = VehicleType.PHEV;
        boolean result = false;
        if (vehicleType != type) {
            return false;
        }
        boolean contains = set.contains(ServiceName.REON);
        boolean hasRhon = hasRhonService(set);
        boolean hasEcc = hasEccForElectrified(set, vehicleType);
        return contains && hasRhon || contains && hasEcc || hasRhon && hasEcc ? true : result;
    }

    public static final boolean hasSvtService(Set set) {
        i.e(set, "<this>");
        return set.contains(ServiceName.SVT);
    }

    public static final rg.a_2 wrapArray(Object[] array) {
        i.e(array, "array");
        return new rg.a_2<>(array);
    }

    public static final List singletonListOf(Object o) {
        List list = Collections.singletonList(o);
        i.d(list, "singletonList(element)");
        return list;
    }

    public static final List listOfElements(Object... elements) {
        i.e(elements, "elements");
        // An empty varargs call returns the fixed v_2.a value instead of wrapping the array.
        return elements.length > 0 ? fg.i.R(elements) : v_2.a;
    }

    public static final List listOfNullable(Object o) {
        return o != null ? singletonListOf(o) : v_2.a;
    }

    // True when the list holds an EccClimate and a FohClimate but no ResClimate.
    public static final boolean containsAllVariants(List list) {
        i.e(list, "<this>");
        boolean empty = list.isEmpty();
        boolean result = true;
        int noRes;
        resOuter: {
            resInner: {
                if (!empty) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break resInner;
                        }
                    } while (!((ClimateOption) iterator.next() instanceof ClimateOption.ResClimate));
                    noRes = 0;
                    break resOuter;
                }
            }
            noRes = 1;
        }
        int hasEcc;
        eccOuter: {
            eccInner: {
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break eccInner;
                        }
                    } while (!((ClimateOption) iterator.next() instanceof ClimateOption.EccClimate));
                    hasEcc = 1;
                    break eccOuter;
                }
            }
            hasEcc = 0;
        }
        int hasFoh;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    int zero = 0;
                    // The iterator ran out without a FohClimate, and zero == 0 always holds, so
                    // this branch returns false.
                    return hasEcc == 0 || zero == 0 || noRes == 0 ? false : result;
                }
            } while (!((ClimateOption) iterator.next() instanceof ClimateOption.FohClimate));
            hasFoh = 1;
            // For [Ecc, Foh], noRes, hasEcc and hasFoh are all 1, so the result is true. [Ecc,
            // Foh, Res] is false through noRes 0. An empty list reaches the line below with hasEcc
            // 0 and gives false.
            return hasEcc == 0 || hasFoh == 0 || noRes == 0 ? false : result;
        }
        hasFoh = 0;
        return hasEcc == 0 || hasFoh == 0 || noRes == 0 ? false : result;
    }

    public static final int lastIndex(List list) {
        i.e(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Size 0 becomes v_2.a, size 1 becomes an immutable singleton of the first element, and larger
     * lists are returned as they are.
     */
    public static final List normalizeList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = singletonListOf(list.get(0));
            }
        } else {
            list = v_2.a;
        }
        return list;
    }

    public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        i.e(owner, "$this$lifecycleScope");
        Lifecycle lifecycle = owner.getLifecycle();
        i.d(lifecycle, "lifecycle");
        // The lifecycle keeps one scope, made and registered on first use by the library.
        return (LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static final java.util.Set singletonSet(Object o) {
        java.util.Set set = Collections.singleton(o);
        i.d(set, "singleton(element)");
        return set;
    }

    public static final java.util.Set setOfElements(Object... elements) {
        return elements.length > 0 ? fg.k_2.n0(elements) : x_2.a;
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Returns normally unless o is an h_2.a_2, such as one from toFailure. In that case its stored
     * throwable is thrown unchanged through rethrow, so checked exceptions need no throws clause.
     */
    public static final void throwIfFailure(Object o) {
        try {
            if (o instanceof h_2.a_2) {
                throw ((h_2.a_2) o).a;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final TimePickerWrapper buildOptions(l_2 configurer) {
        TimePickerWrapper.TimePickerWrapperBuilder builder = new TimePickerWrapper.TimePickerWrapperBuilder();
        configurer.s(builder);
        // The wrapper reads time, hasSelection (as 1 or 0) and onTimeSelected from the builder
        // only after configurer.s has received it.
        return new TimePickerWrapper(builder.time, builder.hasSelection ? 1 : 0, builder.onTimeSelected);
    }

    @Override
    public Object apply(Object t1, Object t2) {
        // t1 must be the service Set and t2 the VehicleType; swapped or other types fail the casts
        // below with ClassCastException.
        i.f(t1, "t1");
        i.f(t2, "t2");
        VehicleType type = (VehicleType) t2;
        Set set = (Set) t1;
        return new RenvaVexProvider.ServicesAndVehicleType(set, type);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes while the compiler treats T
        // as unchecked. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
