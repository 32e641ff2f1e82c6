/*
 * Implements resource lookups on top of an Android Context. Lookups by name go through
 * findResourceId, which searches the app's own package. Lookups by id read the Context's Resources
 * directly. Drawables and colors are resolved with a null theme, and the application config and
 * grid unit come from fixed raw and dimension resources.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.style.TextAppearanceSpan;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.io.InputStream;
import java.util.Arrays;

public final class AndroidResourceProvider implements ResourceProvider {
    public final Context context;
    
    public AndroidResourceProvider(final Context context) {
        this.context = context;
    }
    
    @Override
    public int getDrawableResId(final String drawableIdentifier) {
        return this.findResourceId(drawableIdentifier, "drawable");
    }
    
    @Override
    public TextAppearanceSpan createTextAppearanceSpan(final int subTextAppearance) {
        return new TextAppearanceSpan(this.context, subTextAppearance);
    }
    
    // Resolves a resource id by name and type in the app's package; fails if it does not exist.
    public final int findResourceId(final String resourceName, final String resourceType) {
        final int identifier = this.context.getResources().getIdentifier(resourceName, resourceType, this.context.getPackageName());
        // getIdentifier returns 0 when nothing matches, so zero means not found and becomes an
        // exception rather than being returned as an id.
        if (identifier != 0) {
            return identifier;
        }
        throw new Resources.NotFoundException("Resource " + resourceName + " with type " + resourceType + " not found");
    }
    
    @Override
    public String getFormattedString(final int resourceId, final Object... formatArgs) {
        // The varargs array is copied before it is passed, so the caller's own array is not handed
        // on; an empty array formats with no arguments.
        final String string = this.context.getResources().getString(resourceId, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }
    
    @Override
    public InputStream openApplicationConfig() {
        // The caller owns the returned stream and must close it.
        final InputStream openRawResource = this.context.getResources().openRawResource(R.raw.application_config);
        return openRawResource;
    }
    
    @Override
    public int getDimensionPixelSize2(final int resourceId) {
        return this.context.getResources().getDimensionPixelSize(resourceId);
    }
    
    @Override
    public Drawable getDrawable(final int resourceId) {
        // With a null theme, theme attributes inside the drawable are not resolved against any
        // theme.
        return this.context.getResources().getDrawable(resourceId, (Resources.Theme)null);
    }
    
    @Override
    public int getStringResId(final String resourceName) {
        return this.findResourceId(resourceName, "string");
    }
    
    @Override
    public String getString(final int resourceId) {
        final String string = this.context.getResources().getString(resourceId);
        return string;
    }
    
    @Override
    public int getColor(final int resourceId) {
        return this.context.getResources().getColor(resourceId, (Resources.Theme)null);
    }
    
    @Override
    public float getGridUnit() {
        // Returns the dimension in pixels as an unrounded float, unlike getDimensionPixelSize2,
        // which returns an int size.
        return this.context.getResources().getDimension(R.dimen.grid_18x);
    }
}
