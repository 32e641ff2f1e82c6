package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

/**
 * This class provides utility methods for handling HTML text based operations.
 */
public final class HtmlTextUtils {

    /**
     * Creates a new Spannable with the given text, showing the drawable in place of
     * the last character, to display in a textview
     */
    public static SpannableString spannableWithImage(String string, Drawable drawable){
        // With a drawable, string needs at least one character, because the image covers its last
        // character. An empty string gives a span start of -1, which setSpan rejects.
        SpannableString spannableString = new SpannableString(string);
        if(drawable != null){
            // ALIGN_CENTER exists only from Android Q (API 29); older versions use baseline
            // alignment.
            int alignment = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?  DynamicDrawableSpan.ALIGN_CENTER : DynamicDrawableSpan.ALIGN_BASELINE;
            // ImageSpan draws within the drawable's bounds, which default to zero size, so they
            // are set to the intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, alignment);
            spannableString.setSpan(imageSpan, string.length() - 1, string.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Replaces new line characters with a html equivalent
     * @param string to be converted into a {@link Spanned} to represent rich text containing new
     *               lines
     * @return a {@link Spanned} object to apply html text formatting
     */
    public static Spanned fromHtmlText(String string) {
        // HTML treats a raw newline as whitespace, so each "\n" becomes "<br>" to keep the line
        // breaks.
        String parsedHtml = string.replace("\n",
                "<br>");
        return Html.fromHtml(parsedHtml, Html.FROM_HTML_MODE_LEGACY);
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }


    /**
     * This function will return true or false bases on the substring in on the text,
     * irrespective of the case
     *
     * @param text: String in which we need to find substring
     * @param substring: Substring on which search is going to perform
     * @return boolean: False in case of null either string
     */
    public static boolean containsIgnoreCase(String text, String substring) {

        if (text == null || substring == null) {
            return false;
        }

        int substringLength = substring.length();

        // An empty substring matches any non-null text, even an empty one.
        if (substringLength == 0) {
            return true;
        }

        // Scans start positions from the last one that fits back down to 0. A substring longer
        // than text gives a negative start, so the result is false.
        for (int i = (text.length() - substringLength); i >= 0; i--) {

            if (text.regionMatches(true, i, substring, 0, substringLength)) {
                return true;
            }
        }
        return false;

    }
}
