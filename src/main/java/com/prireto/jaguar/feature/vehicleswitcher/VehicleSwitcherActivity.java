/*
 * Runs a vehicle list screen: a RecyclerView of vehicles plus an add-vehicle area, a toolbar, a
 * limit banner and a progress overlay, all reached through VehicleSwitcherBinding. The activity
 * implements VehicleSwitcherViewModel.VehicleSwitcherView, so calls through that interface toggle
 * these views, show or reuse dialogs and fragments, mark the selected row, or start other
 * activities (core data, add, remove, personalisation, or a URL viewer). User input leaves the
 * screen as Rx streams: add-button clicks from getUpdates, row selections from
 * getVehicleListStream and remove requests from getResumeEvents, the last two built on the
 * adapter's subjects. inflateViews must run before injectDependencies and setupViews, because both
 * read binding, and setupViews must run before anything that touches vehicleAdapter.
 */
package com.prireto.jaguar.feature.vehicleswitcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s_2;

import app.account.provider.AccountPresenterProvider;
import app.main2.ServiceProvider;
import climate2.ActionConsumer;
import app.adts.PresenterProvider;
import app.presenter.PresenterFactory;
import app.ui.base.DialogClickListener;
import app.ui.base.UntrustedNetworkActivity;
import app.ui.binding.ToolbarBinding;
import binding.VehicleSwitcherBinding;
import app.cac3.CacFactory;
import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.cvp.ServiceFactory;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.adts.AddVehicleActivity;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.adts.RemoveVehicleActivity;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationActivity;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import content.ContextCompatHolder;

import app.peltevo.demo.CallbackAdapter;
import app.peltevo.demo.DialogDismissListener;

import app.di2.AppComponent;

import fragments.BannerFragment;
import fragments.ProgressFragment;

import app.inappupdate.InAppUpdateService;

import inject.Provider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q1_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import app.websocket.ApiServiceFactory;

import app.navigation.intents.NavigationIntentProvider;

import app.di.feature.PrivacyPolicyPresenter;


import app.dranovo.ReactiveLambda;

import app.renvavex.RenvaVexComponentFactory;
import app.renvavex.RenvaVexServiceFactory;

import runtime.Intrinsics;

import app.view.rx.ViewClickObservable;

import zenvovio.ui.ScheduleDiffCallback;

import app.shake.ShakePresenter;

import app.vehicle.personalisation.ProviderFactory;

import inject.SingletonProvider;

import app.di7.EnvironmentRepositoryProvider;
import app.di7.AlarmStateStreamProvider;
import app.di7.DisabledSubscriptionFlagProvider;
import app.di7.StolenStatusViewModelProvider;
import app.di7.SwitchVersionToggleUseCaseProvider;
import app.di7.RouterUpdateUseCaseProvider;
import app.di7.VehicleAttributesUseCaseProvider;
import app.di7.PrivacyPolicyDueUseCaseProvider;
import app.di7.AuthSessionProvider;
import app.di7.DataTransferringUseCaseProvider;
import app.di7.ErrorMapperProvider;
import app.di7.PelteVoLoaderProvider;
import app.di7.PrivacyConsentUseCaseProvider;
import app.di7.AuthenticatedUseCaseProvider;
import app.di7.PersonalisationStatusUseCaseProvider;
import app.di7.PrivacyPolicyProvider;
import app.di7.ProvisionedVehicleRemovedProvider;
import app.di7.ReactiveProvider;
import app.di7.RegistrationProvider;
import app.di7.UserInfoRepositoryProvider;
import app.di7.RxSchedulerProvider;
import app.di7.SecondaryReactiveProvider;
import app.di7.SensorGateProvider;
import app.di7.VehicleStreamsProvider;
import app.di7.UpdateInProgressUseCaseProvider;
import app.di7.AppUpdateStateUseCaseProvider;
import app.di7.ConnectivityMonitorProvider;
import app.di7.ScreenNavigatorProvider;
import app.di7.VehicleSwitcherListProvider;
import app.di7.VehicleRepositoryProvider;
import app.di7.AnalyticsTrackerProvider;
import app.di7.VehicleSwitcherAdapter;
import app.di7.VehicleSwitcherDismissClickListener;
import app.di7.VehicleSwitcherDismissListener;
import app.di7.VehicleSwitcherNavigatorProvider;
import app.di7.VehicleSwitcherPresenterFactory;
import app.di7.VehicleSwitcherRouterProvider;
import app.di7.VehicleSwitcherStateProvider;
import app.di7.VehicleSwitcherStoreProvider;
import app.di7.VehicleSwitcherTouchListener;
import app.di7.VehicleSwitcherViewStateProvider;

