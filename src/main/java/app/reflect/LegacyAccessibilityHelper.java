package app.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Before Java 9 any member can simply be made accessible.
 */
public final class LegacyAccessibilityHelper extends AccessibilityHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
