package app.recommendation;

import com.google.android.material.tabs.TabLayout;

import kotlin.Pair;

import rg.i;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final RecommendationsDialog dialog;

    public TabSelectionListener(RecommendationsDialog recommendationsDialog) {
        this.dialog = recommendationsDialog;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        i.e(tab, "tab");
        boolean isLast = true;
        // Compares the tab position with 0 and with getTabCount() - 1. With three tabs, position 2 gives (false,
        // true), and a single tab gives (true, true).
        boolean isFirst = tab.getPosition() == 0;
        if (tab.getPosition() != ((TabLayout) this.dialog.binding.tabLayout).getTabCount() - 1) {
            isLast = false;
        }
        this.dialog.pageStates.onNext(new Pair<>(Boolean.valueOf(isFirst), Boolean.valueOf(isLast)));
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
