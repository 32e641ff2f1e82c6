/*
 * ScopedProvider whose get() returns a new TextBuffer on every call; SingletonHolder creates one
 * shared PinPresenterProvider when the holder class is first initialized.
 */
package app.biometrics3;

import inject.ScopedProvider;

public final class PinPresenterProvider implements ScopedProvider {
    public static final class SingletonHolder {
        public static final PinPresenterProvider INSTANCE;

        static {
            INSTANCE = new PinPresenterProvider();
        }
    }

    @Override
    public final Object get() {
        return new TextBuffer();
    }
}
