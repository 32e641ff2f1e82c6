// Stand-in: com.google.android.material.tabs.e_2, the shrunk name of TabLayoutMediator, for the
// tab configuration strategy type the app implements (b_2; b = onConfigureTab).
package com.google.android.material.tabs;

public final class e_2 {
    private e_2() {
    }

    public interface b_2 extends TabLayoutMediator.TabConfigurationStrategy {
        void b(TabLayout.Tab tab, int position);

        @Override
        default void onConfigureTab(TabLayout.Tab tab, int position) {
            b(tab, position);
        }
    }
}