import app.more.ProviderSwitch;

import text.TextComparison;

import app.ui.CompositeCallback;
import app.ui.HtmlTextUtils;

import feature.update.ForcedUpdatePresenter;

import app.vehicle.VehicleAttributesDataHolder;

import app.compat.ViewFinder;

public class VehicleSwitcherActivity extends UntrustedNetworkActivity implements VehicleSwitcherViewModel.VehicleSwitcherView {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Filled in by injectDependencies from its singleton provider and handed out by getPresenter;
    * it is null before injection.
    */
   public VehicleSwitcherViewModel presenter;
   /**
    * Passed to the last step of getVehicleListStream, so that stream's results are delivered on
    * this scheduler.
    */
   public Scheduler uiScheduler;
   /**
    * Passed to both timed steps in getVehicleListStream: the 1000 ms step and the
    * animationDuration step.
    */
   public Scheduler computationScheduler;
   /**
    * Milliseconds read from the platform's config_mediumAnimTime in injectDependencies;
    * getVehicleListStream uses it as the argument of its second timed step.
    */
   public int animationDuration;
   public VehicleSwitcherBinding binding;
   /**
    * Created lazily by showVehicleName and set back to null by onVehicleSwitchFailed, so at most
    * one instance is held at a time.
    */
   public ProgressFragment progressFragment = null;
   public VehicleSwitcherAdapter vehicleAdapter;
   /**
    * Built lazily by showWelcome, dismissed by closeScreen, and dismissed and nulled by onPause.
    */
   public androidx.appcompat.app.b_2 listChangedDialog;
   /**
    * Reused by showError for each new error within one resumed period; onPause drops it.
    */
   public androidx.appcompat.app.b_2 errorDialog;
   /**
    * Created on the first showRetryPrompt and kept for the rest of the activity's life; onPause
    * does not clear it.
    */
   public BannerFragment bannerFragment = null;
   /**
    * While true, dispatchTouchEvent reports every touch as consumed without passing it down to any
    * view.
    */
   public boolean touchBlocked;
   /**
    * Holds the dialog from showDialog, including the vin and callback it was built with, until
    * onPause nulls it.
    */
   public androidx.appcompat.app.b_2 vehicleUnavailableDialog;
   /**
    * Created once per activity instance, so every call to getSelectionSubject returns the same
    * subject.
    */
   public final io.reactivex.subjects.b_2<Unit> vehicleSelectionSubject = new io.reactivex.subjects.b_2<>();

   @Override
   public final void hideLoading() {
      // Visibility 0 is View.VISIBLE, so this shows the limit-reached banner; showConfirmation
      // hides it again with GONE.
      this.binding.limitReachedBanner.setVisibility(0);
   }

   @Override
   public final void onVehicleSwitched() {
      // Finishing right after the launch removes the switcher from the back stack, so Back from
      // CoreDataActivity does not come back here.
      this.startActivity(new Intent(this, CoreDataActivity.class));
      this.finish();
   }

   @Override
   public final void close() {
      this.finish();
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent ev) {
      // Returning true marks the event as handled, so while touchBlocked is set no child view,
      // including the list rows and the add button, receives taps.
      return this.touchBlocked ? true : super.dispatchTouchEvent(ev);
   }

   @Override
   public final void showVehicleList() {
      // getSupportActionBar returns null when no action bar is installed, so the title change is
      // guarded; setupViews installs the toolbar as the action bar.
      if (this.getSupportActionBar() != null) {
         this.getSupportActionBar().setTitle(R.string.vehicle_switcher_title);
      }

      // 8 is View.GONE; the add-vehicle area disappears whenever the list is shown, and
      // hideVehicleList reverses both the title and this visibility.
      this.binding.addVehicleLayout.setVisibility(8);
   }

