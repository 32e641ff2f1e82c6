/*
 * Shows a paged list of journeys with a date filter bar above it, and swaps the list for an alert
 * panel or a transport-mode toggle whenever the presenter reports an error or an empty result. The
 * constructor builds providers around the application component and takes the JourneysPresenter
 * from a scoped provider. The presenter then drives the screen through the view interface methods.
 * The adapter owns the rows: showJourneys merges incoming rows into the current list, while
 * updateJourneys replaces the list outright. Both diff the old list against the new one and then
 * re-append the loading footer. When the last rows are on screen, the scroll listener and
 * updateJourneys push the id of the second-to-last row into pageSubject. The binding exists only
 * after onFinishInflate, so every method that reads binding needs inflation to have finished.
 */
package com.prireto.jaguar.feature.main.journeys;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import peltevo.DelayedAction;

import journeys.adapter.JourneysAdapter;
import journeys.adapter.JourneysDiffCallback;
import journeys.adapter.StickyHeaderDecoration;

import app.renvavex.RenvaVexComponentFactory;

import app.ui.base.LifecycleFrameLayout;

import app.ui.binding.AlertBinding;
import app.ui.binding.ClimatePanelBinding;
import app.ui.binding.JourneysBinding;
import app.ui.binding.ProactiveCommunicationBinding;
import app.ui.binding.TransportModeToggleBinding;

import app.more.ProviderSwitch;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportActivity;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterActivity;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterView;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorActivity;
import com.prireto.jaguar.feature.main.remotefunction.AlertView;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import common.DateTimeUtils;
import common.DividerDecoration;

import dateformat.LocalizedDateFormat;

import app.journeys.RouteProviderAlt;
import app.journeys.AuthRepositoryProvider;
import app.journeys.ConfigProvider;
import app.journeys.ConfigStoreProvider;
import app.journeys.DataTransferringUseCaseProvider;
import app.journeys.TripCacheProvider;
import app.journeys.ObservableProvider;
import app.journeys.JourneyDataProvider;
import app.journeys.JourneyStoreProvider;
import app.journeys.JourneysPresenterFactory;
import app.journeys.JourneysProvider;
import app.journeys.UpdateInProgressProvider;
import app.journeys.CcCacheProvider;
import app.journeys.OptionsProvider;
import app.journeys.ScreenNavigatorProvider;
import app.journeys.PrivacyPolicyRepositoryProvider;
import app.journeys.ProfileProvider;
import app.journeys.RepositoryProvider;
import app.journeys.HfDataProvider;
import app.journeys.SchedulerProvider;
import app.main2.ServiceProvider;
import app.journeys.SessionDataProvider;
import app.journeys.SessionProvider;
import app.journeys.SettingsProvider;
import app.journeys.SettingsStoreProvider;
import app.journeys.StatusProvider;
import app.journeys.TokenProvider;
import app.journeys.TripProvider;
import app.journeys.VehicleRepositoryProvider;

import app.vehicle.personalisation.ProviderFactory;

import app.di2.AppComponent;



import inject.ScopedProvider;

import io.reactivex.internal.operators.observable.f0_2;
import io.reactivex.subjects.b_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import journey.JourneyFooterItem;
import journey.JourneyListItem;

import animation.SwitchConsumer;

import locales.LocaleConverter;

import app.journeys.SchedulerProvider3;

import app.cac3.CacFactory;

import app.navigation.intents.NavigationIntentProvider;

import org.joda.time.DateTime;

import app.presenter.PresenterFactory;

import app.websocket.ApiServiceFactory;

import app.adts.PresenterProvider;

import pribevel.SwipeRefreshObservable;

import app.view.rx.ViewClickObservable;

import scoping.Singletons;



/**
 * Serves three callers: the presenter through JourneysView2, the adapter through
 * getDeletingJourney, and the climate panel through onClick.
 */
public class JourneysView extends LifecycleFrameLayout implements JourneysPresenter.JourneysView2, JourneysAdapter.DeletingJourneyProvider, View.OnClickListener {

