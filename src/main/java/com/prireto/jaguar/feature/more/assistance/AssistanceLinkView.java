/*
 * Compound row view created from XML: the constructor inflates assistance_link, adds it as a
 * child, checks that the title text and phone icon exist, wraps them in an AppInstallBinding and
 * reads a title string from the view's XML attributes. onFinishInflate then copies that title into
 * the binding's actionText, so the text is applied once XML inflation of this view has finished.
 */
package com.prireto.jaguar.feature.more.assistance;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.s_2;

import app.ui.binding.AppInstallBinding;

import app.compat.c_2;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public class AssistanceLinkView extends FrameLayout {
    public AppInstallBinding binding;
    public String title;

    public AssistanceLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attachToRoot false applies the row's layout params from this
        // FrameLayout, and addView then attaches it explicitly.
        View rootView = LayoutInflater.from(context).inflate(R.layout.assistance_link, this, false);
        addView(rootView);
        // Tracks the id of the view being looked up, for the error message if it is missing
        int missingId = R.id.assistanceLink_textView_title;
        TextView titleView = (TextView) c_2.o(rootView, R.id.assistanceLink_textView_title);
        if (titleView != null) {
            missingId = R.id.assistance_phone_icon;
            if ((ImageView) c_2.o(rootView, R.id.assistance_phone_icon) != null) {
                binding = new AppInstallBinding((LinearLayout) rootView, titleView, 0);
                // The string at index 0 of the obtained attributes is read; getString returns null
                // when that attribute is not set, and recycle in finally releases the TypedArray
                // even if reading throws.
                TypedArray a =
                        context
                                .getTheme()
                                .obtainStyledAttributes(attrs, s_2.k, 0, 0);
                try {
                    title = a.getString(0);
                } finally {
                    a.recycle();
                }
                return;
            }
        }
        // Reached when either lookup came back null; missingId names the first one that was
        // missing.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // A title left null by the constructor is passed straight to setText here.
        binding.actionText.setText(title);
    }
}
