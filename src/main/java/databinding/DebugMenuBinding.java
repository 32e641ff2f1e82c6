package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import com.prireto.jaguar.feature.debug.DebugMenuView;

/**
 * View binding of R.layout.debug_menu (the debug menu view).
 */
public final class DebugMenuBinding implements l1.a_2 {
    public final DebugMenuView root;

    public final Button airQualityDebugButton;

    public final Button environmentSwitcherButton;

    public final Button generateTestCrashButton;

    public final Button zenvoVioButton;

    public final Button invalidateAccessTokenButton;

    public final Button invalidateCvpAccessTokenButton;

    public final Button invalidateRefreshTokenButton;

    public final TextView lastUpdatedTimeView;

    public final Button leakCanaryButton;

    public final Button onboardingDebugButton;

    public final Button privacyPolicyDebugButton;

    public final Button selectMapProviderButton;

    public final Button sendToCarDebugButton;

    public final Button shareLogsButton;

    public final Button showLogsButton;

    public final Button showNetworkInfoButton;

    public final Button showWeatherButton;

    public final TextView socketStateView;

    public final Button styleDebugButton;

    public final Button webSequenceDiagramButton;

    public DebugMenuBinding(DebugMenuView root, Button airQualityDebugButton, Button environmentSwitcherButton, Button generateTestCrashButton, Button zenvoVioButton, Button invalidateAccessTokenButton, Button invalidateCvpAccessTokenButton, Button invalidateRefreshTokenButton, TextView lastUpdatedTimeView, Button leakCanaryButton, Button onboardingDebugButton, Button privacyPolicyDebugButton, Button selectMapProviderButton, Button sendToCarDebugButton, Button shareLogsButton, Button showLogsButton, Button showNetworkInfoButton, Button showWeatherButton, TextView socketStateView, Button styleDebugButton, Button webSequenceDiagramButton) {
        this.root = root;
        this.airQualityDebugButton = airQualityDebugButton;
        this.environmentSwitcherButton = environmentSwitcherButton;
        this.generateTestCrashButton = generateTestCrashButton;
        this.zenvoVioButton = zenvoVioButton;
        this.invalidateAccessTokenButton = invalidateAccessTokenButton;
        this.invalidateCvpAccessTokenButton = invalidateCvpAccessTokenButton;
        this.invalidateRefreshTokenButton = invalidateRefreshTokenButton;
        this.lastUpdatedTimeView = lastUpdatedTimeView;
        this.leakCanaryButton = leakCanaryButton;
        this.onboardingDebugButton = onboardingDebugButton;
        this.privacyPolicyDebugButton = privacyPolicyDebugButton;
        this.selectMapProviderButton = selectMapProviderButton;
        this.sendToCarDebugButton = sendToCarDebugButton;
        this.shareLogsButton = shareLogsButton;
        this.showLogsButton = showLogsButton;
        this.showNetworkInfoButton = showNetworkInfoButton;
        this.showWeatherButton = showWeatherButton;
        this.socketStateView = socketStateView;
        this.styleDebugButton = styleDebugButton;
        this.webSequenceDiagramButton = webSequenceDiagramButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