   @Override
   public final void hideVehicleList() {
      if (this.getSupportActionBar() != null) {
         this.getSupportActionBar().setTitle(R.string.adts_more_screen_my_vehicles_cell);
      }

      // 0 is View.VISIBLE, and the title switches to the my-vehicles string.
      this.binding.addVehicleLayout.setVisibility(0);
   }

   @Override
   public final void showVehicles(List<VehicleAttributesDataHolder> vehicles) {
      // Hands the new list to the adapter, which setupViews built with a ScheduleDiffCallback;
      // vehicleAdapter must already exist.
      this.vehicleAdapter.submitList(vehicles);
   }

   @Override
   public final void closeScreen() {
      // The dialog is only dismissed, not nulled, so a later showWelcome in the same resumed
      // period reuses the same instance.
      Dialog dialog = this.listChangedDialog;
      if (dialog != null && dialog.isShowing()) {
         this.listChangedDialog.dismiss();
      }
   }

   @Override
   public final void onVehicleSwitchFailed() {
      l_2 fragment = this.progressFragment;
      if (fragment != null) {
         // After e1 is called with two false flags the reference is dropped, so the next
         // showVehicleName builds a fresh ProgressFragment with whatever name it receives.
         fragment.e1(false, false);
         this.progressFragment = null;
      }
   }

   @Override
   public final void showSwitchError() {
      Button button = this.binding.addVehicleButton;
      // Disables the add button and dims it to 40% opacity; dismissDialog restores enabled and
      // full opacity, so the two calls must pair up.
      button.setEnabled(false);
      button = this.binding.addVehicleButton;
      button.setAlpha(0.4F);
   }

   @Override
   public final void dismissDialog() {
      Button button = this.binding.addVehicleButton;
      button.setEnabled(true);
      button = this.binding.addVehicleButton;
      button.setAlpha(1.0F);
   }

   @Override
   public final void showSwitchedVehicle(String vin) {
      VehicleSwitcherAdapter adapter = this.vehicleAdapter;
      // Checks vin for null before any adapter state changes.
      Intrinsics.checkNotNullParameter(vin, "vin");
      // Refresh the row that was selected before
      int previousPosition = adapter.selectedPosition;
      // -1 means no row was selected, so there is no old row to redraw.
      if (previousPosition != -1) {
         adapter.notifyItemChanged(previousPosition);
      }

      int position;
      // The labeled block lets break keep the index of the first match; if the loop runs out
      // instead, control falls to the -1 assignment. Example: with three rows whose second row
      // matches vin, position ends as 1; with no match it ends as -1, and only the old row is
      // redrawn, leaving no row marked selected.
      found: {
         int count = adapter.getItemCount();

         for(position = 0; position < count; ++position) {
            // A linear scan over the adapter's current list; the first match wins, so if two rows
            // carry matching VINs the earlier row is selected.
            String itemVin = adapter.getCurrentList().get(position).vin;
            if (TextComparison.matches(itemVin, vin, true)) {
               break found;
            }
         }

         position = -1;
      }

      // The new position is stored before either notifyItemChanged takes effect. RecyclerView
      // rebinds changed rows on its next layout pass, so both the old and new rows read the
      // updated selectedPosition when they are redrawn.
      adapter.selectedPosition = position;
      if (position != -1) {
         adapter.notifyItemChanged(position);
      }
   }

   @Override
   public final void showLoading() {
      Intent intent = new Intent(this, AddVehicleActivity.class);
      // Tags the launch with the name string of the VEHICLE_SWITCHER constant under the
      // START_ACTIVITY key.
      intent.putExtra("START_ACTIVITY", AddVehiclePresenter.StartActivity.VEHICLE_SWITCHER.name());
      this.startActivity(intent);
   }

   @Override
   public final void showEmptyMessage() {
      this.startActivity(new Intent(this, VehiclePersonalisationActivity.class));
   }

   /** Switches to the given vehicle as if its row had been tapped. */
   @Override
   public final void selectVehicle(String vin) {
      // Emits on the adapter's selectionSubject, the same subject getVehicleListStream reads, so a
      // selection made in code passes through the same timed steps and callbacks as a tapped row.
      // The three booleans are all false here.
      this.vehicleAdapter.selectionSubject.onNext(new app.di7.VehicleClickedInfo(vin, false, false, false));
   }

