/*
 * Gathers the views and nested bindings of the home screen layout into one immutable holder rooted
 * at a FrameLayout. The constructor takes 24 arguments. It stores each one under a descriptive
 * field, and every argument except rootFrame again under the name of its id in the main layout.
 * Each pair of fields refers to the same object, so code reading either name sees the same view.
 * Nothing is looked up or checked here: callers hand in views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import databinding.MainNicknameBinding;

import com.prireto.jaguar.feature.main.ServiceModeView;
import com.prireto.jaguar.feature.main.TransportModeView;
import com.prireto.jaguar.feature.main.healthstatus.HealthStatusView;
import com.prireto.jaguar.feature.main.home.HomeTabContainerView;
import com.prireto.jaguar.feature.main.range.RangeView;
import com.prireto.jaguar.feature.main.security.SecurityStatusView;

public final class HomeScreenBinding implements ViewBinding {
    /**
     * The top-level view, returned by getRoot; it is the one argument with no id-named alias.
     */
    public final FrameLayout rootFrame;
    public final ProgressBar progressBar;
    public final MainNicknameBinding statusSection;
    /**
     * headerSection is an AppInstallBinding, so its action text is reached through
     * headerSection.actionText.
     */
    public final AppInstallBinding headerSection;
    public final BottomBarErrorBinding summarySection;
    public final HomeTabContainerView homeTabs;
    public final GuardianAlertBinding sectionG;
    public final HealthStatusView healthStatus;
    public final JourneysBinding sectionI;
    public final MoreBinding sectionJ;
    /**
     * contentLayout is aliased as mainNickname, while statusSection is aliased as
     * includeMainNickname; they are different objects.
     */
    public final ConstraintLayout contentLayout;
    public final RangeView rangeView;
    public final RemoteViewBinding sectionM;
    public final SecurityStatusView securityStatus;
    /**
     * sectionO is a ConstraintTextBinding, whose root is a TextView or a ConstraintLayout
     * depending on its variant.
     */
    public final ConstraintTextBinding sectionO;
    /**
     * overlayFrame becomes mainServiceMode, while serviceMode becomes mainServiceModeView.
     */
    public final FrameLayout overlayFrame;
    public final ServiceModeView serviceMode;
    public final StolenAlertBinding sectionR;
    /**
     * refreshLayout is aliased as mainSwipeContainer; the pullToRefresh alias names sectionW
     * instead.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleText;
    public final TransportModeView transportMode;
    public final VehiclePositionBinding sectionV;
    public final ContainerBinding4 sectionW;
    public final ContainerBinding2 sectionX;
    // The same views under the names of their ids in R.layout.main, as the home screen reads them.
    public final ProgressBar appUpdateProgressView;
    public final MainNicknameBinding includeMainNickname;
    public final AppInstallBinding installUpdateView;
    public final BottomBarErrorBinding mainBottomBarNavigation;
    public final HomeTabContainerView mainCardDetailsContainer;
    public final GuardianAlertBinding mainGuardianAlertView;
    public final HealthStatusView mainHealthStatus;
    public final JourneysBinding mainJourneys;
    public final MoreBinding mainMoreView;
    public final ConstraintLayout mainNickname;
    public final RangeView mainRangeStatus;
    public final RemoteViewBinding mainRemoteFunction;
    public final SecurityStatusView mainSecurityStatus;
    public final ConstraintTextBinding mainSendToCar;
    public final FrameLayout mainServiceMode;
    public final ServiceModeView mainServiceModeView;
    public final StolenAlertBinding mainStolenView;
    public final SwipeRefreshLayout mainSwipeContainer;
    public final AppCompatTextView mainTextViewSleepInfo;
    public final TransportModeView mainTransportMode;
    public final VehiclePositionBinding mainVehicleAddress;
    public final ContainerBinding4 pullToRefresh;
    public final ContainerBinding2 recommendedUpdateView;

    /**
     * Arguments are stored as given with no null checks, so a null view only shows up where a
     * caller later reads it.
     */
    public HomeScreenBinding(FrameLayout rootFrame, ProgressBar progressBar, MainNicknameBinding statusSection, AppInstallBinding headerSection, BottomBarErrorBinding summarySection, HomeTabContainerView homeTabs, GuardianAlertBinding sectionG, HealthStatusView healthStatus, JourneysBinding sectionI, MoreBinding sectionJ, ConstraintLayout contentLayout, RangeView rangeView, RemoteViewBinding sectionM, SecurityStatusView securityStatus, ConstraintTextBinding sectionO, FrameLayout overlayFrame, ServiceModeView serviceMode, StolenAlertBinding sectionR, SwipeRefreshLayout refreshLayout, AppCompatTextView titleText, TransportModeView transportMode, VehiclePositionBinding sectionV, ContainerBinding4 sectionW, ContainerBinding2 sectionX) {
        this.rootFrame = rootFrame;
        this.progressBar = progressBar;
        this.statusSection = statusSection;
        this.headerSection = headerSection;
        this.summarySection = summarySection;
        this.homeTabs = homeTabs;
        this.sectionG = sectionG;
        this.healthStatus = healthStatus;
        this.sectionI = sectionI;
        this.sectionJ = sectionJ;
        this.contentLayout = contentLayout;
        this.rangeView = rangeView;
        this.sectionM = sectionM;
        this.securityStatus = securityStatus;
        this.sectionO = sectionO;
        this.overlayFrame = overlayFrame;
        this.serviceMode = serviceMode;
        this.sectionR = sectionR;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.transportMode = transportMode;
        this.sectionV = sectionV;
        this.sectionW = sectionW;
        this.sectionX = sectionX;
        // From here the same arguments are copied into the id-named fields.
        this.appUpdateProgressView = progressBar;
        this.includeMainNickname = statusSection;
        this.installUpdateView = headerSection;
        this.mainBottomBarNavigation = summarySection;
        this.mainCardDetailsContainer = homeTabs;
        this.mainGuardianAlertView = sectionG;
        this.mainHealthStatus = healthStatus;
        this.mainJourneys = sectionI;
        this.mainMoreView = sectionJ;
        this.mainNickname = contentLayout;
        this.mainRangeStatus = rangeView;
        this.mainRemoteFunction = sectionM;
        this.mainSecurityStatus = securityStatus;
        this.mainSendToCar = sectionO;
        this.mainServiceMode = overlayFrame;
        this.mainServiceModeView = serviceMode;
        this.mainStolenView = sectionR;
        this.mainSwipeContainer = refreshLayout;
        this.mainTextViewSleepInfo = titleText;
        this.mainTransportMode = transportMode;
        this.mainVehicleAddress = sectionV;
        this.pullToRefresh = sectionW;
        this.recommendedUpdateView = sectionX;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the FrameLayout directly, with no variant switch or cast.
        return this.rootFrame;
    }
}