    public static final int START_INDEX;
    /**
     * Carries the item id of the last journey row whenever the list reaches its end.
     * getLoadMoreSubject exposes this same subject.
     */
    public final b_2<Long> pageSubject = new b_2<>();
    /**
     * Set once in the constructor. Besides calling its methods, this view writes its viewVisible
     * and pageCursor fields directly and reads its model.
     */
    public JourneysPresenter presenter;
    /**
     * Null until onFinishInflate binds it; every view lookup below goes through it.
     */
    public JourneysBinding binding;
    /**
     * Built with this view as its DeletingJourneyProvider. Its items list is read, cleared and
     * refilled directly by the methods below, not only through adapter calls.
     */
    public final JourneysAdapter adapter;
    /**
     * Created in the constructor but attached to the list only in onFinishInflate. The end-of-list
     * check in the scroll listener and in updateJourneys reads its counts.
     */
    public final LinearLayoutManager layoutManager;
    /**
     * The NavigationIntentProvider from the component; openMap asks it for the journey details
     * intent.
     */
    public NavigationIntentProvider preferences;
    /**
     * Stays null until onFinishInflate; updateJourneys posts it to the list after every page.
     */
    public DelayedAction updateRunnable = null;

    static {
        START_INDEX = 0;
    }

    /**
     * Each provider wraps the same AppComponent taken from the application behind this context. Of
     * the scoped factories built here, only presenterProvider is read afterwards, through its
     * get() call further down.
     */
    public JourneysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = JLRApplication.fromContext(context).appComponent;
        ConfigStoreProvider configStoreProvider = new ConfigStoreProvider(component);
        AuthRepositoryProvider authRepositoryProvider = new AuthRepositoryProvider(component);
        JourneyStoreProvider journeyStoreProvider = new JourneyStoreProvider(component);
        JourneyDataProvider journeyDataProvider = new JourneyDataProvider(component);
        SessionProvider sessionProvider = new SessionProvider(component);
        ProfileProvider profileProvider = new ProfileProvider(component);
        SettingsProvider settingsProvider = new SettingsProvider(component);
        SettingsStoreProvider settingsStoreProvider = new SettingsStoreProvider(component);
        VehicleRepositoryProvider vehicleRepositoryProvider = new VehicleRepositoryProvider(component);
        TripProvider tripProvider = new TripProvider(component);
        OptionsProvider optionsProvider = new OptionsProvider(component);
        SchedulerProvider schedulerProvider = new SchedulerProvider(component);
        StatusProvider statusProvider = new StatusProvider(component);
        TokenProvider tokenProvider = new TokenProvider(component);
        // The presenter factory takes its providers in this fixed order; they are positional, so
        // reordering them would hand the wrong dependency to a parameter of the same type.
        ScopedProvider presenterProvider = Singletons.scoped(new JourneysPresenterFactory(vehicleRepositoryProvider,
                profileProvider, settingsProvider, new JourneysProvider(component), sessionProvider, tokenProvider,
                authRepositoryProvider, journeyStoreProvider, new ScreenNavigatorProvider(component), new HfDataProvider(component), tripProvider,
                new SchedulerProvider3(component), schedulerProvider, journeyDataProvider, 0));
        Singletons.scoped(ProviderFactory.create(new TripCacheProvider(component), sessionProvider, schedulerProvider));
        RepositoryProvider repositoryProvider = new RepositoryProvider(component);
        Singletons.scoped(app.di5.ProviderFactory.create(vehicleRepositoryProvider,
                PresenterProvider.create(repositoryProvider, new SessionDataProvider(component),
                        ApiServiceFactory.create(repositoryProvider), new SessionDataProvider(component),
                        new PrivacyPolicyRepositoryProvider(component),
                        CacFactory.create(repositoryProvider, ServiceProvider.create(
                                new JourneysProvider(component), ProviderSwitch.create(new ConfigProvider(component))))),
                schedulerProvider));
        CcCacheProvider preferencesProvider = new CcCacheProvider(component);
        DataTransferringUseCaseProvider dataTransferringUseCaseProvider = new DataTransferringUseCaseProvider(component);
        StatusProvider historyProvider = new StatusProvider(component);
        ObservableProvider serviceProvider = new ObservableProvider(component);
        Singletons.scoped(PresenterFactory.create(preferencesProvider, dataTransferringUseCaseProvider,
                historyProvider, vehicleRepositoryProvider, schedulerProvider, serviceProvider));
        Singletons.scoped(RenvaVexComponentFactory.create(new JourneysProvider(component), new RouteProviderAlt(component),
                new UpdateInProgressProvider(component), schedulerProvider, serviceProvider));
        // The scoped provider returns an untyped object, so it is cast to JourneysPresenter here.
        presenter = (JourneysPresenter) presenterProvider.get();
        NavigationIntentProvider navigationIntentProvider = component.navigationIntentProvider();
        com.google.gson.internal.c_2.c(navigationIntentProvider);
        preferences = navigationIntentProvider;
        // Passing this view lets the adapter call getDeletingJourney while it binds rows.
        adapter = new JourneysAdapter(this);
        // Tied to this constructor's context. It only takes effect once onFinishInflate sets it on
        // the list.
        layoutManager = new LinearLayoutManager(context);
    }

    /**
     * Returns the same object that the scroll listener and updateJourneys call onNext on, so
     * subscribers receive those row ids.
     */
    @Override
    public final b_2 getLoadMoreSubject() {
        return pageSubject;
    }

    /**
     * Only sets the alert panel to GONE (8); the list and its scroll position are left alone.
     */
    @Override
    public final void clearScroll() {
        ((AlertView) ((AlertBinding) binding.alert).root).setVisibility(8);
    }

    /**
     * Hands this view to presenter.onViewAttached, letting the presenter run its attach work
     * again.
     */
    @Override
    public final void refresh() {
        presenter.onViewAttached(this);
    }

    /**
     * The flag works in opposite directions on the two views. For example, true sets the climate
     * panel GONE (8) and enables pull-to-refresh, while false shows the panel (0) and disables
     * refresh.
     */
    @Override
    public final void setProgressVisible(boolean visible) {
        ((ClimatePanelBinding) binding.climatePanel).getConstraintLayout().setVisibility(visible ? 8 : 0);
        ((SwipeRefreshLayout) binding.refreshLayout).setEnabled(visible);
    }

    /**
     * Starts JourneysFilterActivity with an explicit intent that carries no extras, so the
     * activity opens with its own defaults.
     */
    @Override
    public final void showDialog() {
        Context context = this.getContext();
        int defaultCode = JourneysFilterActivity.DEFAULT_CODE;
        Context intentContext = this.getContext();
        context.startActivity(new Intent(intentContext, JourneysFilterActivity.class));
    }

    /**
     * The ViewClickObservable is built from the removeFilter icon inside the filter bar, not from
     * the list itself.
     */
    @Override
    public final ViewClickObservable getVisibilityChanges() {
        ImageView removeFilter = ((JourneysFilterView) binding.filterView).binding.removeFilter;
        return androidx.activity.j_2.e(removeFilter);
    }

    /**
     * Re-attaches this view through presenter.attachView.
     */
    @Override
    public final void onRetry() {
        this.presenter.attachView(this);
    }

    /**
     * Opens JourneysExportActivity with a plain intent that carries no extras.
     */
    @Override
    public final void openExportActivity() {
        Context context = this.getContext();
        Context intentContext = this.getContext();
        int initialState = JourneysExportActivity.INITIAL_STATE;
        context.startActivity(new Intent(intentContext, JourneysExportActivity.class));
    }

    /**
     * Both share icons follow the same flag. true shows shareAll and shareFiltered (0), and false
     * hides both (8).
     */
    @Override
    public final void setFilterVisible(boolean visible) {
        JourneysFilterView filterView = (JourneysFilterView) binding.filterView;
        View shareAll = filterView.binding.shareAll;
        shareAll.setVisibility(visible ? 0 : 8);
        View shareFiltered = filterView.binding.shareFiltered;
        shareFiltered.setVisibility(!visible ? 8 : 0);
    }

    /**
     * Only VISIBLE (0) marks the presenter as visible. INVISIBLE and GONE both take the reset
     * branch, which hides the filter bar and the list, empties the adapter and puts
     * presenter.pageCursor back to 0L, so the next load starts from an empty list.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == 0) {
            presenter.viewVisible = true;
        } else {
            presenter.viewVisible = false;
            refreshJourneys();
            ((RecyclerView) binding.recyclerView).setVisibility(8);
            JourneysPresenter journeysPresenter = presenter;
            clearJourneys();
            journeysPresenter.pageCursor = 0L;
        }
    }

    /**
     * Only sets the filter bar GONE; the rows are left untouched.
     */
    @Override
    public final void refreshJourneys() {
        JourneysFilterView filterView = (JourneysFilterView) binding.filterView;
        filterView.setVisibility(8);
    }

    /**
     * Empties the items list and calls notifyDataSetChanged, with no diff involved, so no per-row
     * change animations are played.
     */
    @Override
    public final void clearJourneys() {
        JourneysAdapter adapter = this.adapter;
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the filter bar with the active-filter row visible and the add-filter row hidden. It
     * then formats both ends of the range and fills the two arguments of
     * journey_filter_view_format, with the start in dates[0] and the end in dates[1].
     */
    @Override
    public final void showActiveFilter(JourneyStore.DayRange range) {
        JourneysFilterView filterView = (JourneysFilterView) binding.filterView;
        filterView.setVisibility(0);
        filterView = (JourneysFilterView) binding.filterView;
        View activeFilter = filterView.binding.activeFilter;
        activeFilter.setVisibility(0);
        View addFilter = filterView.binding.addFilter;
        addFilter.setVisibility(8);
        DateTime start = new DateTime(range.start);
        DateTime end = new DateTime(range.getEnd());
        TextView dateRange = filterView.binding.dateRange;
        Context context = filterView.getContext();
        Object[] dates = new Object[2];
        // The locale comes from the filter bar's own date-time formatter, not from the device
        // configuration directly.
        Locale locale = filterView.getJlrDateTimeFormatter().localeProvider.getLocale();
        List<String> formatKeys = LocalizedDateFormat.FORMAT_KEYS;
        LocalizedDateFormat startFormat = LocalizedDateFormat.getInstance(2, -1, LocaleConverter.convert(locale));
        // Each end gets its own LocalizedDateFormat instance, and applyZone receives that end's
        // DateTime before format is called on it.
        DateTimeUtils.applyZone(startFormat, start);
        String startText = startFormat.format(start.toDate());
        dates[0] = startText;
        // Built the same way as startFormat, reading the locale again from the same formatter.
        LocalizedDateFormat endFormat = LocalizedDateFormat.getInstance(2, -1,
                LocaleConverter.convert(filterView.getJlrDateTimeFormatter().localeProvider.getLocale()));
        DateTimeUtils.applyZone(endFormat, end);
        String endText = endFormat.format(end.toDate());
        dates[1] = endText;
        // The string resource decides how the two dates are placed in the text.
        dateRange.setText(context.getString(R.string.journey_filter_view_format, dates));
    }

    /**
     * Returns every JourneyDetailsItem to SwipeState.NONE; other row types such as headers or the
     * footer are skipped.
     */
    @Override
    public final void resetFilter() {
        JourneysAdapter adapter = this.adapter;
        for (JourneyListItem item : (ArrayList<JourneyListItem>) adapter.items) {
            if (item instanceof JourneyDetailsItem) {
                ((JourneyDetailsItem) item).swipeState = JourneyDetailsItem.SwipeState.NONE;
            }
        }

        // The refresh is posted only when the adapter has a recycler. Without one, the changed
        // states show up the next time the rows are bound.
        View recyclerView = adapter.recyclerView;
        if (recyclerView != null) {
            // Posted to the list's message queue, so the full rebind runs after the current call
            // finishes.
            recyclerView.post(() -> adapter.notifyDataSetChanged());
        }
    }

    @Override
    public final void showSwipeHint() {
        // Only rebinds every row; no data is changed.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Merges the new rows into the current ones. For example, items [A, B] and journeys [B, C]
     * give [A, B, C], because LinkedHashSet keeps the first-seen order and drops entries equal to
     * ones already present.
     */
    @Override
    public final void showJourneys(List<JourneyListItem> journeys, JourneysPresenter.LoadingState loadingState) {
        showJourneyList();
        JourneysAdapter adapter = this.adapter;
        // The footer is removed before the copies are taken, so it is neither diffed nor left in
        // the middle of the merged rows; showLoadingFooter re-adds it afterwards.
        adapter.removeLoadingFooter();

        // A separate copy is made, so rewriting adapter.items below cannot change what the diff
        // compares against.
        ArrayList oldItems = new ArrayList<>(adapter.items);
        Set newItems = new LinkedHashSet<>(adapter.items);
        newItems.addAll(journeys);

        ArrayList mergedItems = new ArrayList<>(newItems);
        // The diff is built from JourneysDiffCallback over oldItems and mergedItems while
        // adapter.items still holds the old rows.
        androidx.recyclerview.widget.r_2.a(new JourneysDiffCallback(oldItems, mergedItems))
                .a(new androidx.recyclerview.widget.b_2(adapter));
        adapter.items.clear();
        adapter.items.addAll(mergedItems);

        // The footer takes the loadingState the presenter passed in.
        adapter.showLoadingFooter(loadingState);
    }

    /**
     * Unlike showJourneys, this replaces the rows outright with page, so any row missing from page
     * disappears.
     */
    @Override
    public final void updateJourneys(List<JourneyListItem> page, JourneysPresenter.LoadingState loadingState) {
        showJourneyList();
        JourneysAdapter adapter = this.adapter;
        adapter.removeLoadingFooter();
        ArrayList oldItems = new ArrayList<>(adapter.items);

        androidx.recyclerview.widget.r_2.a(new JourneysDiffCallback(oldItems, page))
                .a(new androidx.recyclerview.widget.b_2(adapter));
        adapter.items.clear();
        adapter.items.addAll(page);

        adapter.showLoadingFooter(loadingState);
        ((RecyclerView) binding.recyclerView).post(this.updateRunnable);
        // This is the same end check as onScrolled, so a page too short to fill the screen asks
        // for more without any scroll. For example, with 5 child views, first visible 3 and 8
        // items, 5+3 >= 8 holds and the id of items[6] is sent.
        if (this.adapter.getItemCount() > 0) {
            int firstVisiblePosition = this.layoutManager.findFirstVisibleItemPosition();
            if ((this.layoutManager.getChildCount() + firstVisiblePosition >= this.layoutManager.getItemCount() ? 1 : 0) != 0) {
                b_2<Long> subject = this.pageSubject;
                ArrayList items = this.adapter.items;
                // Sends the id of the second-to-last entry, the one just before the final entry in
                // the list.
                subject.onNext(((JourneyListItem) items.get(items.size() - 2)).getItemId());
            }
        }

    }

    /**
     * Built from the adapter's deleteRequests stream, not from scroll state.
     */
    @Override
    public final f0_2 getScrollEvents() {
        io.reactivex.d_2 deleteRequests = this.adapter.deleteRequests.P(5);
        return new f0_2<>(deleteRequests);
    }

    /**
     * Built from the adapter's swipingEvents stream rather than from any retry button.
     */
    @Override
    public final f0_2 getRetryClicks() {
        io.reactivex.d_2 swipingEvents = this.adapter.swipingEvents.P(5);
        return new f0_2<>(swipingEvents);
    }

    /**
     * Returns the adapter's own itemClicks, so row taps reach the presenter without passing
     * through this view.
     */
    @Override
    public final b_2 getClickSubject() {
        return adapter.itemClicks;
    }

    /**
     * Built from ViewClickObservables of the shareAll and shareFiltered icons in the filter bar,
     * not from list rows.
     */
    @Override
    public final io.reactivex.i<Object> getItemClicks() {
        JourneysFilterView filterView = (JourneysFilterView) binding.filterView;
        ImageView shareAll = filterView.binding.shareAll;
        ViewClickObservable shareAllClicks = androidx.activity.j_2.e(shareAll);
        ImageView shareFiltered = filterView.binding.shareFiltered;
        io.reactivex.i merged = io.reactivex.i.y(shareAllClicks, androidx.activity.j_2.e(shareFiltered));

        return merged;
    }

    /**
     * The reverse of showActiveFilter inside the filter bar: add-filter is shown and active-filter
     * is hidden. The visibility of the bar itself is not changed.
     */
    @Override
    public final void showEmptyState() {
        JourneysFilterView filterView = (JourneysFilterView) binding.filterView;
        View activeFilter = filterView.binding.activeFilter;
        activeFilter.setVisibility(8);
        View addFilter = filterView.binding.addFilter;
        addFilter.setVisibility(0);
    }

    /**
     * Only calls presenter.onStop; no error UI is shown here.
     */
    @Override
    public final void showError() {
        presenter.onStop();
    }

    /**
     * Built on a SwipeRefreshObservable over refreshLayout, so it follows pull-to-refresh gestures
     * rather than list scrolling. SwitchConsumer also receives this view.
     */
    @Override
    public final io.reactivex.internal.operators.observable.p_2 getListScrollEvents() {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) binding.refreshLayout;
        SwipeRefreshObservable refreshes = new SwipeRefreshObservable(refreshLayout);
        SwitchConsumer consumer = new SwitchConsumer(21, this);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;

        return new io.reactivex.internal.operators.observable.p_2<>(refreshes, consumer, emptyConsumer, emptyAction);
    }

    /**
     * Only detaches this view from the presenter; the alert panel keeps its visibility.
     */
    @Override
    public final void dismissAlert() {
        presenter.detachView();
    }

    /**
     * The adapter asks for this while binding rows. It reads presenter.model.selectedItem on each
     * call, so changes to the selection show up on the next bind.
     */
    @Override
    public JourneyDetailsItem getDeletingJourney() {
        return presenter.model.selectedItem;
    }

    /**
     * Built from taps on both the add-filter and the active-filter rows of the filter bar.
     */
    @Override
    public final io.reactivex.i<kotlin.Unit> getRefreshEvents() {
        JourneysFilterView filterView = (JourneysFilterView) binding.filterView;
        ConstraintLayout addFilter = filterView.binding.addFilter;
        ViewClickObservable addFilterClicks = androidx.activity.j_2.e(addFilter);
        ConstraintLayout activeFilter = filterView.binding.activeFilter;
        io.reactivex.i merged = io.reactivex.i.y(addFilterClicks,
                androidx.activity.j_2.e(activeFilter));
        return merged;
    }

    /**
     * With enabled false, both the refresh layout and the list ask their parents not to intercept
     * touch events. With true, that request is lifted.
     */
    @Override
    public void setRecyclerViewEnabled(boolean enabled) {
        ((SwipeRefreshLayout) binding.refreshLayout).requestDisallowInterceptTouchEvent(!enabled);
        ((RecyclerView) binding.recyclerView).requestDisallowInterceptTouchEvent(!enabled);
    }

    /**
     * The flag is set first, and then every row is rebound so that visible rows pick up the new
     * swipe setting.
     */
    @Override
    public void setSwipingEnabled(boolean enabled) {
        JourneysAdapter adapter = this.adapter;
        adapter.swipingEnabled = enabled;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadingState(JourneysPresenter.LoadingState loadingState) {
        JourneysAdapter adapter = this.adapter;
        // Only the last entry is checked, because the footer is expected at the end. An empty list
        // (a first load that failed) has no journeys for a footer to follow.
        int size = (adapter.items).size() - 1;
        // An empty list returns here with no footer added.
        if (size < 0) {
            return;
        }
        JourneyListItem item = (JourneyListItem) adapter.items.get(size);
        if (item instanceof JourneyFooterItem) {
            JourneyFooterItem footer = (JourneyFooterItem) item;
            JourneysPresenter.LoadingState currentState = footer.loadingState;
            // Two different loading states count as equal. For example, a footer that is loading
            // and a new state that is also loading lead to no redraw, while a new state for which
            // isLoading is false replaces the footer's state.
            boolean state = (currentState == loadingState || (JourneysPresenter.LoadingState.isLoading(currentState) && JourneysPresenter.LoadingState.isLoading(loadingState)));
            if (!state) {
                footer.loadingState = loadingState;
                // Only the footer row is redrawn, not the whole list.
                adapter.notifyItemChanged(size);
            }
        } else {
            // If the last row is not a footer, a new one is added with this state.
            adapter.showLoadingFooter(loadingState);
        }
    }

    /**
     * Registered on the climate panel's layout in onFinishInflate. Only a view whose id is
     * journeys_disabled_header opens SolleTorActivity; any other id is ignored.
     */
    @Override
    public final void onClick(View view) {
        if (R.id.journeys_disabled_header == view.getId()) {
            Context context = getContext();
            Context intentContext = getContext();
            int none = SolleTorActivity.NONE;
            context.startActivity(new Intent(intentContext, SolleTorActivity.class));
        }
    }

    /**
     * Binding must come first because every step after it reads it. The sticky header decoration
     * is added before the divider and is also registered as a touch listener, so the same instance
     * both draws and handles touches.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        JourneysBinding bind = binding = JourneysBinding.bind(this);
        // Created here rather than in the constructor; updateJourneys posts it after every page.
        updateRunnable = new DelayedAction(1, this);
        ((RecyclerView) bind.recyclerView).setLayoutManager(this.layoutManager);
        ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);
        DividerDecoration dividerDecoration = new DividerDecoration(this.adapter, this.getContext());
        // Kept in a local variable because both addItemDecoration and addOnItemTouchListener need
        // this one instance.
        StickyHeaderDecoration stickyHeaderDecoration = new StickyHeaderDecoration(this.adapter, this.getContext());
        ((RecyclerView) binding.recyclerView).addItemDecoration(stickyHeaderDecoration);
        ((RecyclerView) binding.recyclerView).addItemDecoration(dividerDecoration);
        ((RecyclerView) binding.recyclerView).addOnItemTouchListener(stickyHeaderDecoration);
        ((RecyclerView) binding.recyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Runs on each scroll callback. When childCount + first visible position reaches
            // itemCount, it sends the second-to-last row's id to pageSubject. An empty list
            // reports first position -1 with 0 children, so -1 >= 0 fails and nothing is sent.
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int startIndex = JourneysView.START_INDEX;
                int firstVisiblePosition = JourneysView.this.layoutManager.findFirstVisibleItemPosition();
                if ((JourneysView.this.layoutManager.getChildCount() + firstVisiblePosition >= JourneysView.this.layoutManager.getItemCount() ? 1 : 0) != 0) {
                    b_2<Long> subject = JourneysView.this.pageSubject;
                    ArrayList items = JourneysView.this.adapter.items;
                    subject.onNext(((JourneyListItem) items.get(items.size() - 2)).getItemId());
                }

            }
        });
        ((ClimatePanelBinding) binding.climatePanel).getConstraintLayout().setOnClickListener(this);
        ((RecyclerView) binding.recyclerView).setOnFlingListener(new RecyclerView.OnFlingListener() {
            // Caps vertical fling speed at 10000 in either direction. For example, 15000 becomes
            // fling(velocityX, 10000) and returns true, so the list does no fling of its own. A
            // speed of 8000 returns false and gets the normal fling.
            @Override
            public final boolean onFling(int velocityX, int velocityY) {
                if (velocityY > 10000) {
                    ((RecyclerView) JourneysView.this.binding.recyclerView).fling(velocityX, 10000);
                    return true;
                } else if (velocityY < -10000) {
                    ((RecyclerView) JourneysView.this.binding.recyclerView).fling(velocityX, -10000);
                    return true;
                } else {
                    return false;
                }
            }
        });
        ((ProactiveCommunicationInfoView) ((ProactiveCommunicationBinding) binding.proactiveCommunication).rootView).setScreen("journeys");
    }

    /**
     * Shows the list and the filter bar, hides the alert, and then calls showNoNetwork, which
     * hides the transport toggle and turns pull-to-refresh back on.
     */
    public final void showJourneyList() {
        ((AlertView) ((AlertBinding) binding.alert).root).setVisibility(8);
        ((RecyclerView) binding.recyclerView).setVisibility(0);
        ((JourneysFilterView) binding.filterView).setVisibility(0);
        showNoNetwork();
    }

    /**
     * Hides the transport-mode toggle and enables pull-to-refresh; showJourneyList relies on this.
     */
    @Override
    public final void showNoNetwork() {
        ((FrameLayout) ((TransportModeToggleBinding) binding.transportModeToggle).root).setVisibility(8);
        ((SwipeRefreshLayout) binding.refreshLayout).setEnabled(true);
    }

    @Override
    public final void hideProgress() {
        // This acts only when adapter.getItemCount() is 0 or the list is not VISIBLE. It then disables
        // pull-to-refresh, hides the alert and shows the transport mode toggle.
        if (adapter.getItemCount() == 0 || ((RecyclerView) binding.recyclerView).getVisibility() != 0) {
            ((SwipeRefreshLayout) binding.refreshLayout).setEnabled(false);
            ((AlertView) ((AlertBinding) binding.alert).root).setVisibility(8);
            ((FrameLayout) ((TransportModeToggleBinding) binding.transportModeToggle).root).setVisibility(0);
        }
    }

    /**
     * Replaces the list and the filter bar with the generic failure alert and disables
     * pull-to-refresh; showRetry shows exactly this.
     */
    @Override
    public final void showList() {
        ((SwipeRefreshLayout) binding.refreshLayout).setEnabled(false);
        ((RecyclerView) binding.recyclerView).setVisibility(8);
        ((JourneysFilterView) binding.filterView).setVisibility(8);
        AlertView root = (AlertView) ((AlertBinding) binding.alert).root;
        root.setVisibility(0);
        ((ImageView) root.binding.icon).setImageResource(R.drawable.ic_no_connection_icn);
        root.binding.title.setText(R.string.journey_failure_error_title);
        root.binding.description.setText(R.string.journey_failure_error_body);
        root.setAlertIcon(R.drawable.journey_empty_list);
    }

    /**
     * Same layout as showList, with the no-connection title and body instead of the generic
     * failure text.
     */
    @Override
    public final void showNoConnection() {
        ((SwipeRefreshLayout) binding.refreshLayout).setEnabled(false);
        ((RecyclerView) binding.recyclerView).setVisibility(8);
        ((JourneysFilterView) binding.filterView).setVisibility(8);
        AlertView root = (AlertView) ((AlertBinding) binding.alert).root;
        root.setVisibility(0);
        ((ImageView) root.binding.icon).setImageResource(R.drawable.ic_no_connection_icn);
        root.binding.title.setText(R.string.journey_failure_no_connection_title);
        root.binding.description.setText(R.string.journey_failure_no_connection_body);
        root.setAlertIcon(R.drawable.journey_empty_list);
    }

    /**
     * Unlike the other alert methods, this one leaves pull-to-refresh as it was.
     */
    @Override
    public final void showNoJourneys(boolean preAppStart) {
        ((RecyclerView) binding.recyclerView).setVisibility(8);
        ((JourneysFilterView) binding.filterView).setVisibility(8);
        AlertView root = (AlertView) ((AlertBinding) binding.alert).root;
        root.setVisibility(0);
        ((ImageView) root.binding.icon).setImageResource(R.drawable.ic_no_journeys_icn);
        root.binding.title.setText(R.string.journey_list_no_journeys_title);
        // true picks the disabled body text and false the enabled one.
        root.binding.description.setText(root.getResources().getString(preAppStart ? R.string.journey_list_no_journeys_disabled_body : R.string.journey_list_no_journeys_enabled_body));
        root.setAlertIcon(R.drawable.journey_empty_list);
    }

    /**
     * Keeps the filter bar visible and raises it above the alert, so the range can still be
     * changed while the no-results message is shown.
     */
    @Override
    public final void showFiltersHaveNoJourneys() {
        ((SwipeRefreshLayout) binding.refreshLayout).setEnabled(false);
        ((RecyclerView) binding.recyclerView).setVisibility(8);
        ((JourneysFilterView) binding.filterView).setVisibility(0);
        ((JourneysFilterView) binding.filterView).bringToFront();
        AlertView root = (AlertView) ((AlertBinding) binding.alert).root;
        root.setVisibility(0);
        ((ImageView) root.binding.icon).setImageResource(R.drawable.ic_no_journeys_icn);
        root.binding.title.setText(R.string.journey_filter_no_journeys_title);
        root.binding.description.setText(R.string.journey_filter_no_journeys_body);
        root.setAlertIcon(R.drawable.journey_empty_list);
    }

    /**
     * NavigationIntentProvider builds the details intent from the journey and the map providers,
     * and this view's context starts it.
     */
    @Override
    public final void openMap(JourneyDetailsItem journey, MapProviders mapProviders) {
        Context context = this.getContext();
        context.startActivity(preferences.createJourneyDetailsIntent(context, journey, mapProviders));
    }

    /**
     * Sets only the spinner; whether pull-to-refresh is enabled is handled elsewhere.
     */
    @Override
    public final void setRefreshing(boolean refreshing) {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(refreshing);
    }

    /** The failure alert, whose retry reloads the list. */
    @Override
    public final void showRetry() {
        showList();
    }

    /**
     * Delegates to showActiveFilter, so the filter bar is shown with the new range formatted in
     * it.
     */
    @Override
    public final void setSelectedDayRange(JourneyStore.DayRange dayRange) {
        showActiveFilter(dayRange);
    }

    /** Drops the selected journey, as a new day range shows other rows. */
    @Override
    public final void clearSelection() {
        // Passes null to the model's selectJourney.
        presenter.model.selectJourney(null);
    }

    /**
     * The context must be an Activity; otherwise the cast throws a ClassCastException.
     */
    @Override
    public final void navigateBack() {
        ((android.app.Activity) getContext()).onBackPressed();
    }

    /** Hides the alert shown over the list. */
    @Override
    public final void dismissDialog() {
        ((AlertView) ((AlertBinding) binding.alert).root).setVisibility(8);
    }
}
