/*
 * Uses reflection to reach the platform's android.view.WindowManagerGlobal class, the object its
 * static getInstance returns, and its private mViews field, each held in a Lazy. The instance and
 * field lookups both read windowManagerGlobalClass first, and yield null when that class could not
 * be loaded. Any other reflective failure in them is rethrown unchanged rather than wrapped. Only
 * the class lookup logs a failure and recovers on its own.
 */
package app.window;

import android.util.Log;

import java.lang.reflect.Field;

import app.utils.MiscUtils;

import kotlin.Lazy;
import qg.Function0;
import rg.Lambda;

public final class WindowManagerSpy {

    public static final Lazy windowManagerGlobalClass = MiscUtils.createEmitter(3, WindowManagerGlobalLookup.INSTANCE);
    public static final Lazy instanceMethod = MiscUtils.createEmitter(3, WindowManagerInstanceLookup.INSTANCE);
    public static final Lazy<Field> viewsField = MiscUtils.createEmitter(3, ViewsFieldLookup.INSTANCE);

    public static final class ViewsFieldLookup extends Lambda<Field> implements Function0<Field> {
        public static final ViewsFieldLookup INSTANCE = new ViewsFieldLookup();

        public ViewsFieldLookup() {
            super(0);
        }

        @Override
        public Field f() {
            try {
                Class<?> cls = (Class) WindowManagerSpy.windowManagerGlobalClass.getValue();
                Field field;
                if (cls != null) {
                    // getDeclaredField throws NoSuchFieldException when mViews is absent. Unlike a
                    // missing class, that failure reaches the caller of getValue through rethrow
                    // instead of becoming null.
                    field = cls.getDeclaredField("mViews");
                    field.setAccessible(true);
                } else {
                    field = null;
                }
                return field;
            } catch (Throwable throwable) {
                // rethrow never returns. Writing throw before the call gives the compiler an exit
                // for this path, so no value is needed after the catch.
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, and T is inferred as an unchecked type at the
            // call site. Checked exceptions such as NoSuchFieldException therefore pass out
            // without being declared or wrapped.
            throw (T) thrown;
        }
    }

    public static final class WindowManagerGlobalLookup extends Lambda<Class<?>> implements Function0<Class<?>> {
        public static final WindowManagerGlobalLookup INSTANCE = new WindowManagerGlobalLookup();

        public WindowManagerGlobalLookup() {
            super(0);
        }

        @Override
        public Class<?> f() {
            Class<?> cls;
            try {
                cls = Class.forName("android.view.WindowManagerGlobal");
            } catch (Throwable th) {
                // The failure is logged under the tag WindowManagerSpy and the lookup yields null,
                // so the dependent lookups also yield null instead of throwing.
                Log.w("WindowManagerSpy", th);
                cls = null;
            }
            return cls;
        }
    }

    public static final class WindowManagerInstanceLookup extends Lambda<Object> implements Function0<Object> {
        public static final WindowManagerInstanceLookup INSTANCE = new WindowManagerInstanceLookup();

        public WindowManagerInstanceLookup() {
            super(0);
        }

        @Override
        public Object f() {
            try {
                Class<?> cls = (Class) WindowManagerSpy.windowManagerGlobalClass.getValue();
                // getInstance is invoked as a static method, hence the null receiver and empty
                // argument array. Reflective errors go to rethrow, as does anything getInstance
                // itself throws, which arrives wrapped in InvocationTargetException.
                return cls != null ? cls.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]) : null;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
