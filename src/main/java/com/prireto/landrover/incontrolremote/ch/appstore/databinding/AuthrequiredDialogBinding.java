package com.prireto.landrover.incontrolremote.ch.appstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * View binding of R.layout.authrequired_dialog (the sign-in-required dialog): the description text
 * and the sign-out button.
 */
public final class AuthrequiredDialogBinding implements l1.a_2 {
    public final LinearLayout root;

    public final TextView authRequiredDescription;

    public final Button authRequiredNegativeButton;

    public AuthrequiredDialogBinding(LinearLayout root, TextView authRequiredDescription,
            Button authRequiredNegativeButton) {
        this.root = root;
        this.authRequiredDescription = authRequiredDescription;
        this.authRequiredNegativeButton = authRequiredNegativeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AuthrequiredDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AuthrequiredDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.authrequired_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first id that is missing under rootView. */
    public static AuthrequiredDialogBinding bind(View rootView) {
        int id = R.id.auth_required_description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.auth_required_negative_button;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton != null) {
                return new AuthrequiredDialogBinding((LinearLayout) rootView, description, negativeButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
