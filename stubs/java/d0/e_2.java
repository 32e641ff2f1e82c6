// Stand-in: d0.e_2, the shrunk name of androidx.core.content.res.ResourcesCompat's colour state
// list cache: a is the per-thread TypedValue, b the cache by resources and theme, c its lock, b_2
// the cache key (a = resources, b = theme) and a_2 an entry (a = list, b = configuration it was
// made for).
package d0;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

public final class e_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    public static final WeakHashMap<b_2, SparseArray<a_2>> b = new WeakHashMap<>(0);
    public static final Object c = new Object();

    private e_2() {
    }

    public static final class a_2 {
        public final ColorStateList a;
        public final Configuration b;

        public a_2(ColorStateList list, Configuration configuration) {
            this.a = list;
            this.b = configuration;
        }
    }

    public static final class b_2 {
        public final Resources a;
        public final Resources.Theme b;

        public b_2(Resources resources, Resources.Theme theme) {
            this.a = resources;
            this.b = theme;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof b_2)) {
                return false;
            }
            b_2 that = (b_2) other;
            return a.equals(that.a) && Objects.equals(b, that.b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }
}
