/*
 * Abstracts resource access so callers can resolve strings, drawables, colors, dimensions and text
 * styles by id or by name, and open the application config as a stream.
 */
package app.resources;

import android.graphics.drawable.Drawable;
import android.text.style.TextAppearanceSpan;

import java.io.InputStream;

public interface ResourceProvider {
    TextAppearanceSpan createTextAppearanceSpan(int subTextAppearance);

    Drawable getDrawable(int resourceResId);

    int getDrawableResId(String drawableIdentifier);

    float getGridUnit();

    int getColor(int colorResourceId);

    int getDimensionPixelSize2(int dimensionId);

    String getFormattedString(int resourceResId, Object... params);

    int getStringResId(String stringIdentifier);

    String getString(int resourceResId);

    InputStream openApplicationConfig();
}
