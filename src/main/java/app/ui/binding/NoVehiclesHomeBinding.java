/*
 * Binds the no-vehicles home screen, whose root is a NoVehiclesHomeView, by finding its children
 * under fixed ids. bind checks ten children in order and throws when any is missing, but keeps
 * only seven of them. The rest, such as the animated panel and the no-internet texts, must exist
 * in the layout without being stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.feature.main.novehicles.NoVehiclesHomeView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class NoVehiclesHomeBinding implements ViewBinding {
    @NonNull
    public final NoVehiclesHomeView key;
    /**
     * The add-vehicle Group, found under main_noVehicles_addVehicle.
     */
    @NonNull
    public final Group value;
    @NonNull
    public final Button subtitle;
    /**
     * The message TextView; subtitle holds the add-vehicle Button.
     */
    @NonNull
    public final TextView title;
    /**
     * The no-internet error Group; progressBar holds the no-internet snack bar TextView, not a
     * progress bar.
     */
    @NonNull
    public final Group until;
    @NonNull
    public final TextView progressBar;
    @NonNull
    public final RecyclerView inactiveVehiclesList;
    @NonNull
    public final TextView vehiclesLimitSnackBar;
    
    @NonNull
    public static NoVehiclesHomeBinding bind(@NonNull final View view) {
        // n is set to each id just before that id is looked up, so when any lookup returns null, n
        // names that child, and one throw at the end covers every failure.
        int n = R.id.main_noVehicles_addVehicle;
        final Group group = ViewBindings.findChildViewById(view, R.id.main_noVehicles_addVehicle);
        if (group != null) {
            n = R.id.main_noVehicles_btnAnimatedPanel;
            // Only checked for presence; the animated panel is not kept in any field.
            if (ViewBindings.findChildViewById(view, R.id.main_noVehicles_btnAnimatedPanel) != null) {
                n = R.id.main_noVehicles_button_addVehicle;
                final Button button = ViewBindings.findChildViewById(view, R.id.main_noVehicles_button_addVehicle);
                if (button != null) {
                    n = R.id.main_noVehicles_message;
                    final TextView textView = ViewBindings.findChildViewById(view, R.id.main_noVehicles_message);
                    if (textView != null) {
                        n = R.id.main_noVehicles_noInternetError;
                        final Group group2 = ViewBindings.findChildViewById(view, R.id.main_noVehicles_noInternetError);
                        if (group2 != null) {
                            n = R.id.main_noVehicles_noInternetError_description;
                            // The description and title of the no-internet error must exist, but
                            // only their Group is stored.
                            if ((TextView)ViewBindings.findChildViewById(view, R.id.main_noVehicles_noInternetError_description) != null) {
                                n = R.id.main_noVehicles_noInternetError_title;
                                if ((TextView)ViewBindings.findChildViewById(view, R.id.main_noVehicles_noInternetError_title) != null) {
                                    n = R.id.main_noVehicles_noInternet_snackBar;
                                    final TextView textView2 = ViewBindings.findChildViewById(view, R.id.main_noVehicles_noInternet_snackBar);
                                    if (textView2 != null) {
                                        n = R.id.main_noVehicles_snackBar_container;
                                        // The snack bar container is checked for presence only;
                                        // the two snack bar texts inside it are stored.
                                        if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.main_noVehicles_snackBar_container) != null) {
                                            n = R.id.main_noVehicles_vehiclesInactive_recyclerView;
                                            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.main_noVehicles_vehiclesInactive_recyclerView);
                                            if (recyclerView != null) {
                                                n = R.id.main_noVehicles_vehiclesLimit_snackBar;
                                                final TextView textView3 = ViewBindings.findChildViewById(view, R.id.main_noVehicles_vehiclesLimit_snackBar);
                                                if (textView3 != null) {
                                                    // The root is cast to NoVehiclesHomeView, which
                                                    // throws ClassCastException if bind is given a view
                                                    // of another type, even after all lookups have
                                                    // succeeded.
                                                    return new NoVehiclesHomeBinding((NoVehiclesHomeView)view, group, button, textView, group2, textView2, recyclerView, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if only the recycler view is
        // missing, n holds main_noVehicles_vehiclesInactive_recyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
    
    public NoVehiclesHomeBinding(@NonNull final NoVehiclesHomeView key, @NonNull final Group value, @NonNull final Button subtitle, @NonNull final TextView title, @NonNull final Group until, @NonNull final TextView progressBar, @NonNull final RecyclerView inactiveVehiclesList, @NonNull final TextView vehiclesLimitSnackBar) {
        this.key = key;
        this.value = value;
        this.subtitle = subtitle;
        this.title = title;
        this.until = until;
        this.progressBar = progressBar;
        this.inactiveVehiclesList = inactiveVehiclesList;
        this.vehiclesLimitSnackBar = vehiclesLimitSnackBar;
    }
    
    @NonNull
    @Override
    public final View getRoot() {
        // The root view that was passed to bind.
        return this.key;
    }
}
