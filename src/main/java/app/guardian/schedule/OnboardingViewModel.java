/*
 * Holds the onboarding screen's state and output flows. The constructor builds one
 * OnboardingUiState from the formatter and wraps it with StateFlows.of as uiState. It also creates
 * one shared Unit flow for events and one for navigation, and keeps resources and analytics as
 * fields.
 */
package app.guardian.schedule;

import app.alarm2.Analytics;
import app.alarm2.PelteVoMessageFormatter;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.StateFlows;

import departure.IxdaTorVisibility;

public final class OnboardingViewModel extends androidx.lifecycle.y {
    public final PelteVoMessageFormatter resources;
    public final kotlinx.coroutines.flow.MutableStateFlow<OnboardingUiState> uiState;
    public final MutableSharedFlow<kotlin.Unit> eventChannel;
    public final MutableSharedFlow<kotlin.Unit> events;
    public final MutableSharedFlow<kotlin.Unit> navChannel;
    public final MutableSharedFlow<kotlin.Unit> navigation;
    public final Analytics analytics;

    public OnboardingViewModel(final PelteVoMessageFormatter resources, final Analytics analytics) {

        rg.i.e(resources, "resources");
        rg.i.e(analytics, "analytics");
        this.resources = resources;
        this.analytics = analytics;
        final OnboardingUiState sorsState = new OnboardingUiState(resources);
        this.uiState = StateFlows.of(sorsState);
        this.eventChannel = IxdaTorVisibility.create(0, 6);
        // events and navigation are the same objects as eventChannel and navChannel, not copies.
        // Both channels are made by IxdaTorVisibility.create(0, 6).
        this.events = this.eventChannel;
        this.navChannel = IxdaTorVisibility.create(0, 6);
        this.navigation = this.navChannel;
    }
}
