package app.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9 on, modules may refuse access; such a member is left as it is.
 */
public final class ModernAccessibilityHelper extends AccessibilityHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(true);
        } catch (RuntimeException refused) {
            // InaccessibleObjectException or SecurityException: the member stays inaccessible.
        }
    }
}
