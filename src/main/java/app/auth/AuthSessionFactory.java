/*
 * Builds an AuthSession from eleven injected providers, calling each provider's get() once per
 * get() call on this factory. Each call therefore constructs a new session, and with it runs
 * restoreSession and attaches the storage and notification subscriptions again. The providers are
 * passed positionally in the order of AuthSession's constructor. Some field names differ from the
 * parameters they feed: networkProvider supplies the scheduler, tokenSourceProvider the
 * AnalyticsTracker, dynamicSecretProvider the CloudNotifications, and dataProviderProvider the
 * VehicleStreams.
 */
package app.auth;

import app.mapping.AuthService;
import app.mapping.DeviceRegistrationRepository;
import app.provider4.ConfigStore;
import app.toggle.VehicleStreams;
import app.error.ErrorReporter;
import app.di5.CloudNotifications;

import analytics.AnalyticsTracker;

import handoff.HandoffResolver;

import io.reactivex.n_2;

import storage.SecureStorage;

public final class AuthSessionFactory implements bg.b_2 {
    public final cg.a_2<AuthService> authClientProvider;
    public final cg.a_2<DeviceRegistrationRepository> deviceInfoProvider;
    public final cg.a_2<SecureStorage> storageProvider;
    public final cg.a_2<LabelProvider> analyticsProvider;
    public final cg.a_2<ErrorReporter> dataSourceProvider;
    public final cg.a_2<ConfigStore> configProvider;
    public final cg.a_2<HandoffResolver> handoffResolverProvider;
    public final cg.a_2<n_2> networkProvider;
    public final cg.a_2<AnalyticsTracker> tokenSourceProvider;
    public final cg.a_2<CloudNotifications> dynamicSecretProvider;
    public final cg.a_2<VehicleStreams> dataProviderProvider;

    public AuthSessionFactory(cg.a_2<AuthService> authClientProvider, cg.a_2<DeviceRegistrationRepository> deviceInfoProvider, cg.a_2<SecureStorage> storageProvider, cg.a_2<LabelProvider> analyticsProvider, cg.a_2<ErrorReporter> dataSourceProvider, cg.a_2<ConfigStore> configProvider, cg.a_2<HandoffResolver> handoffResolverProvider, cg.a_2<n_2> networkProvider, cg.a_2<AnalyticsTracker> tokenSourceProvider, cg.a_2<CloudNotifications> dynamicSecretProvider, cg.a_2<VehicleStreams> dataProviderProvider) {
        this.authClientProvider = authClientProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
        this.handoffResolverProvider = handoffResolverProvider;
        this.networkProvider = networkProvider;
        this.tokenSourceProvider = tokenSourceProvider;
        this.dynamicSecretProvider = dynamicSecretProvider;
        this.dataProviderProvider = dataProviderProvider;
    }

    @Override
    public final Object get() {
        return new AuthSession(this.authClientProvider.get(), this.deviceInfoProvider.get(), this.storageProvider.get(), this.analyticsProvider.get(), this.dataSourceProvider.get(), this.configProvider.get(), this.handoffResolverProvider.get(), this.networkProvider.get(), this.tokenSourceProvider.get(), this.dynamicSecretProvider.get(), this.dataProviderProvider.get());
    }
}
