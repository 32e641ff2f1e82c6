/*
 * Holds the views of two layouts in one binding: a communication preferences screen with a
 * FrameLayout root (id 0) and a vehicle row with a ConstraintLayout root (id 1). Each constructor
 * fixes its own id and copies the slots into alias fields that the adapter reads.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.more.communicationpreferences.CommunicationPreferencesView;

public final class CommunicationPreferencesBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound
    public final int id;
    @NonNull
    public final ViewGroup key;
    @NonNull
    public final View value;
    @NonNull
    public final Object subtitle;
    @NonNull
    public final Object title;
    @NonNull
    public final View until;
    @NonNull
    public final Object progressBar;
    
    @NonNull
    @Override
    public final View getRoot() {
        // id 0 casts key to FrameLayout and every other id casts it to ConstraintLayout; the
        // constructors pass exactly these types, so the casts hold for instances they build.
        switch (this.id) {
            case 0: {
                return (FrameLayout)this.key;
            }
            default: {
                return (ConstraintLayout)this.key;
            }
        }
    }
    // The pending vehicle row views under the names the adapter reads them by.
    public final Object firstObject;
    public final Object secondObject;
    public final Object thirdObject;
    public final Object secondaryView;
    public final Object preferencesView;
    
    /**
     * The subtitle, title and progressBar slots hold nested bindings, not views, which is why they
     * are typed Object; value and until both receive a CommunicationPreferencesView.
     */
    public CommunicationPreferencesBinding(@NonNull final FrameLayout key, @NonNull final CommunicationPreferencesView value, @NonNull final ProgressBinding subtitle, @NonNull final LayoutBinding title, @NonNull final CommunicationPreferencesView until, @NonNull final ToolbarBinding progressBar) {
        this.id = 0;
        this.key = key;
        this.value = value;
        this.subtitle = subtitle;
        this.title = title;
        this.until = until;
        this.progressBar = progressBar;
        this.firstObject = this.subtitle;
        this.secondObject = this.title;
        this.thirdObject = this.progressBar;
        this.secondaryView = this.until;
        this.preferencesView = this.value;
    }
    
    /**
     * Parameters arrive with until before subtitle, but the aliases use the same slot mapping as
     * id 0: firstObject is the subtitle TextView and preferencesView is the ImageView.
     */
    public CommunicationPreferencesBinding(@NonNull final ConstraintLayout key, @NonNull final ImageView value, @NonNull final TextView until, @NonNull final TextView subtitle, @NonNull final TextView title, @NonNull final TextView progressBar) {
        this.id = 1;
        this.key = key;
        this.value = value;
        this.until = until;
        this.subtitle = subtitle;
        this.title = title;
        this.progressBar = progressBar;
        this.firstObject = this.subtitle;
        this.secondObject = this.title;
        this.thirdObject = this.progressBar;
        this.secondaryView = this.until;
        this.preferencesView = this.value;
    }
}
