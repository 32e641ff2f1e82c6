package y4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prireto.core.style.views.CancelableDetailsView;

/**
 * View binding of the children CancelableDetailsView inflates into itself.
 */
public final class CancelableDetailsBinding implements l1.a_2 {
    public final CancelableDetailsView root;

    public final AppCompatImageView cancelButton;

    public final AppCompatTextView details;

    public final AppCompatImageView icon;

    public final CircularProgressIndicator progress;

    public final AppCompatTextView title;

    public CancelableDetailsBinding(CancelableDetailsView root, AppCompatImageView cancelButton, AppCompatTextView details, AppCompatImageView icon, CircularProgressIndicator progress, AppCompatTextView title) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.details = details;
        this.icon = icon;
        this.progress = progress;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
