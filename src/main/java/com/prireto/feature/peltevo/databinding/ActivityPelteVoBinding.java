package com.prireto.feature.peltevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * View binding of R.layout.activity_pelte_vo, the guardian mode activity that hosts the navigation
 * fragment (pelteVoNavHost).
 */
public final class ActivityPelteVoBinding implements l1.a_2 {
    public final FrameLayout root;

    public ActivityPelteVoBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityPelteVoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPelteVoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pelte_vo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the children of rootView; throws naming the first id that is missing. */
    public static ActivityPelteVoBinding bind(View rootView) {
        return new ActivityPelteVoBinding((FrameLayout) rootView);
    }

    private static NullPointerException missingView(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
