/*
 * Shows a non-interactive forced-update dialog as soon as the activity is created, with title,
 * brand-formatted body and a single action button built through the dialog builder.
 */
package com.prireto.jaguar.feature.update;

import android.os.Bundle;

import androidx.appcompat.app.b_2;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import activity.BaseActivity;

import feature.update.ForcedUpdateDialogShowListener;

public class ForcedUpdateActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b_2.a_2 builder = new b_2.a_2(this, R.style.DialogTheme);
        builder.g(R.string.forced_update_title);
        // The brand name is resolved first and substituted as the format argument of the body
        // string.
        String message = getString(R.string.forced_update_body, getString(R.string.brand_name));
        builder.a.g = message;
        builder.e(R.string.forced_update_action, null);
        builder.a.l = false;
        b_2 dialog = builder.a();
        // The listener is attached before show() so it runs for this first display.
        dialog.setOnShowListener(new ForcedUpdateDialogShowListener(this, dialog));
        dialog.show();

    }


}
