package app.recommendation;

import com.google.android.material.tabs.TabLayout;

import eg.g;

import rg.i;

public final class TabSelectionListener implements TabLayout.d_2 {
    public final RecommendationsDialog dialog;

    public TabSelectionListener(RecommendationsDialog recommendationsDialog) {
        this.dialog = recommendationsDialog;
    }

    @Override
    public final void a(TabLayout.f_2 tab) {
    }

    @Override
    public final void b(TabLayout.f_2 tab) {
        i.e(tab, "tab");
        boolean isLast = true;
        // Compares tab.d with 0 and with getTabCount() - 1. With three tabs, d = 2 gives (false,
        // true), and a single tab gives (true, true).
        boolean isFirst = tab.d == 0;
        if (tab.d != ((TabLayout) this.dialog.binding.tabLayout).getTabCount() - 1) {
            isLast = false;
        }
        this.dialog.pageStates.onNext(new g<>(Boolean.valueOf(isFirst), Boolean.valueOf(isLast)));
    }

    @Override
    public final void c(TabLayout.f_2 tab) {
    }
}
