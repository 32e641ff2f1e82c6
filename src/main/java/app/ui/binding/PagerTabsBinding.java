/*
 * Binds a layout holding a ViewPager2, a TabLayout and next and previous page buttons. bind finds
 * the four children in order and returns a variant-1 binding rooted at a ConstraintLayout. If a
 * child is missing, it throws with the id of the first one not found. The public constructor can
 * also build variant 0 around a FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.compat.ViewFinder;

import com.google.android.material.tabs.TabLayout;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class PagerTabsBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ViewGroup root;
    public final View nextButton;
    public final View pager;
    public final View prevButton;
    public final View tabLayout;

    /**
     * Fields are typed View so both variants fit; bind stores a ViewPager2 in pager and a
     * TabLayout in tabLayout.
     */
    public PagerTabsBinding(ViewGroup root, View nextButton, View pager, View prevButton, View tabLayout, int variant) {
        this.variant = variant;
        this.root = root;
        this.nextButton = nextButton;
        this.pager = pager;
        this.prevButton = prevButton;
        this.tabLayout = tabLayout;
    }

    /**
     * The lookup order is next button, pager, previous button, then tab layout. id is updated
     * before each lookup, so if only the tab layout is missing the message names tablayout. The
     * final cast throws if the root is not a ConstraintLayout.
     */
    public static PagerTabsBinding bind(View view) {
        int id = R.id.next_page_button;
        AppCompatImageView nextPageButton = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.next_page_button);
        if (nextPageButton != null) {
            id = R.id.pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(view, R.id.pager);
            if (viewPager2 != null) {
                id = R.id.prev_page_button;
                AppCompatImageView prevPageButton = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.prev_page_button);
                if (prevPageButton != null) {
                    id = R.id.tablayout;
                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tablayout);
                    if (tabLayout != null) {
                        return new PagerTabsBinding((ConstraintLayout) view, nextPageButton, viewPager2, prevPageButton, tabLayout, 1);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Variant 0 expects a FrameLayout root. Variant 1, which bind sets, and any other value
        // expect a ConstraintLayout.
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
