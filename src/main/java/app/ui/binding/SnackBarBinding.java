/*
 * Holds a snack bar: a LinearLayout root and the TextView inside it, both passed in by the caller
 * and exposed without any lookup or check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SnackBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout key;
    @NonNull
    public final TextView value;
    
    public SnackBarBinding(@NonNull final LinearLayout key, @NonNull final TextView value) {
        this.key = key;
        this.value = value;
    }
    
    @NonNull
    @Override
    public final View getRoot() {
        return this.key;
    }
}
