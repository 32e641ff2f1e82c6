/*
 * Hosts recommendation pages in a ViewPager2 linked to a TabLayout, with previous and next arrows,
 * and acts as the view for RecommendationsPresenter. Selecting a tab makes TabSelectionListener
 * push an (isFirst, isLast) pair into pageStates. The presenter subscribes to that stream and to
 * both arrow click streams once refresh() calls onViewAttached. Arrow moves are done by selecting
 * a neighbouring tab, so they re-emit page state just as tapping a tab does.
 */
package app.recommendation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.j_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.di2.AppComponent2;
import app.solvonix.ServiceProvider;
import app.remote2.MultiFunctionAdapter;
import app.ui.base.LifecycleConstraintLayout;
import app.ui.binding.PagerTabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import kotlin.Pair;

import io.reactivex.subjects.b_2;

import java.util.List;

import rg.i;

public final class RecommendationsDialog extends LifecycleConstraintLayout implements RecommendationsPresenter.RecommendationsView {
    public static final int INITIAL_PAGE_INDEX = 0;
    public final RecommendationsAdapter adapter;
    public PagerTabsBinding binding;
    public RecommendationsPresenter presenter;
    /**
     * Fed by TabSelectionListener.onTabSelected and handed out unchanged by pageStateChanges().
     */
    public final b_2<Pair<Boolean, Boolean>> pageStates = new b_2<>();

    public RecommendationsDialog(Context context) {
        super(context, null, 0);
        i.e(context, "context");
        // Inflated with attachToRoot false and then added by hand, so the layout becomes a child
        // of this view and binding is built on that child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.recommendations_dialog, this, false);
        addView(inflate);
        this.binding = PagerTabsBinding.bind(inflate);
        this.adapter = new RecommendationsAdapter();
        AppComponent2 appComponent2 = JLRApplication.fromContext(context).appComponent;
        appComponent2.getClass();
        // The presenter is built through bg.a_2.a from a ServiceProvider wrapping
        // UiSchedulerProvider for this app's component.
        this.presenter = (RecommendationsPresenter) bg.a_2.a(new ServiceProvider(new UiSchedulerProvider(appComponent2), 2)).get();
        ((TabLayout) this.binding.tabLayout).addOnTabSelectedListener(new TabSelectionListener(this));
        ((ViewPager2) this.binding.pager).setAdapter(this.adapter);
        PagerTabsBinding pagerTabsBinding = this.binding;
        // Attaching creates one tab per adapter item, using MultiFunctionAdapter(9) as the tab
        // configuration strategy. It must follow setAdapter, because attach throws when the pager
        // has no adapter.
        new TabLayoutMediator((TabLayout) pagerTabsBinding.tabLayout, (ViewPager2) pagerTabsBinding.pager, new MultiFunctionAdapter(9)).attach();
    }

    @Override
    public final b_2<Pair<Boolean, Boolean>> pageStateChanges() {
        return this.pageStates;
    }

    @Override
    public final void goToPreviousPage() {
        // On the first tab this asks for index -1, for which getTabAt returns null, so nothing
        // happens. Otherwise selecting the tab fires TabSelectionListener.
        TabLayout.Tab tab = ((TabLayout) this.binding.tabLayout).getTabAt(((TabLayout) this.binding.tabLayout).getSelectedTabPosition() - 1);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public final void refresh() {
        // Each call subscribes the presenter to this view's streams again.
        getPresenter().onViewAttached(this);
    }

    @Override
    public final f4.a_2 nextPageClicks() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.nextButton;
        i.d(appCompatImageView, "binding.nextPageButton");
        return j_2.e(appCompatImageView);
    }

    @Override
    public final void dismissAlert() {
    }

    /**
     * Never returns null: when no presenter is set, i.l is called with the property name and then
     * throw null runs, so the call ends in an exception.
     */
    public final RecommendationsPresenter getPresenter() {
        RecommendationsPresenter recommendationsPresenter = this.presenter;
        if (recommendationsPresenter != null) {
            return recommendationsPresenter;
        }
        i.l("presenter");
        throw null;
    }

    @Override
    public final void showError() {
        getPresenter().onStop();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Once XML children are inflated, the binding is rebuilt on this view itself, replacing
        // the one made in the constructor.
        this.binding = PagerTabsBinding.bind(this);
    }

    @Override
    public final void goToNextPage() {
        // Past the last tab getTabAt returns null; for example, position 2 of three tabs asks for
        // index 3, so the call does nothing.
        TabLayout.Tab tab = ((TabLayout) this.binding.tabLayout).getTabAt(((TabLayout) this.binding.tabLayout).getSelectedTabPosition() + 1);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public void setLeftArrowVisible(boolean z) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.prevButton;
        i.d(appCompatImageView, "binding.prevPageButton");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden arrow also takes no layout space;
        // setRightArrowVisible does the same for the next button.
        appCompatImageView.setVisibility(z ? 0 : 8);
    }

    public final void setPresenter(RecommendationsPresenter recommendationsPresenter) {
        i.e(recommendationsPresenter, "<set-?>");
        this.presenter = recommendationsPresenter;
    }

    public final void setRecommendations(List<RecommendationForView> list) {
        i.e(list, "recommendations");
        RecommendationsAdapter recommendationsAdapter = this.adapter;
        recommendationsAdapter.getClass();
        // The caller's list itself is kept, so changes to it show on the next rebind.
        // notifyDataSetChanged redraws every page and lets the attached mediator rebuild the tabs
        // to match.
        recommendationsAdapter.recommendations = list;
        recommendationsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRightArrowVisible(boolean z) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.nextButton;
        i.d(appCompatImageView, "binding.nextPageButton");
        appCompatImageView.setVisibility(z ? 0 : 8);
    }

    @Override
    public final f4.a_2 previousPageClicks() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.prevButton;
        i.d(appCompatImageView, "binding.prevPageButton");
        // Same as nextPageClicks but for the previous button; the presenter subscribes to both.
        return j_2.e(appCompatImageView);
    }
}
