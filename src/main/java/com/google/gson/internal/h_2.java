package com.google.gson.internal;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import runtime.Intrinsics;

/**
 * App code that the shrinker merged into one class: the network module that JLRApplication hands
 * to the application component (the factories only null-check it), the icon tint helpers and the
 * fragments' navigation controller lookup.
 */
public final class h_2 {
    public final Application application;

    public h_2(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /** Tints drawable with the colour (or colour state list) resource colorRes and returns it. */
    public static Drawable q(int colorRes, Context context, Drawable drawable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        drawable.mutate().setTintList(ContextCompat.getColorStateList(context, colorRes));
        return drawable;
    }

    /** Tints drawable with the colour that the theme attribute attr gives. */
    public static void r(int attr, Context context, Drawable drawable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // An attribute that points at a colour resource may name a state list; a plain colour
        // value comes back in data.
        ColorStateList tint = typedValue.resourceId != 0
                ? ContextCompat.getColorStateList(context, typedValue.resourceId)
                : ColorStateList.valueOf(typedValue.data);
        drawable.mutate().setTintList(tint);
    }

    /** The navigation controller of the graph that holds fragment. */
    public static NavController l(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return NavHostFragment.findNavController(fragment);
    }
}
