/*
 * Holds the views of three layouts in one class, each built by its own constructor with a fixed
 * id: a new-features pager (0), a collapsible schedules sheet (1) and a screen with sign-in and
 * alert parts (2). Every constructor fills the same nine slots and then copies them into alias
 * fields, so one object is often reachable under several names. The typed new-feature fields are
 * filled only for id 0 and are null otherwise. getRoot picks the root by id.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import databinding.SignInPasswordBinding;

public final class HomeBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound
    public final int id;
    /**
     * The root for ids 0 and 1; for id 2 it holds an inner ConstraintLayout, and value holds the
     * root.
     */
    @NonNull
    public final View key;
    @NonNull
    public final View value;
    @NonNull
    public final View subtitle;
    @NonNull
    public final View title;
    @NonNull
    public final Object until;
    @NonNull
    public final Object progressBar;
    @NonNull
    public final Object accessory;
    @NonNull
    public final View iconView;
    @NonNull
    public final ViewGroup container;
    // The names the screens read each slot under: key, container, subtitle, progressBar, until,
    // title, accessory and value in that order, then the new-feature screen's typed views.
    public final Object contentView;
    public final Object animatorView;
    public final Object errorView;
    public final Object flipper;
    public final Object tabLayout;
    public final Object inputContainer;
    public final Object emailField;
    public final Object toolbar;
    public final Object viewPager;
    public final Object passwordField;
    public final View loadingView;
    /**
     * Typed views for the new-feature pager; only the id 0 constructor sets them, so callers must
     * check for null with the other layouts.
     */
    public final Button newFeatureButtonFinish;
    public final ImageView newFeatureButtonNext;
    public final ImageView newFeatureButtonPrevious;
    public final ViewFlipper newFeaturesBottomBarViewFlipper;
    public final ImageView newFeaturesClose;
    public final TabLayout newFeaturesPageIndicator;
    public final ViewPager2 newFeaturesViewPager;
    
    @NonNull
    @Override
    public final View getRoot() {
        // id 0 casts key to ConstraintLayout, id 1 returns key as it is, and every other id
        // returns value cast to FrameLayout, because the id 2 constructor puts the FrameLayout in
        // value.
        switch (this.id) {
            case 0: {
                return (ConstraintLayout)this.key;
            }
            case 1: {
                return this.key;
            }
            default: {
                return (FrameLayout)this.value;
            }
        }
    }
    // The schedules sheet views under the names the schedules content reads them by.
    public final Object arrow;
    public final Object collapsibleContainer;
    public final View collapsibleView;
    
    /**
     * id 0 mapping: the finish Button goes to subtitle, the next arrow to iconView, previous to
     * title, the bottom-bar ViewFlipper to progressBar, close to until, an inner ConstraintLayout
     * to value, the TabLayout to accessory and the ViewPager2 to container.
     */
    public HomeBinding(@NonNull final ConstraintLayout key, @NonNull final Button subtitle, @NonNull final ImageView iconView, @NonNull final ImageView title, @NonNull final ViewFlipper progressBar, @NonNull final ImageView until, @NonNull final ConstraintLayout value, @NonNull final TabLayout accessory, @NonNull final ViewPager2 container) {
        this.id = 0;
        this.key = key;
        this.subtitle = subtitle;
        this.iconView = iconView;
        this.title = title;
        this.progressBar = progressBar;
        this.until = until;
        this.value = value;
        this.accessory = accessory;
        this.container = container;
        this.contentView = this.key;
        this.animatorView = this.container;
        this.errorView = this.subtitle;
        this.flipper = this.progressBar;
        // tabLayout, inputContainer and emailField all alias until; with id 0 that is the close
        // ImageView, not a TabLayout. The real TabLayout is reached through viewPager,
        // passwordField and newFeaturesPageIndicator.
        this.tabLayout = this.until;
        this.inputContainer = this.until;
        this.emailField = this.until;
        this.toolbar = this.title;
        this.viewPager = this.accessory;
        this.passwordField = this.accessory;
        this.loadingView = this.value;
        this.newFeatureButtonFinish = subtitle;
        this.newFeatureButtonNext = iconView;
        this.newFeatureButtonPrevious = title;
        this.newFeaturesBottomBarViewFlipper = progressBar;
        this.newFeaturesClose = until;
        this.newFeaturesPageIndicator = accessory;
        this.newFeaturesViewPager = container;
        this.arrow = this.iconView;
        this.collapsibleContainer = this.subtitle;
        this.collapsibleView = this.value;
    }
    
    /**
     * id 1 layout: a FrameLayout in subtitle, a RecyclerView in until, a ProgressBar in accessory
     * and a RelativeLayout container; key and value are plain views.
     */
    public HomeBinding(@NonNull final View key, @NonNull final View value, @NonNull final FrameLayout subtitle, @NonNull final LinearLayout title, @NonNull final RecyclerView until, @NonNull final LinearLayout progressBar, @NonNull final ProgressBar accessory, @NonNull final ImageView iconView, @NonNull final RelativeLayout container) {
        this.id = 1;
        this.key = key;
        this.value = value;
        this.subtitle = subtitle;
        this.title = title;
        this.until = until;
        this.progressBar = progressBar;
        this.accessory = accessory;
        this.iconView = iconView;
        this.container = container;
        this.contentView = this.key;
        this.animatorView = this.container;
        this.errorView = this.subtitle;
        this.flipper = this.progressBar;
        this.tabLayout = this.until;
        this.inputContainer = this.until;
        this.emailField = this.until;
        this.toolbar = this.title;
        this.viewPager = this.accessory;
        this.passwordField = this.accessory;
        this.loadingView = this.value;
        // This layout has no new-feature pager, so every typed new-feature field is set to null.
        this.newFeatureButtonFinish = null;
        this.newFeatureButtonNext = null;
        this.newFeatureButtonPrevious = null;
        this.newFeaturesBottomBarViewFlipper = null;
        this.newFeaturesClose = null;
        this.newFeaturesPageIndicator = null;
        this.newFeaturesViewPager = null;
        this.arrow = this.iconView;
        this.collapsibleContainer = this.subtitle;
        this.collapsibleView = this.value;
    }
    
    /**
     * id 2 puts the root FrameLayout in value and an inner ConstraintLayout in key; until,
     * progressBar and accessory receive nested bindings, which is why those slots are typed
     * Object.
     */
    public HomeBinding(@NonNull final FrameLayout value, @NonNull final TextView subtitle, @NonNull final ProgressBar iconView, @NonNull final ConstraintLayout key, @NonNull final Toolbar title, @NonNull final AlertBinding until, @NonNull final BottomBarErrorBinding progressBar, @NonNull final SignInPasswordBinding accessory, @NonNull final ViewAnimator container) {
        this.id = 2;
        this.value = value;
        this.subtitle = subtitle;
        this.iconView = iconView;
        this.key = key;
        this.title = title;
        this.until = until;
        this.progressBar = progressBar;
        this.accessory = accessory;
        this.container = container;
        this.contentView = this.key;
        this.animatorView = this.container;
        this.errorView = this.subtitle;
        this.flipper = this.progressBar;
        this.tabLayout = this.until;
        this.inputContainer = this.until;
        this.emailField = this.until;
        this.toolbar = this.title;
        this.viewPager = this.accessory;
        this.passwordField = this.accessory;
        this.loadingView = this.value;
        this.newFeatureButtonFinish = null;
        this.newFeatureButtonNext = null;
        this.newFeatureButtonPrevious = null;
        this.newFeaturesBottomBarViewFlipper = null;
        this.newFeaturesClose = null;
        this.newFeaturesPageIndicator = null;
        this.newFeaturesViewPager = null;
        this.arrow = this.iconView;
        this.collapsibleContainer = this.subtitle;
        this.collapsibleView = this.value;
    }
}
