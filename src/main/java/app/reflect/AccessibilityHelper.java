/*
 * Chooses one of two accessibility helpers once, by comparing l_2.a with 9, and exposes the choice
 * as IMPL.
 */
package app.reflect;

import com.google.gson.internal.l_2;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityHelper
{
   public static final AccessibilityHelper IMPL = (l_2.a < 9) ? new LegacyAccessibilityHelper() : new ModernAccessibilityHelper();

   public abstract void makeAccessible(AccessibleObject accessibleObject);
}
