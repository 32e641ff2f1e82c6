/*
 * Builds a SpannableString from the given text and applies an absolute size span to each match of
 * the blank-line pattern before setting the result as the view's text.
 */
package com.prireto.jaguar.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text view whose {@link #setParagraphText(String)} sizes the second line break of every
 * blank-line paragraph break to the paragraph spacing dimension.
 */
public class ParagraphBreakTextView extends AppCompatTextView {

    public ParagraphBreakTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParagraphText(String text) {
        // Pixel size read from the paragraph_spacing dimension, used as each span's text size.
        int spacing = getResources().getDimensionPixelSize(R.dimen.paragraph_spacing);
        SpannableString spannableString = new SpannableString(text);

        Pattern pattern = Pattern.compile("\n\n");
        Matcher matcher = pattern.matcher(text);

        // Matches do not overlap: "\n\n\n" yields one match at offset 0, so its third newline
        // keeps the normal size.
        while (matcher.find()) {
            // Only the second newline is spanned, so the first newline ends the paragraph at
            // normal size and the blank line's height follows spacing; false means the size is in
            // pixels.
            spannableString.setSpan(
                new AbsoluteSizeSpan(spacing, false),
                matcher.start() + 1,
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        setText(spannableString);
    }
}
