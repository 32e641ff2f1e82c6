/*
 * Gathers independent static helpers with no shared state: Android context and keyboard utilities,
 * a path string built from parallel scope arrays, code-point stepping over a CharacterIterator,
 * animator timing, flag-driven type lookups, descriptor and class resolution, and time-slot
 * rounding. Among them, l relies on m to pair units, and h relies on u to round starts up. An
 * instance also serves as an o whose e() builds an n_2, and as a Function3 that maps three
 * ServiceState values to a climate choice.
 */
package com.google.gson.internal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.datechooser.Duration2;
import app.datechooser.Interval2;

import climate2.SelectClimateAction;

import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import gh.b0_2;
import gh.b1_2;
import gh.d0_2;

import io.reactivex.functions.Function3;

import java.text.CharacterIterator;
import java.util.ArrayList;

import org.joda.time.DateTime;

import vi.a0_2;
import vi.g1_2;

public class d_2 implements o, Function3 {
    /**
     * At 320 dpi, 8 dp gives (320 / 160) * 8 = 16.0 pixels, with no rounding.
     */
    public static float g(Context context, int dp) {
        return (context.getResources().getDisplayMetrics().densityDpi / 160.0f) * dp;
    }

    /**
     * Unwraps ContextWrapper layers recursively and returns null when the chain ends without an
     * Activity.
     */
    public static Activity d(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return d(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Scopes 1 and 2 add "[index]", scopes 3 to 5 add "." plus the name (just "." when the name is
     * null), and other scopes add nothing; stack {1, 3}, indices {2, 0} and names {null, "id"}
     * append "[2].id".
     */
    public static String f(int stackSize, int[] stack, String[] pathNames, int[] pathIndices) {
        StringBuilder path = e.a_2.c('$');
        for (int i = 0; i < stackSize; i++) {
            int scope = stack[i];
            if (scope != 1 && scope != 2) {
                if (scope == 3 || scope == 4 || scope == 5) {
                    path.append('.');
                    String name = pathNames[i];
                    if (name != null) {
                        path.append(name);
                    }
                }
            } else {
                path.append('[');
                path.append(pathIndices[i]);
                path.append(']');
            }
        }
        return path.toString();
    }

    /**
     * Clamps the value into the range, e.g. a(15, 0, 10) gives 10; equal bounds are allowed.
     */
    public static final int a(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }

    /**
     * A null view returns without touching context.
     */
    public static void j(Context context, View view) {
        if (view != null) {
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final boolean k(a0_2 type) {
        rg.i.e(type, "<this>");
        g1_2 unwrapped = type.W0();
        return (unwrapped instanceof vi.r_2) || ((unwrapped instanceof vi.u_2) && (((vi.u_2) unwrapped).a1() instanceof vi.r_2));
    }

    /**
     * Leaves the position unchanged by undoing its one look-ahead; the pair 55357, 56832 yields
     * ((55357 - 55296) << 10) + 56832 - 56320 + 65536 = 128512.
     */
    public static int b(CharacterIterator iterator) {
        int current = iterator.current();
        if (current < 55296) {
            return current;
        }
        if (j_2.q((char) current)) {
            char next = iterator.next();
            iterator.previous();
            // Combine the surrogate pair into one code point.
            return j_2.s(next) ? (((current - 55296) << 10) + next) - 56320 + 65536 : current;
        }
        // 65535 is CharacterIterator.DONE; only at the end index does it mean end of text and give
        // Integer.MAX_VALUE, so a real U+FFFF inside the text is returned as is.
        if (current != 65535 || iterator.getIndex() < iterator.getEndIndex()) {
            return current;
        }
        return Integer.MAX_VALUE;
    }

    public static int l(CharacterIterator iterator) {
        char following;
        char current = iterator.current();
        // For a unit in 55296..56319 this test already steps forward; if the next unit lies in
        // 56320..57343 the iterator stays there so the next() below jumps the whole pair,
        // otherwise it steps back.
        if (current >= 55296 && current <= 56319 && ((following = iterator.next()) < 56320 || following > 57343)) {
            iterator.previous();
        }
        int codePoint = iterator.next();
        if (codePoint >= 55296) {
            codePoint = m(iterator, codePoint);
        }
        // m leaves the iterator on a pair's second unit, so step back onto the first, where b
        // reads.
        if (codePoint >= 65536 && codePoint != Integer.MAX_VALUE) {
            iterator.previous();
        }
        return codePoint;
    }

    /**
     * A unit up to 56319 tries to pair with the following unit; if they do not pair, previous()
     * undoes the read, so on failure nothing is consumed, and on success the iterator sits on the
     * second unit.
     */
    public static int m(CharacterIterator iterator, int codeUnit) {
        if (codeUnit != 65535 || iterator.getIndex() < iterator.getEndIndex()) {
            if (codeUnit <= 56319) {
                char next = iterator.next();
                if (j_2.s(next)) {
                    // Combine the surrogate pair into one code point.
                    return (((codeUnit - 55296) << 10) + next) - 56320 + 65536;
                }
                iterator.previous();
            }
            return codeUnit;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Steps back one code point, or returns Integer.MAX_VALUE at the begin index; when j_2.s
     * accepts the unit crossed and j_2.q accepts the one before it, both are crossed and combined,
     * otherwise next() undoes the extra step.
     */
    public static int p(CharacterIterator iterator) {
        if (iterator.getIndex() <= iterator.getBeginIndex()) {
            return Integer.MAX_VALUE;
        }
        int previous = iterator.previous();
        if (j_2.s((char) previous) && iterator.getIndex() > iterator.getBeginIndex()) {
            char before = iterator.previous();
            if (j_2.q(before)) {
                // Combine the surrogate pair into one code point.
                return (previous - 56320) + ((before - 55296) << 10) + 65536;
            }
            iterator.next();
            return previous;
        }
        return previous;
    }

    /**
     * Animators with delay 100 and duration 200, and with delay 0 and duration 250, give 300 ms; a
     * 0-to-0 ValueAnimator of that length is put first so the set spans the longest animator, and
     * the caller's list keeps it.
     */
    public static void o(AnimatorSet animatorSet, ArrayList animators) {
        int size = animators.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator placeholder = ValueAnimator.ofInt(0, 0);
        placeholder.setDuration(totalDuration);
        animators.add(0, placeholder);
        animatorSet.playTogether(animators);
    }

    /**
     * Priority is t2 (FOH_CLIMATE), then t1 (RES_CLIMATE), then t3 (ECC_CLIMATE); with several in
     * progress only the first in that order counts, and with none the shared SelectClimateNone
     * instance is returned.
     */
    @Override
    public Object apply(Object t1, Object t2, Object t3) {
        rg.i.f(t1, "t1");
        rg.i.f(t2, "t2");
        rg.i.f(t3, "t3");
        ServiceState thirdState = (ServiceState) t3;
        ServiceState secondState = (ServiceState) t2;
        ServiceState firstState = (ServiceState) t1;
        return secondState.isInProgress() ? new SelectClimateAction.SelectClimateType(ClimateType.FOH_CLIMATE) : firstState.isInProgress() ? new SelectClimateAction.SelectClimateType(ClimateType.RES_CLIMATE) : thirdState.isInProgress() ? new SelectClimateAction.SelectClimateType(ClimateType.ECC_CLIMATE) : SelectClimateAction.SelectClimateNone.instance;
    }

    @Override
    public Object e() {
        return new n_2();
    }

    /**
     * Bit 8 of c selects the inline g and wins even if bit 16 is also set; bit 16 alone sends h to
     * typeTable.a; with neither bit it throws.
     */
    public static final zh.p_2 s(zh.h_2 function, bi.e_2 typeTable) {
        rg.i.e(function, "<this>");
        rg.i.e(typeTable, "typeTable");
        if ((function.c & 8) == 8) {
            zh.p_2 returnType = function.g;
            rg.i.d(returnType, "returnType");
            return returnType;
        }
        if ((function.c & 16) == 16) {
            return typeTable.a(function.h);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Function".toString());
    }

    /**
     * Same bits 8 and 16 for a property, with the inline g checked first.
     */
    public static final zh.p_2 t(zh.m_2 property, bi.e_2 typeTable) {
        rg.i.e(property, "<this>");
        rg.i.e(typeTable, "typeTable");
        if ((property.c & 8) == 8) {
            zh.p_2 returnType = property.g;
            rg.i.d(returnType, "returnType");
            return returnType;
        }
        if ((property.c & 16) == 16) {
            return typeTable.a(property.h);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Property".toString());
    }

    /**
     * Here bit 4 selects the inline f and bit 8 sends g to the table.
     */
    public static final zh.p_2 x(zh.t parameter, bi.e_2 typeTable) {
        rg.i.e(typeTable, "typeTable");
        if ((parameter.c & 4) == 4) {
            zh.p_2 type = parameter.f;
            rg.i.d(type, "type");
            return type;
        }
        if ((parameter.c & 8) == 8) {
            return typeTable.a(parameter.g);
        }
        throw new IllegalStateException("No type in ProtoBuf.ValueParameter".toString());
    }

    /**
     * Bits 32 and 64 work the same way, but a missing value yields null rather than an exception.
     */
    public static final zh.p_2 q(zh.h_2 function, bi.e_2 typeTable) {
        rg.i.e(function, "<this>");
        rg.i.e(typeTable, "typeTable");
        if ((function.c & 32) == 32) {
            return function.j;
        }
        if ((function.c & 64) == 64) {
            return typeTable.a(function.k);
        }
        return null;
    }

    /**
     * Bits 256 and 512 on a type, also giving null when both are clear.
     */
    public static final zh.p_2 n(zh.p_2 type, bi.e_2 typeTable) {
        rg.i.e(type, "<this>");
        rg.i.e(typeTable, "typeTable");
        if ((type.c & 256) == 256) {
            return type.m;
        }
        if ((type.c & 512) == 512) {
            return typeTable.a(type.n);
        }
        return null;
    }

    /**
     * For a chain D, A, P where P is a d0_2 reached through b_6(), calling this on D gives A if A
     * is a gh.h_2, else null; deeper chains recurse upward.
     */
    public static final gh.h_2 i(gh.k_2 descriptor) {
        gh.h_2 result;
        rg.i.e(descriptor, "<this>");
        gh.k_2 container = descriptor.b_6();
        if (container == null || (descriptor instanceof d0_2)) {
            return null;
        }
        if (container.b_6() instanceof d0_2) {
            result = container instanceof gh.h_2 ? (gh.h_2) container : null;
        } else {
            result = i(container);
        }
        return result;
    }

    /**
     * For a.b.Outer.Inner, Inner is first sought in the scope that module.f0(parent).r() gives for
     * a.b.Outer; on a miss, a.b.Outer is itself resolved recursively and Inner is sought in its
     * F0() scope, and the recursion ends with null once fqName.d() holds.
     */
    public static final gh.e_2 r(b0_2 module, ei.c_2 fqName) {
        nh.c_2 location = nh.c_2.FROM_BUILTINS;
        rg.i.e(module, "<this>");
        rg.i.e(fqName, "fqName");
        if (fqName.d()) {
            return null;
        }
        ei.c_2 parent = fqName.e();
        rg.i.d(parent, "fqName.parent()");
        oi.k_2 packageScope = module.f0(parent).r();
        ei.e_2 shortName = fqName.f();
        rg.i.d(shortName, "fqName.shortName()");
        gh.h_2 classifier = packageScope.f(shortName, location);
        gh.e_2 topLevelClass = classifier instanceof gh.e_2 ? (gh.e_2) classifier : null;
        if (topLevelClass != null) {
            return topLevelClass;
        }
        ei.c_2 outerName = fqName.e();
        rg.i.d(outerName, "fqName.parent()");
        gh.e_2 outerClass = r(module, outerName);
        if (outerClass != null) {
            oi.k_2 memberScope = outerClass.F0();
            if (memberScope != null) {
                ei.e_2 innerName = fqName.f();
                rg.i.d(innerName, "fqName.shortName()");
                gh.h_2 innerClassifier = memberScope.f(innerName, location);
                if (innerClassifier instanceof gh.e_2) {
                    return (gh.e_2) innerClassifier;
                }
            }
            return null;
        }
        return null;
    }

    public static final Interval2 h(DateTime localDate, Duration2 startTimeOffset, Duration2 endTimeOffset, int interval) {
        rg.i.e(localDate, "localDate");
        rg.i.e(startTimeOffset, "startTimeOffset");
        rg.i.e(endTimeOffset, "endTimeOffset");
        DateTime startTime = localDate.plusSeconds((int) startTimeOffset.unit.toSeconds(startTimeOffset.amount));
        rg.i.d(startTime, "startTime");
        // u keeps stray seconds on a slot boundary, so for 5-minute slots a start whose rounded
        // value is a minute or more past localDate moves to the next whole minute: localDate
        // 10:00:00 plus 330 s gives 10:05:30, then 10:06:00, then 10:10:00.
        if (u(startTime, interval).getMillis() - localDate.getMillis() >= 60000L && interval == 5) {
            startTime = startTime.plusMinutes(1).withSecondOfMinute(0);
        }
        rg.i.d(startTime, "startTime");
        DateTime roundedStart = u(startTime, interval);
        DateTime endTime = localDate.plusSeconds((int) endTimeOffset.unit.toSeconds(endTimeOffset.amount));
        // A default end becomes 23:59:59 of that day, which rounds down to 23:45:00 for a
        // 15-minute interval.
        if (endTimeOffset.isDefault) {
            endTime = endTime.withTimeAtStartOfDay().plusDays(1).minusSeconds(1);
        }
        rg.i.d(endTime, "endTime");
        // Round the end time down to the interval.
        int remainder = endTime.getMinuteOfHour() % interval;
        if (remainder > 0) {
            // For 17:43:20 and interval 15 the remainder is 13, giving 17:30:00; an end already on
            // a slot keeps its seconds.
            endTime = endTime.minusMinutes(remainder).withSecondOfMinute(0);
            rg.i.d(endTime, "{\n        dateTime.minus\u2026thSecondOfMinute(0)\n    }");
        }
        // Whole epoch days, so day boundaries fall at UTC midnight; dayOffset counts such days
        // from localDate to the rounded start and is never below 0.
        long startDay = (long) (localDate.getMillis() / 1000.0 / 60.0 / 60.0 / 24.0);
        int dayOffset = (int) Math.max(0L, (long) (roundedStart.getMillis() / 1000.0 / 60.0 / 60.0 / 24.0) - startDay);
        return new Interval2(roundedStart, endTime, dayOffset, interval);
    }

    // Rounds the time up to the next multiple of the interval in minutes.
    public static final DateTime u(DateTime dateTime, int interval) {
        rg.i.e(dateTime, "dateTime");
        // Only minutes are tested: with interval 5, 10:07:20 becomes 10:10:00 but 10:10:45 stays
        // as is; interval must be nonzero.
        int remainder = dateTime.getMinuteOfHour() % interval;
        if (remainder > 0) {
            dateTime = dateTime.plusMinutes(interval - remainder).withSecondOfMinute(0);
            rg.i.d(dateTime, "{\n        dateTime.plusM\u2026thSecondOfMinute(0)\n    }");
        }
        return dateTime;
    }

    /**
     * Keeps a and b and takes the sign of the old step, so c = -1 with step 3 gives -3.
     */
    public static final wg.c_2 v(wg.c_2 progression, int step) {
        rg.i.e(progression, "<this>");
        boolean positive = step > 0;
        Integer boxedStep = step;
        rg.i.e(boxedStep, "step");
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int first = progression.a;
        int last = progression.b;
        int newStep = progression.c <= 0 ? -step : step;
        return new wg.c_2(first, last, newStep);
    }

    /**
     * gh.q.g is used only when the oh.t.d map has no entry.
     */
    public static final gh.r_2 w(b1_2 visibility) {
        rg.i.e(visibility, "<this>");
        gh.r_2 mapped = (gh.r_2) oh.t.d.get(visibility);
        return mapped == null ? gh.q.g(visibility) : mapped;
    }

    /**
     * Half-open: y(0, 5) builds 0 to 4; to equal to Integer.MIN_VALUE is caught first, since to -
     * 1 would wrap to Integer.MAX_VALUE.
     */
    public static final wg.e_2 y(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return wg.e_2.d;
        }
        return new wg.e_2(from, to - 1);
    }
}
