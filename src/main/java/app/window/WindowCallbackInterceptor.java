/*
 * Uses reflection to look up the AppCompat window callback wrapper class and its private mWrapped
 * field, each held in a Lazy and read through getValue. wrappedField reads wrapperClass first, so
 * resolving the field also resolves the class. If the class cannot be loaded or the field lookup
 * throws, the field value becomes null rather than an exception. The interceptor extends
 * WindowCallbackStub and supplies the four Window.Callback methods that the stub leaves open.
 */
package app.window;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

import app.utils.MiscUtils;

import kotlin.Lazy;
import qg.Function0;
import rg.Lambda;

public final class WindowCallbackInterceptor extends WindowCallbackStub {
    public static final Companion Companion = new Companion();
    public static final Lazy wrapperClass = MiscUtils.createEmitter(3, WrapperClassLookup.INSTANCE);
    public static final Lazy wrappedField = MiscUtils.createEmitter(3, WrappedFieldLookup.INSTANCE);

    static {
        new WeakHashMap<>();
    }

    public static final class WrapperClassLookup extends Lambda<Class<?>> implements Function0<Class<?>> {
        public static final WrapperClassLookup INSTANCE = new WrapperClassLookup();

        public WrapperClassLookup() {
            super(0);
        }

        @Override
        public Class<?> f() {
            Class<?> cls;
            try {
                // The AndroidX name is tried first, and the older support-library name only if
                // that load throws. Null means neither class could be loaded, so readers of
                // wrapperClass must check for it.
                return Class.forName("androidx.appcompat.view.WindowCallbackWrapper");
            } catch (Throwable unused) {
                try {
                    cls = Class.forName("android.support.v7.view.WindowCallbackWrapper");
                } catch (Throwable unused2) {
                    cls = null;
                }
                return cls;
            }
        }
    }

    @Override
    public final void onContentChanged() {
        throw null;
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        throw null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        throw null;
    }

    public static final class Companion {
    }

    public static final class WrappedFieldLookup extends Lambda<Field> implements Function0<Field> {
        public static final WrappedFieldLookup INSTANCE = new WrappedFieldLookup();

        public WrappedFieldLookup() {
            super(0);
        }

        @Override
        public Field f() {
            WindowCallbackInterceptor.Companion.getClass();
            Class cls = (Class) WindowCallbackInterceptor.wrapperClass.getValue();
            Field field = null;
            if (cls != null) {
                try {
                    // getDeclaredField finds only fields declared on that exact class, not
                    // inherited ones. setAccessible lets this private field be read and written
                    // reflectively.
                    Field declaredField = cls.getDeclaredField("mWrapped");
                    declaredField.setAccessible(true);
                    field = declaredField;
                } catch (Throwable unused) {
                    // Field not available; leave it null.
                }
            }
            return field;
        }
    }
}
