/*
 * Binds one of two layouts into one class: a bottom bar with six BottomBarItemView children
 * (variant 0), or an error view with a Button and five TextViews (variant 1). The fields are typed
 * loosely as View or Object so that either set fits the same seven slots. bind chooses the layout
 * by probing for the home item. Each bindX method then checks its ids in order and throws
 * NullPointerException naming the first one missing. The getters and the root and bottomBar
 * aliases expose the slots, and getRoot casts the root back according to the variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.jaguar.feature.main.bottombar.BottomBarItemView;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;

public final class BottomBarErrorBinding implements ViewBinding {
    // Selects which of the merged layouts this instance binds.
    public final int layoutVariant;

    /**
     * Holds a BottomBarView or an ErrorView. getRoot casts it back by variant, so a root whose
     * type does not match its variant fails there with ClassCastException.
     */
    public final ViewGroup rootView;

    /**
     * The alerted item in variant 0 and the try-again Button in variant 1.
     */
    public final Object alertedItem;

    /**
     * The home item in variant 0 and the error code TextView in variant 1.
     */
    public final View homeItem;

    /**
     * The journey item in variant 0 and the description TextView in variant 1.
     */
    public final View journeyItem;

    /**
     * The more item in variant 0 and the reset-password TextView in variant 1.
     */
    public final Object moreItem;

    /**
     * The remote item in variant 0 and the sign-out TextView in variant 1; getSupportTextView
     * returns this same object.
     */
    public final Object remoteItem;

    /**
     * The send-to-car item in variant 0 and the title TextView in variant 1.
     */
    public final View sendToCarItem;
    // The root under the names the screens read it by.
    public final View root;
    /**
     * The same object as root and rootView, even in variant 1, where it is the ErrorView.
     */
    public final View bottomBar;

    // The item views under the names the bottom bar reads them by.
    public final Object getBottomBarBottomBarItemAlerted() { return alertedItem; }
    public final View getBottomBarBottomBarItemHome() { return homeItem; }
    public final View getBottomBarBottomBarItemJourney() { return journeyItem; }
    public final Object getBottomBarBottomBarItemMore() { return moreItem; }
    public final Object getBottomBarBottomBarItemRemote() { return remoteItem; }
    public final View getBottomBarBottomBarItemSendToCar() { return sendToCarItem; }
    /**
     * Casts the remote slot to View. Both bind paths put a view there, so the cast can only fail
     * if the public constructor was given something else.
     */
    public final View getSupportTextView() { return (View) remoteItem; }

    /**
     * The variant is supplied by the caller rather than fixed. The aliases are assigned last,
     * because they read fields that must already be set.
     */
    public BottomBarErrorBinding(ViewGroup rootView, Object alertedItem, View homeItem, View journeyItem, Object moreItem, Object remoteItem, View sendToCarItem, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.alertedItem = alertedItem;
        this.homeItem = homeItem;
        this.journeyItem = journeyItem;
        this.moreItem = moreItem;
        this.remoteItem = remoteItem;
        this.sendToCarItem = sendToCarItem;
        this.root = this.rootView;
        this.bottomBar = this.rootView;
    }

    /**
     * Checks alerted, home, journey, more, remote and send-to-car in that order. i follows each
     * step, so a missing journey item is reported under bottomBar_bottomBarItem_journey.
     */
    public static BottomBarErrorBinding bindBottomBar(View rootView) {
        int i = R.id.bottomBar_bottomBarItem_alerted;
        BottomBarItemView bottomBarItemView = (BottomBarItemView) ViewFinder.findChildViewById(rootView, R.id.bottomBar_bottomBarItem_alerted);
        if (bottomBarItemView != null) {
            i = R.id.bottomBar_bottomBarItem_home;
            BottomBarItemView bottomBarItemView2 = (BottomBarItemView) ViewFinder.findChildViewById(rootView, R.id.bottomBar_bottomBarItem_home);
            if (bottomBarItemView2 != null) {
                i = R.id.bottomBar_bottomBarItem_journey;
                BottomBarItemView bottomBarItemView3 = (BottomBarItemView) ViewFinder.findChildViewById(rootView, R.id.bottomBar_bottomBarItem_journey);
                if (bottomBarItemView3 != null) {
                    i = R.id.bottomBar_bottomBarItem_more;
                    BottomBarItemView bottomBarItemView4 = (BottomBarItemView) ViewFinder.findChildViewById(rootView, R.id.bottomBar_bottomBarItem_more);
                    if (bottomBarItemView4 != null) {
                        i = R.id.bottomBar_bottomBarItem_remote;
                        BottomBarItemView bottomBarItemView5 = (BottomBarItemView) ViewFinder.findChildViewById(rootView, R.id.bottomBar_bottomBarItem_remote);
                        if (bottomBarItemView5 != null) {
                            i = R.id.bottomBar_bottomBarItem_sendToCar;
                            BottomBarItemView bottomBarItemView6 = (BottomBarItemView) ViewFinder.findChildViewById(rootView, R.id.bottomBar_bottomBarItem_sendToCar);
                            if (bottomBarItemView6 != null) {
                                // The root must itself be a BottomBarView, or this cast throws
                                // after all six children have been found.
                                BottomBarView view = (BottomBarView) rootView;
                                return new BottomBarErrorBinding(view, bottomBarItemView, bottomBarItemView2, bottomBarItemView3, bottomBarItemView4, bottomBarItemView5, bottomBarItemView6, 0);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Checks try-again, code, description, reset-password, sign-out and title in that order,
     * tracking i the same way as the bottom bar lookup.
     */
    public static BottomBarErrorBinding bindErrorView(View rootView) {
        int i = R.id.error_button_tryAgain;
        Button button = (Button) ViewFinder.findChildViewById(rootView, R.id.error_button_tryAgain);
        if (button != null) {
            i = R.id.error_textView_code;
            TextView textView = (TextView) ViewFinder.findChildViewById(rootView, R.id.error_textView_code);
            if (textView != null) {
                i = R.id.error_textView_description;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, R.id.error_textView_description);
                if (textView2 != null) {
                    i = R.id.error_textView_resetPassword;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(rootView, R.id.error_textView_resetPassword);
                    if (textView3 != null) {
                        i = R.id.error_textView_signOut;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(rootView, R.id.error_textView_signOut);
                        if (textView4 != null) {
                            i = R.id.error_textView_title;
                            TextView textView5 = (TextView) ViewFinder.findChildViewById(rootView, R.id.error_textView_title);
                            if (textView5 != null) {
                                ErrorView view = (ErrorView) rootView;
                                // The error views fill the bottom-bar slots in order: button to
                                // alertedItem, code to homeItem, description to journeyItem,
                                // reset-password to moreItem, sign-out to remoteItem, title to
                                // sendToCarItem.
                                return new BottomBarErrorBinding(view, button, textView, textView2, textView3, textView4, textView5, 1);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Variant 0 casts to BottomBarView and variant 1 to ErrorView. Any other value casts to
        // ConstraintLayout, which only a root of that type survives.
        switch (layoutVariant) {
            case 0:
                return (BottomBarView) this.rootView;
            case 1:
                return (ErrorView) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * Binds either merged layout: the bottom bar when rootView holds its items, else the error
     * view.
     */
    public static BottomBarErrorBinding bind(View rootView) {
        // Only the home id is probed. A root that has the home item but lacks, say, the journey
        // item still goes to bindBottomBar and throws, rather than falling back to the error view.
        if (ViewFinder.findChildViewById(rootView, R.id.bottomBar_bottomBarItem_home) != null) {
            return bindBottomBar(rootView);
        }
        return bindErrorView(rootView);
    }
}
