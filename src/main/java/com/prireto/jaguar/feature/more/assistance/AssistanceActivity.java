/*
 * Runs an assistance screen built from an error panel, a scrolling section with two
 * AssistanceLinkView rows and two text views, and a toolbar. inflateViews checks those three
 * groups, wraps each in its own binding and combines them in a GroupLayoutBinding; setupViews then
 * installs the toolbar with a close icon. injectDependencies builds the AssistancePresenter
 * returned by getPresenter, which works with the screen through the AssistanceView methods here:
 * click streams for the two rows, a text setter, visibility toggles, a dialer launch and a lazily
 * built dialog. An AlertPresenter follows the lifecycle, and an alert from it finishes the
 * activity.
 */
package com.prireto.jaguar.feature.more.assistance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.presenter.PresenterFactory;
import app.di.feature.PrivacyPolicyPresenter;
import app.provider6.AccountProvider;
import app.provider6.ActivityTrackerProvider;
import app.provider6.AnalyticsProvider;
import di.providers3.AssistanceRepositoryProvider;
import app.provider6.DataTransferUseCaseProvider;
import app.provider6.LocalizationProvider;
import app.provider6.MainThreadSchedulerProvider;
import app.provider6.NetworkClientProvider;
import app.provider6.NetworkStatusProvider;
import app.provider6.PreferencesProvider;
import app.di.providers3.PrivacyPolicyProvider;
import app.provider6.ReactiveSchedulerProvider;
import app.provider6.RemoteConfigProvider;
import app.provider6.SchedulerSettingsProvider;
import app.provider6.SecureStorageProvider;
import app.provider6.SessionStateProvider;
import app.provider6.TokenStoreProvider;
import app.di2.AppComponent2;
import app.factory2.AssistanceDialogListener;
import feature.update.ForcedUpdatePresenter;
import app.inappupdate.InAppUpdateService;
import app.navigation.intents.NavigationIntentProvider;
import app.presenter.PresenterFactory;
import app.renvavex.RenvaVexComponentFactory;
import app.ui.base.AlertPresenter;
import app.ui.base.BaseActivity;
import app.ui.binding.GroupLayoutBinding;
import app.ui.binding.LayoutBinding;
import app.ui.binding.PagerTabsBinding;
import app.ui.binding.ToolbarBinding;
import app.view.rx.ViewClickObservable;