   /** Shows the progress panel while the vehicle list is (re)loaded; hideSwitching clears it. */
   @Override
   public final void refreshList() {
      this.showSwitching();
   }

   @Override
   public final void showConfirmation() {
      // 8 is View.GONE; this undoes hideLoading.
      this.binding.limitReachedBanner.setVisibility(8);
   }

   @Override
   public final void showWelcome() {
      // Built once per resumed period. Its message and button text are fixed resources, so reusing
      // the instance never shows stale content.
      if (this.listChangedDialog == null) {
         androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
         builder.a.l = false;
         builder.c(R.string.adts_my_vehicles_list_changed_inform_pop_up);
         builder.e(R.string.adts_vehicle_list_changed_cta, new VehicleSwitcherDismissClickListener());
         this.listChangedDialog = builder.a();
      }

      // The isShowing check prevents a second show on a visible dialog. The dismiss listener is
      // attached again on every show and replaces the previous one, so only one listener is ever
      // active.
      if (!this.listChangedDialog.isShowing()) {
         this.listChangedDialog.show();
         this.listChangedDialog.setOnDismissListener(new VehicleSwitcherDismissListener(this));
      }
   }

   /**
    * The name is used only when the fragment is created. A different name shows up only after
    * onVehicleSwitchFailed has cleared the fragment.
    */
   @Override
   public final void showVehicleName(String name) {
      if (this.progressFragment == null) {
         this.progressFragment = new ProgressFragment(name);
      }

      // show is called on every invocation, including when the fragment already existed.
      this.progressFragment.show(this);
   }

   @Override
   public final void showMessage(String vin) {
      // Checks vin for null before the intent is built. The vin travels to RemoveVehicleActivity
      // under the EXTRA_VIN key.
      Intrinsics.checkNotNullParameter(vin, "vin");
      Intent intent = (new Intent(this, RemoveVehicleActivity.class)).putExtra("EXTRA_VIN", vin);
      Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, RemoveVe….putExtra(EXTRA_VIN, vin)");
      this.startActivity(intent);
   }

   /** Opens the pending-vehicle information page (the owner portal link) in the browser. */
   @Override
   public final void showPendingVehicleInfo(String url) {
      // The string goes through Uri.parse into an ACTION_VIEW intent. If no installed app handles
      // the URI, startActivity throws ActivityNotFoundException.
      this.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
   }

   @Override
   public final void showDialog(Runnable then, String vin) {
      // Both vin and then are captured only when the dialog is first built. Example:
      // showDialog(r1, "A") followed by showDialog(r2, "B") before onPause keeps the dialog text
      // naming A, and its button still runs r1.
      if (this.vehicleUnavailableDialog == null) {
         androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
         builder.a.l = false;
         builder.g(R.string.error_vehicle_not_available_title);
         // The vin is passed as a format argument to the body string, and the result is parsed as
         // HTML into a Spanned.
         Spanned body = HtmlTextUtils.fromHtmlText(this.getString(R.string.error_vehicle_not_available_body, vin));
         builder.a.g = body;
         // The action button's listener holds the then callback given on the first build.
         builder.e(R.string.error_vehicle_not_available_action, new DialogClickListener(4, then));
         this.vehicleUnavailableDialog = builder.a();
      }

      if (!this.vehicleUnavailableDialog.isShowing()) {
         this.vehicleUnavailableDialog.show();
      }
   }

   @Override
   public final void showSwitching() {
      this.binding.progressLayout.setVisibility(0);
   }

   @Override
   public final void showRetryPrompt() {
      if (this.bannerFragment == null) {
         this.bannerFragment = new BannerFragment();
      }

      this.bannerFragment.show(this);
   }

   @Override
   public final void hideSwitching() {
      this.binding.progressLayout.setVisibility(8);
   }

   @Override
   public final void showError(ErrorInfo errorInfo) {
      Dialog dialog = this.errorDialog;
      // The first call builds the dialog with only an OK button. A later call that finds it still
      // showing cancels it first, then retitles it and shows it again. Example: a second error
      // arriving while the first is visible replaces its title and text in the same dialog.
      if (dialog == null) {
         androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this, R.style.DialogTheme);
         builder.e(R.string.ok, new DialogDismissListener(1));
         builder.a.l = true;
         this.errorDialog = builder.a();
      } else if (dialog.isShowing()) {
         this.errorDialog.cancel();
      }

