/*
 * Wraps a single SolleTorNicknameView as a view binding; the view is both the only field and the
 * root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.more.solletor.editable.SolleTorNicknameView;

public final class SolleTorNicknameBinding implements ViewBinding {
    public final SolleTorNicknameView nicknameView;

    public SolleTorNicknameBinding(SolleTorNicknameView nicknameView) {
        this.nicknameView = nicknameView;
    }

    @Override
    public final View getRoot() {
        return this.nicknameView;
    }
}
