/*
 * Shows a success message whose title and description are string resource ids, with an optional
 * email line; setContent needs the binding that onFinishInflate creates.
 */
package com.prireto.jaguar.feature.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SuccessBinding;

public class SuccessView extends ConstraintLayout {
    public SuccessBinding binding;

    public SuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        binding = SuccessBinding.bind(this);
    }

    public final void setContent(int title, String email, int description) {
        binding.titleText.setText(title);
        binding.descriptionText.setText(description);
        // TextUtils.isEmpty covers both null and "", so either one hides emailText with GONE
        // instead of showing a blank line.
        if (!TextUtils.isEmpty(email)) {
            binding.emailText.setText(email);
        } else {
            binding.emailText.setVisibility(View.GONE);
        }
    }
}