      this.errorDialog.setTitle(errorInfo.title);
      // The error description is parsed as HTML before it is set as the dialog text.
      this.errorDialog.f(HtmlTextUtils.fromHtmlText(errorInfo.description));
      // Make links in the message clickable
      TextView messageView = (TextView) this.errorDialog.findViewById(android.R.id.message);
      // If the message view is not found, the text is still shown, but its links are not made
      // clickable.
      if (messageView != null) {
         messageView.setMovementMethod(LinkMovementMethod.getInstance());
      }

      this.errorDialog.show();
   }

   @Override
   public final w_2 getUpdates() {
      // The returned stream is built from click events on the add-vehicle button, each passed to a
      // CallbackAdapter that holds this activity.
      ViewClickObservable clicks = j_2.e(this.binding.addVehicleButton);
      CallbackAdapter mapper = new CallbackAdapter(16, this);
      return new w_2<>(clicks, mapper);
   }

   @Override
   public final s0_2 getVehicleListStream() {
      Observable selections = this.vehicleAdapter.selectionSubject;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Adapter selections go through M with a window of 1000 ms on computationScheduler, then
      // through a p_2 step with the ActionConsumer. Next comes o with animationDuration ms, then a
      // second p_2 step with the ReactiveLambda, and finally C with uiScheduler. Both callbacks
      // hold this activity.
      q1_2 throttled = io.reactivex.i.of(selections).M(1000L, unit, this.computationScheduler);
      ActionConsumer onSelected = new ActionConsumer(22, this);
      io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
      io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
      // The library's shared consumer and action objects fill the remaining two callback slots in
      // both p_2 steps.
      io.reactivex.internal.operators.observable.j_2 delayed = new p_2<>(throttled, onSelected, emptyConsumer, emptyAction)
            .o(this.animationDuration, unit, this.computationScheduler);
      ReactiveLambda onDelayed = new ReactiveLambda(24, this);
      return new p_2<>(delayed, onDelayed, emptyConsumer, emptyAction).C(this.uiScheduler);
   }

   @Override
   public final w_2 getResumeEvents() {
      // Despite the method name, this stream is built from the adapter's removeRequestSubject,
      // with each item passed to a CompositeCallback holding this activity.
      io.reactivex.subjects.b_2 removeRequests = this.vehicleAdapter.removeRequestSubject;
      CompositeCallback mapper = new CompositeCallback(11, this);
      return new w_2<>(removeRequests, mapper);
   }

   /**
    * All three dialogs are dismissed and dropped on every pause. The next show call rebuilds them
    * from its own arguments, which is what limits the reuse in showDialog and showWelcome to one
    * resumed period.
    */
   @Override
   public final void onPause() {
      Dialog dialog = this.errorDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      dialog = this.listChangedDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      dialog = this.vehicleUnavailableDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      // The fields are nulled only after each dialog is dismissed, so no window stays attached
      // once its reference is gone.
      this.vehicleUnavailableDialog = null;
      this.errorDialog = null;
      this.listChangedDialog = null;
      super.onPause();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // android.R.id.home is the up arrow that setupViews enables, and finishing here returns to
      // the previous activity. Every other menu item goes to the base class.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         return true;
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void setupViews() {
      // The binding's toolbar is cast to JLRToolbar and installed as the action bar, which is what
      // lets the title and up arrow be set below.
      this.setSupportActionBar((JLRToolbar) this.binding.toolbarBinding.toolbar);
      if (this.getSupportActionBar() != null) {
         this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         this.getSupportActionBar().setTitle(R.string.vehicle_switcher_title);
      }

      // The touch listener goes on the progress overlay that showSwitching reveals and
      // hideSwitching hides.
      this.binding.progressLayout.setOnTouchListener(new VehicleSwitcherTouchListener());
      // vehicleAdapter is created only here, so showVehicles, showSwitchedVehicle, selectVehicle,
      // getVehicleListStream and getResumeEvents all need setupViews to have run first.
      VehicleSwitcherAdapter adapter = this.vehicleAdapter = new VehicleSwitcherAdapter(new ScheduleDiffCallback(1));
      this.binding.recyclerView.setAdapter(adapter);
      this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      s_2 divider = new s_2(this);
      Object lock = ContextCompatHolder.lock;
      Drawable drawable = ContextCompatHolder.Drawables.getDrawable(this, R.color.separator);
      // The separator colour is applied only when a drawable comes back; otherwise the decoration
      // is added as constructed.
      if (drawable != null) {
         divider.a = drawable;
      }

      this.binding.recyclerView.addItemDecoration(divider);
   }

   @Override
   public final BasePresenter<VehicleSwitcherViewModel.VehicleSwitcherView> getPresenter() {
      return this.presenter;
   }

   @Override
   public final void injectDependencies() {
      // Every provider below is built from this app component. The composed factories resolve
      // actual objects only in the get calls further down.
      AppComponent component = this.getAppComponent();
      SensorGateProvider shakeDetectorProvider = new SensorGateProvider(component);
      VehicleStreamsProvider shakeSettingsProvider = new VehicleStreamsProvider(component);
      RxSchedulerProvider schedulerProvider = new RxSchedulerProvider(component);
      Provider shakePresenterProvider = SingletonProvider.create(
            ProviderFactory.create(shakeDetectorProvider, shakeSettingsProvider, schedulerProvider));
      ScreenNavigatorProvider vehicleDataRepositoryProvider = new ScreenNavigatorProvider(component);
      PrivacyPolicyProvider privacyPolicyProvider = new PrivacyPolicyProvider(component);
      PrivacyPolicyDueUseCaseProvider consentStoreProvider = new PrivacyPolicyDueUseCaseProvider(component);
      ApiServiceFactory privacyPolicyMapperFactory = ApiServiceFactory.create(privacyPolicyProvider);
      PrivacyConsentUseCaseProvider localeProvider = new PrivacyConsentUseCaseProvider(component);
      DataTransferringUseCaseProvider dataTransferringUseCaseProvider = new DataTransferringUseCaseProvider(component);
      EnvironmentRepositoryProvider accountRepositoryProvider = new EnvironmentRepositoryProvider(component);
      VehicleSwitcherStoreProvider storeProvider = new VehicleSwitcherStoreProvider(component);
      ProviderSwitch storeSwitch = ProviderSwitch.of(storeProvider);
      Provider privacyPolicyPresenterProvider = SingletonProvider.create(app.di5.ProviderFactory.create(
            vehicleDataRepositoryProvider,
            PresenterProvider.create(privacyPolicyProvider, consentStoreProvider, privacyPolicyMapperFactory,
                  localeProvider, dataTransferringUseCaseProvider,
                  CacFactory.create(privacyPolicyProvider,
                        ServiceProvider.create(accountRepositoryProvider, storeSwitch))),
            schedulerProvider));
      DisabledSubscriptionFlagProvider alertRepositoryProvider = new DisabledSubscriptionFlagProvider(component);
      StolenStatusViewModelProvider alertStateProvider = new StolenStatusViewModelProvider(component);
      AlarmStateStreamProvider alertMessageProvider = new AlarmStateStreamProvider(component);
      SecondaryReactiveProvider sessionProvider = new SecondaryReactiveProvider(component);
      Provider alertHostPresenterProvider = SingletonProvider.create(PresenterFactory.create(
            alertRepositoryProvider, alertStateProvider, alertMessageProvider, vehicleDataRepositoryProvider,
            schedulerProvider, sessionProvider));
      Provider lifecyclePresenterProvider = SingletonProvider.create(RenvaVexComponentFactory.create(
            new RouterUpdateUseCaseProvider(component), new AppUpdateStateUseCaseProvider(component), new UpdateInProgressUseCaseProvider(component),
            schedulerProvider, sessionProvider));
      AnalyticsTrackerProvider vehicleStatusProvider = new AnalyticsTrackerProvider(component);
      VehicleRepositoryProvider vehicleRepositoryProvider = new VehicleRepositoryProvider(component);
      ConnectivityMonitorProvider userRepositoryProvider = new ConnectivityMonitorProvider(component);
      PelteVoLoaderProvider featureFlagsProvider = new PelteVoLoaderProvider(component);
      ErrorMapperProvider errorMapperProvider = new ErrorMapperProvider(component);
      SwitchVersionToggleUseCaseProvider analyticsTrackerProvider = new SwitchVersionToggleUseCaseProvider(component);
      VehicleAttributesUseCaseProvider connectivityMonitorProvider = new VehicleAttributesUseCaseProvider(component);
      VehicleSwitcherListProvider vehicleListProvider = new VehicleSwitcherListProvider(component);
      VehicleSwitcherStateProvider switcherStateProvider = new VehicleSwitcherStateProvider(component);
      ProvisionedVehicleRemovedProvider provisionedVehicleRemovedProvider = new ProvisionedVehicleRemovedProvider(component);
      UserInfoRepositoryProvider renvaVexRepositoryProvider = new UserInfoRepositoryProvider(component);
      RenvaVexServiceFactory renvaVexServiceFactory = new RenvaVexServiceFactory(
            renvaVexRepositoryProvider, accountRepositoryProvider, storeSwitch, 2);
      PersonalisationStatusUseCaseProvider preferencesProvider = new PersonalisationStatusUseCaseProvider(component);
      ServiceFactory serviceFactory = ServiceFactory.create(new AuthSessionProvider(component), new RegistrationProvider(component));
      VehicleSwitcherNavigatorProvider navigatorProvider = new VehicleSwitcherNavigatorProvider(component);
      ReactiveProvider reactiveProvider = new ReactiveProvider(component);
      Provider vehicleSwitcherPresenterProvider = SingletonProvider.create(new VehicleSwitcherPresenterFactory(
            vehicleStatusProvider, vehicleRepositoryProvider, userRepositoryProvider, featureFlagsProvider,
            errorMapperProvider, vehicleDataRepositoryProvider, storeProvider, analyticsTrackerProvider,
            connectivityMonitorProvider, vehicleListProvider, switcherStateProvider, provisionedVehicleRemovedProvider,
            renvaVexServiceFactory, accountRepositoryProvider, preferencesProvider, serviceFactory,
            navigatorProvider, reactiveProvider, schedulerProvider, sessionProvider));
      AuthenticatedUseCaseProvider personalisationRepositoryProvider = new AuthenticatedUseCaseProvider(component);
      VehicleSwitcherViewStateProvider viewStateProvider = new VehicleSwitcherViewStateProvider(component);
      SingletonProvider.create(new PresenterProvider(personalisationRepositoryProvider, viewStateProvider,
            vehicleDataRepositoryProvider, vehicleStatusProvider, userRepositoryProvider, schedulerProvider, 0));
      VehicleSwitcherRouterProvider routerProvider = new VehicleSwitcherRouterProvider(component);
      SingletonProvider.create(new PresenterProvider(routerProvider, viewStateProvider,
            vehicleDataRepositoryProvider, vehicleStatusProvider, userRepositoryProvider, schedulerProvider, 5));
      SingletonProvider.create(AccountPresenterProvider.Holder.INSTANCE);
      // These assignments set fields that the base activity declares, not fields declared in this
      // class.
      this.viewPresenter = (ShakePresenter) shakePresenterProvider.get();
      feature.update.AppVersionPresenter forcedUpdatePresenter = component.appVersionPresenter();
      com.google.gson.internal.c_2.c(forcedUpdatePresenter);
      this.appUpdatePresenter = forcedUpdatePresenter;
      this.dialogPresenter = (PrivacyPolicyPresenter) privacyPolicyPresenterProvider.get();
      this.alertHostPresenter = (AlertHostPresenter) alertHostPresenterProvider.get();
      NavigationIntentProvider navigationIntentProvider = component.getNavigationIntentProvider();
      com.google.gson.internal.c_2.c(navigationIntentProvider);
      this.deepLinkRouter = navigationIntentProvider;
      this.lifecyclePresenter = (ForcedUpdatePresenter) lifecyclePresenterProvider.get();
      InAppUpdateService inAppUpdateService = component.getInAppUpdateService();
      com.google.gson.internal.c_2.c(inAppUpdateService);
      this.sessionManager = inAppUpdateService;
      // The presenter comes from a factory that is given twenty providers, including the shared
      // scheduler and session providers also used by the other presenters above.
      this.presenter = (VehicleSwitcherViewModel) vehicleSwitcherPresenterProvider.get();
      io.reactivex.android.schedulers.b_2 mainScheduler = component.getUiScheduler();
      com.google.gson.internal.c_2.c(mainScheduler);
      this.uiScheduler = mainScheduler;
      Scheduler backgroundScheduler = component.getComputationScheduler();
      com.google.gson.internal.c_2.c(backgroundScheduler);
      this.computationScheduler = backgroundScheduler;
      // This reads binding, so inflateViews must already have run; a null binding throws here.
      VehicleSwitcherBinding switcherBinding = this.binding;
      FrameLayout addVehicleLayout = switcherBinding.addVehicleLayout;
      Object toolbarView = switcherBinding.toolbarBinding.toolbar;
      // The value comes from platform resources in milliseconds and is set during injection,
      // before getVehicleListStream can use it.
      this.animationDuration = this.getResources().getInteger(android.R.integer.config_mediumAnimTime);
   }

   @Override
   public final io.reactivex.subjects.b_2 getSelectionSubject() {
      return this.vehicleSelectionSubject;
   }

   @Override
   public final Object asView() {
      // The activity itself serves as the view object.
      return this;
   }

   @Override
   public final void inflateViews() {
      // The layout is inflated without a parent and later cast to FrameLayout, so its root element
      // must be a FrameLayout or the cast at the end throws ClassCastException.
      View view = this.getLayoutInflater().inflate(R.layout.vehicle_switcher, null, false);
      // Tracks the view being looked up so a missing one can be reported
      int missingId = R.id.vehicleSwitcher_addVehicle;
      // Lookups run in a fixed order, and missingId is updated before each one, so the error names
      // the first missing view in that order. Example: if both the recycler view and the toolbar
      // are missing, the message names vehicleSwitcher_recyclerView.
      FrameLayout addVehicleLayout = (FrameLayout) ViewFinder.find(view, R.id.vehicleSwitcher_addVehicle);
      if (addVehicleLayout != null) {
         missingId = R.id.vehicleSwitcher_banner_limitReached;
         LinearLayout limitReachedBanner = (LinearLayout) ViewFinder.find(view, R.id.vehicleSwitcher_banner_limitReached);
         if (limitReachedBanner != null) {
            missingId = R.id.vehicleSwitcher_btnAnimatedPanel;
            // The animated panel and the progress bar are only checked for presence; neither is
            // stored in the binding.
            if (ViewFinder.find(view, R.id.vehicleSwitcher_btnAnimatedPanel) != null) {
               missingId = R.id.vehicleSwitcher_button_addVehicle;
               Button addVehicleButton = (Button) ViewFinder.find(view, R.id.vehicleSwitcher_button_addVehicle);
               if (addVehicleButton != null) {
                  missingId = R.id.vehicleSwitcher_progressBar_progress;
                  if ((ProgressBar) ViewFinder.find(view, R.id.vehicleSwitcher_progressBar_progress) != null) {
                     missingId = R.id.vehicleSwitcher_recyclerView;
                     RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, R.id.vehicleSwitcher_recyclerView);
                     if (recyclerView != null) {
                        missingId = R.id.vehicleSwitcher_toolbar;
                        View toolbarView = ViewFinder.find(view, R.id.vehicleSwitcher_toolbar);
                        if (toolbarView != null) {
                           // The toolbar view is wrapped in its own ToolbarBinding, and the outer
                           // binding reaches it as toolbarBinding.toolbar.
                           ToolbarBinding toolbarBinding = ToolbarBinding.bindToolbar(toolbarView);
                           missingId = R.id.vehicleSwitcher_viewGroup_progress;
                           FrameLayout progressLayout = (FrameLayout) ViewFinder.find(view, R.id.vehicleSwitcher_viewGroup_progress);
                           if (progressLayout != null) {
                              FrameLayout root = (FrameLayout) view;
                              this.binding = new VehicleSwitcherBinding(root, addVehicleLayout, limitReachedBanner,
                                    addVehicleButton, recyclerView, toolbarBinding, progressLayout);
                              // Content is set only after every lookup succeeds, so a failed
                              // lookup leaves the activity without content and throws instead.
                              this.setContentView(root);
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the full package:type/entry form of the ID, so the message names the
      // exact missing view.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