import com.prireto.jaguar.api.cvp.CvpDependencyProvider;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public class AssistanceActivity extends BaseActivity implements AssistancePresenter.AssistanceView {
    public static final int DEFAULT_FLAG = 0;
    public GroupLayoutBinding binding;

    public AssistancePresenter presenter;
    public AlertPresenter viewBinder;

    /**
     * Created on the first showSuccess call and reused after that; onDestroy dismisses it and
     * resets it to null.
     */
    public AlertDialog dialog = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the activity title; the action bar title is set separately in setupViews.
        setTitle(null);
        viewBinder.attachView(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps a still-showing dialog from outliving its window, and resetting to
        // null means any later showSuccess builds a fresh one.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        viewBinder.detachView();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewBinder.onViewAttached(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The stop call to the alert presenter is made in onStop rather than onPause here, so a
        // paused but still visible screen does not report a stop.
        viewBinder.onStop();
    }

    @Override
    public final BasePresenter<AssistancePresenter.AssistanceView> getPresenter() {
        return presenter;
    }

    @Override
    public final Object asView() {
        return this;
    }

    @Override
    public final void setupViews() {
        // binding.toolbarBinding is cast to ToolbarBinding and its toolbar to JLRToolbar before it
        // becomes the support action bar.
        setSupportActionBar((JLRToolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The Up arrow is replaced by ic_close_assistance, but onOptionsItemSelected still
            // receives it as android.R.id.home and finishes the activity.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_assistance);
            actionBar.setTitle(R.string.assistance_title);
        }
    }

    @Override
    public final void injectDependencies() {
        AppComponent2 component = getAppComponent();
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, component);
        // Argument order follows AssistancePresenter's constructor, and every dependency comes
        // from the application component.
        presenter = new AssistancePresenter(component.vehicleRepository(), component.analyticsTracker(),
                component.screenNavigator(), component.assistanceRepository(), component.featureToggleServicesSource(),
                component.uiScheduler());
        viewBinder = component.alertPresenter();
    }

    @Override
    public final void inflateViews() {
        // Inflated with no parent, so layout_* attributes on the root element are not applied
        // until setContentView attaches it.
        View view = getLayoutInflater().inflate(R.layout.assistance_activity, null, false);
        // Tracks the id of the view being looked up, for the error message if it is missing
        int missingId = R.id.assistance_error_view;
        // Three ids record the pending lookup: missingId for views directly under the root,
        // missingErrorId for children of the error view and missingScrollId for children of the
        // scroll view. A missing child throws with its own group's id, while a missing top-level
        // view breaks out of the missingView block and throws with missingId at the end. For
        // example, a null assistance_toolbar reaches the inner break with missingId set to
        // R.id.assistance_toolbar, and a null assistance_layout or assistance_scroll reaches the
        // outer break with missingId set to that id.
        View errorView = cf.c_2.o(view, R.id.assistance_error_view);
        missingView: {
            if (errorView != null) {
                int missingErrorId = R.id.assistance_no_numbers_description;
                TextView noNumbersDescription = (TextView) cf.c_2.o(errorView, R.id.assistance_no_numbers_description);
                if (noNumbersDescription != null) {
                    missingErrorId = R.id.assistance_no_numbers_note_description;
                    TextView noNumbersNoteDescription = (TextView) cf.c_2.o(errorView,
                            R.id.assistance_no_numbers_note_description);
                    if (noNumbersNoteDescription != null) {
                        missingErrorId = R.id.assistance_no_numbers_note_title;
                        TextView noNumbersNoteTitle = (TextView) cf.c_2.o(errorView, R.id.assistance_no_numbers_note_title);
                        if (noNumbersNoteTitle != null) {
                            missingErrorId = R.id.assistance_no_numbers_title;
                            TextView noNumbersTitle = (TextView) cf.c_2.o(errorView, R.id.assistance_no_numbers_title);
                            if (noNumbersTitle != null) {
                                // The error view itself is cast to FrameLayout and becomes the
                                // root of the error binding.
                                FrameLayout errorLayout = (FrameLayout) errorView;
                                PagerTabsBinding errorBinding = new PagerTabsBinding(errorLayout, noNumbersDescription,
                                        noNumbersNoteDescription, noNumbersNoteTitle, noNumbersTitle, 0);
                                missingId = R.id.assistance_layout;
                                // assistance_layout is only checked for presence and is not kept
                                // in any binding.
                                if ((FrameLayout) cf.c_2.o(view, R.id.assistance_layout) != null) {
                                    missingId = R.id.assistance_scroll;
                                    View scrollView = cf.c_2.o(view, R.id.assistance_scroll);
                                    if (scrollView != null) {
                                        int missingScrollId = R.id.assistance_call_breakdown_view;
                                        AssistanceLinkView breakdownView = (AssistanceLinkView) cf.c_2.o(scrollView,
                                                R.id.assistance_call_breakdown_view);
                                        if (breakdownView != null) {
                                            missingScrollId = R.id.assistance_call_stolen_tracking_view;
                                            AssistanceLinkView stolenTrackingView = (AssistanceLinkView) cf.c_2.o(scrollView,
                                                    R.id.assistance_call_stolen_tracking_view);
                                            if (stolenTrackingView != null) {
                                                missingScrollId = R.id.assistance_textview_vin;
                                                TextView vinText = (TextView) cf.c_2.o(scrollView,
                                                        R.id.assistance_textview_vin);
                                                if (vinText != null) {
                                                    missingScrollId = R.id.txt_call_centre_label;
                                                    TextView callCentreLabel = (TextView) cf.c_2.o(scrollView,
                                                            R.id.txt_call_centre_label);
                                                    if (callCentreLabel != null) {
                                                        // The scroll view is cast to LinearLayout to root
                                                        // its binding, so its layout element must be a
                                                        // LinearLayout.
                                                        LinearLayout scrollLayout = (LinearLayout) scrollView;
                                                        LayoutBinding scrollBinding = new LayoutBinding(1, breakdownView,
                                                                stolenTrackingView, scrollLayout, vinText, callCentreLabel);
                                                        missingId = R.id.assistance_toolbar;
                                                        View toolbarView = cf.c_2.o(view, R.id.assistance_toolbar);
                                                        if (toolbarView != null) {
                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                            LinearLayout root = (LinearLayout) view;
                                                            binding = new GroupLayoutBinding(0, root, errorBinding,
                                                                    scrollBinding, toolbarBinding);
                                                            // Content is set only once all three groups are
                                                            // bound; the return skips every exception path
                                                            // below.
                                                            setContentView(root);
                                                            return;
                                                        }
                                                        break missingView;
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when a child of the scroll view is missing; the
                                        // name is resolved with the scroll view's resources using
                                        // missingScrollId.
                                        String message = "Missing required view with ID: "
                                                .concat(scrollView.getResources().getResourceName(missingScrollId));
                                        throw new NullPointerException(message);
                                    }
                                }
                                break missingView;
                            }
                        }
                    }
                }
                // Reached when a child of the error view is missing, named through missingErrorId.
                String message = "Missing required view with ID: "
                        .concat(errorView.getResources().getResourceName(missingErrorId));
                throw new NullPointerException(message);
            }
        }
        // Reached for a missing error view, assistance_layout, assistance_scroll or toolbar, with
        // missingId holding whichever lookup failed.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


    @Override
    public final ViewClickObservable callRequestStream() {
        // callRequestStream and callStream differ only in reading slotD.first or slotD.second;
        // both are cast to AssistanceLinkView.
        return androidx.activity.j_2.e((AssistanceLinkView) ((LayoutBinding) binding.slotD).first);
    }

    @Override
    public final ViewClickObservable callStream() {
        return androidx.activity.j_2.e((AssistanceLinkView) ((LayoutBinding) binding.slotD).second);
    }

    /**
     * Sets the root FrameLayout of the PagerTabsBinding in slotC to VISIBLE; showError sets the
     * same view to GONE.
     */
    @Override
    public final void hideLoading() {
        ((FrameLayout) ((PagerTabsBinding) binding.slotC).root).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showAlert(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed; the number is appended after the tel: scheme.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * Writes the number into the TextView held in slotD.third of the scroll binding.
     */
    @Override
    public final void showPhoneNumber(String phoneNumber) {
        ((TextView) ((LayoutBinding) binding.slotD).third).setText(phoneNumber);
    }

    @Override
    public final void setLoading(boolean enabled) {
        // Looks the row up by id on each call rather than through the binding; true shows it,
        // false uses GONE so it takes no space.
        findViewById(R.id.assistance_call_stolen_tracking_view).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showError() {
        ((FrameLayout) ((PagerTabsBinding) binding.slotC).root).setVisibility(View.GONE);
    }

    @Override
    public final void showSuccess() {
        // Built once and kept in the field, so repeated calls reuse the same dialog instance.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.assistance_no_numbers_title);
            builder.setMessage(R.string.assistance_no_numbers_description);
            builder.setPositiveButton(R.string.ok, new AssistanceDialogListener(1));
            dialog = builder.create();
        }
        // The isShowing check keeps show from being called again on a dialog already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        // Same pattern as setLoading, applied to the other link row.
        findViewById(R.id.assistance_call_breakdown_view).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onAlertTriggered() {
        // Any alert delivered through viewBinder closes this screen.
        finish();
    }
}
