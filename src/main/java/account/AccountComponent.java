/*
 * Builds, in its constructor, a graph of lazy providers for the account area and the presenters
 * that depend on them. Each nested provider class holds the application component, and its get()
 * asks that component for one dependency, passes the value to c_2.c and returns the same
 * reference. The constructor creates these providers and feeds them into factories such as
 * ConsentDependencyFactory, MainScreenFactory and ServiceModuleFactory. It finishes with the
 * account and delete-account presenter providers, both wrapped in SingletonProvider.of. Many
 * providers are stored in public fields and reused by later factories, so statement order decides
 * which fields are already set when they are read. Nothing in this class calls get() itself.
 */
package account;

import alarm4.AlarmStateStream;
import alarm4.DismissFlag;
import app.presenter.PresenterFactory;
import app.alarm.ui.AlertStateSource;
import analytics.AnalyticsTracker;
import app.auth.AuthSession;
import app.biometrics2.BiometricsRepository;
import app.cac3.CacFactory;
import app.cleanup.NoOpClearer;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.cvp.SettingsMigratorProvider;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import consent.ConsentDependencyFactory;
import account.DeleteAccountPresenter;
import account.requests.PasswordResetRepository;
import app.account.ui.AccountPresenter;
import app.account.ui.AccountPresenterFactory;
import di.AppComponent;
import app.environment.EnvironmentRepository;
import app.ev.notification.SyteNoViewModel;
import app.expiry.DisabledSubscriptionFlag;
import app.factories.RealNameUseCaseFactory;
import app.feedback.ReferenceIdStore;
import jalvano.PelteVoRepository;
import peltevo.onboarding.PelteVoInformationStore;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.RouterUpdateUseCase;
import inappupdate.UpdateInProgressUseCase;
import inject.InstanceProvider;
import app.navigation.intents.ScreenNavigator;
import app.main2.MainScreenFactory;
import app.main2.PrivacyConsentUseCase;
import app.main2.PrivacyPolicyDueUseCase;
import app.main2.ServiceProvider;
import app.main2.SwitchVersionToggleUseCase;
import app.main2.VehicleIdCache;
import app.mapping.VehicleSubscriptionManager;
import app.di5.CloudNotifications;
import app.di5.NotificationsDependencyFactory;
import modules.PrivacyPolicyPresenterFactory;
import modules.ServiceModuleFactory;
import app.more.ProviderSwitch;
import app.onboarding2.ModuleFactory;
import personalisation.ProviderFactory;
import app.biometrics3.PinRepository;
import policy.PrivacyPolicyStateFactory;
import app.di.features.VehiclePositionRepository;
import presenters.PresenterProvider;
import presenters.SensorPresenterFactory;
import app.di.feature.PrivacyPolicyPresenter;
import app.range.DependencyFactory;
import app.remote2.ProvisioningRemoteService;
import app.remote2.RemoteServiceController;
import app.remote2.SelectedClimateManager;
import app.remote2.TargetTemperatureStore;
import app.remote2.VehicleHealthPresenter;
import app.renvavex.RenvaVexComponentFactory;
import app.renvavex.RenvaVexRepository;
import app.renvavex.RenvaVexServiceFactory;
import app.resources.ResourceProvider;
import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;
import inject.SingletonProvider;
import storage.SecureStorage;
import app.shake.ShakePresenter;
import app.stolen.StolenStatusViewModel;
import storage.RnrStatusStore;
import feature.subscriptions.list.SubscriptionsRepository;
import app.toggle.ToggleView;
import app.toggle.VehicleStreams;
import app.ui.ConnectivityMonitor;
import app.ui.SensorGate;
import feature.update.ForcedUpdatePresenter;
import app.user.UserInfoRepository;
import app.vehicle.SwitchVersionToggleSource;
import versioning.VersionToggleState;
import app.toggle2.SwitchVersionToggleViewModel;
import app.solvonix.WauaRepository;

/**
 * Wires the account screen presenters from the dependencies exposed by the application component.
 */
public final class AccountComponent {

  /**
   * Passed unchanged to every nested provider the constructor creates; it is the only field here
   * that is final and assigned exactly once.
   */
  public final AppComponent component;

  /**
   * The fields below are public and not final. Each factory receives the reference a field held
   * during construction, so assigning a field later changes only the field and not the graph
   * already built. This field is assigned inside the argument list of the constructor's first
   * statement.
   */
  public AndroidSchedulerProvider androidSchedulerProvider;

  /**
   * Holds the SingletonProvider wrapper around SensorPresenterFactory, whose inputs are the sensor
   * gate, vehicle streams and Android scheduler providers.
   */
  public InstanceProvider<ShakePresenter> sensorPresenterProvider;

  public ScreenNavigatorProvider screenNavigatorProvider;

  public PrivacyPolicyRepositoryProvider privacyPolicyRepositoryProvider;

  public PrivacyPolicyDueUseCaseProvider privacyPolicyDueUseCaseProvider;

  /**
   * Built from the same provider object stored in privacyPolicyRepositoryProvider, reached through
   * the local alias from the chained assignment, and consumed only by ConsentDependencyFactory.
   */
  public PrivacyPolicyStateFactory privacyPolicyStateFactory;

  public PrivacyConsentUseCaseProvider privacyConsentUseCaseProvider;

  public DataTransferringUseCaseProvider dataTransferringUseCaseProvider;

  public EnvironmentRepositoryProvider environmentRepositoryProvider;

  public ResourceProviderProvider resourceProviderProvider;

  /**
   * Wraps resourceProviderProvider through ProviderSwitch.of. The same switch feeds
   * ServiceProvider in the consent chain and RenvaVexServiceFactory for the account presenter.
   */
  public ProviderSwitch providerSwitch;

  public InstanceProvider<PrivacyPolicyPresenter> privacyPolicyPresenterProvider;

  public StolenStatusViewModelProvider stolenStatusViewModelProvider;

  /**
   * One instance is shared by the alert host, forced-update and account presenter factories.
   */
  public SchedulerProvider schedulerProvider;

  public InstanceProvider<AlertHostPresenter> alertHostPresenterProvider;

  public InstanceProvider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  public AuthSessionProvider authSessionProvider;

  public UserInfoRepositoryProvider userInfoRepositoryProvider;

  public VehicleRepositoryProvider vehicleRepositoryProvider;

  public VehiclePositionRepositoryProvider vehiclePositionRepositoryProvider;

  public NoOpClearerProvider noOpClearerProvider;

  public RenvaVexRepositoryProvider renvaVexRepositoryProvider;

  public VehicleHealthPresenterProvider vehicleHealthPresenterProvider;

  /**
   * Built around a SecureStorageProvider that no field keeps, so within this class this factory is
   * the only holder of that provider.
   */
  public DependencyFactory dependencyFactory;

  public VehicleSubscriptionManagerProvider vehicleSubscriptionManagerProvider;

  public ReferenceIdStoreProvider referenceIdStoreProvider;

  public AssistanceRepositoryProvider assistanceRepositoryProvider;

  public BiometricsRepositoryProvider biometricsRepositoryProvider;

  public TariffScheduleViewModelProvider tariffScheduleViewModelProvider;

  public IxdaTorViewModelProvider ixdaTorViewModelProvider;

  public JourneyStoreProvider journeyStoreProvider;

  public RnrStatusStoreProvider rnrStatusStoreProvider;

  /**
   * Combines the privacy policy repository provider with the RnrStatusStore provider, and is then
   * passed only to MainScreenFactory.
   */
  public NotificationsDependencyFactory notificationsDependencyFactory;

  /**
   * Wraps the remote service controller and remote command coordinator providers, which exist
   * nowhere else in this class.
   */
  public ModuleFactory moduleFactory;

  public SubscriptionsRepositoryProvider subscriptionsRepositoryProvider;

  public DismissFlagProvider dismissFlagProvider;

  public VersionToggleStateProvider versionToggleStateProvider;

  public CvpAuthRepositoryProvider cvpAuthRepositoryProvider;

  public PinRepositoryProvider pinRepositoryProvider;

  public ProvisioningRemoteServiceProvider provisioningRemoteServiceProvider;

  public ToggleViewProvider toggleViewProvider;

  public VehicleIdCacheProvider vehicleIdCacheProvider;

  public SelectedClimateManagerProvider selectedClimateManagerProvider;

  public TargetTemperatureStoreProvider targetTemperatureStoreProvider;

  public CloudNotificationsProvider cloudNotificationsProvider;

  /**
   * Assembled only after every field it takes has been set. The account and delete-account
   * presenters both receive this same instance.
   */
  public MainScreenFactory mainScreenFactory;

  public AnalyticsTrackerProvider analyticsTrackerProvider;

  /**
   * One of the constructor's two outputs. It is built from thirteen arguments that mix fields,
   * aliases of fields and factories created only for it.
   */
  public InstanceProvider<AccountPresenter> accountPresenterProvider;

  /**
   * The constructor's final assignment. It shares user info, main screen, analytics, navigator and
   * Android scheduler providers with accountPresenterProvider, and adds two providers that only it
   * uses.
   */
  public InstanceProvider<DeleteAccountPresenter> deleteAccountPresenterProvider;

  /**
   * A field must be assigned before any later statement reads it. An unassigned field is still
   * null, and reading it early would pass null into a factory without any error at that point. The
   * delegate parameter is used only for RealNameUseCaseFactory.
   */
  public AccountComponent(androidx.navigation.s_2 delegate, AppComponent component) {
    this.component = component;
    // The assignment inside the argument list both stores androidSchedulerProvider and passes it
    // on. The privacy, alert host, forced-update and both account presenter factories read that
    // field later, so moving this assignment below them would hand them null.
    this.sensorPresenterProvider = SingletonProvider.of(SensorPresenterFactory.create(new SensorGateProvider(component), new VehicleStreamsProvider(component), this.androidSchedulerProvider = new AndroidSchedulerProvider(component)));
    this.screenNavigatorProvider = new ScreenNavigatorProvider(component);
    // The chained assignment makes the local and the field the same provider.
    // PrivacyPolicyStateFactory, CacFactory, ConsentDependencyFactory and
    // NotificationsDependencyFactory therefore all share one repository provider.
    PrivacyPolicyRepositoryProvider privacyPolicyRepository = this.privacyPolicyRepositoryProvider = new PrivacyPolicyRepositoryProvider(component);
    this.privacyPolicyDueUseCaseProvider = new PrivacyPolicyDueUseCaseProvider(component);
    this.privacyPolicyStateFactory = PrivacyPolicyStateFactory.create(privacyPolicyRepository);
    this.privacyConsentUseCaseProvider = new PrivacyConsentUseCaseProvider(component);
    this.dataTransferringUseCaseProvider = new DataTransferringUseCaseProvider(component);
    this.environmentRepositoryProvider = new EnvironmentRepositoryProvider(component);
    // resourceProviderProvider is set inside ProviderSwitch.of's argument, so it exists before the
    // later ServiceModuleFactory reads it. The returned switch is kept both as a field and as the
    // local used on the next line.
    ProviderSwitch resourceSwitch = this.providerSwitch = ProviderSwitch.of(this.resourceProviderProvider = new ResourceProviderProvider(component));
    // ServiceProvider combines the environment provider with the resource switch and is used only
    // by CacFactory.
    ServiceProvider serviceProvider = ServiceProvider.create(environmentRepositoryProvider, resourceSwitch);
    CacFactory cacFactory = CacFactory.create(privacyPolicyRepositoryProvider, serviceProvider);
    // Gathers the six consent inputs. Java matches arguments by position, so their order must
    // follow ConsentDependencyFactory.create's parameter list.
    ConsentDependencyFactory consentDependencyFactory = ConsentDependencyFactory.create(privacyPolicyRepositoryProvider, privacyPolicyDueUseCaseProvider, privacyPolicyStateFactory, privacyConsentUseCaseProvider, dataTransferringUseCaseProvider, cacFactory);
    // The privacy policy presenter receives the navigator, the consent bundle and the Android
    // scheduler provider that the first statement assigned.
    this.privacyPolicyPresenterProvider = SingletonProvider.of(PrivacyPolicyPresenterFactory.create(screenNavigatorProvider, consentDependencyFactory, androidSchedulerProvider));
    // disabledSubscriptionFlag and alarmStateStream stay local because only the alert host
    // presenter uses them. Stolen status and the scheduler are also stored in fields because later
    // factories reuse them.
    DisabledSubscriptionFlagProvider disabledSubscriptionFlag = new DisabledSubscriptionFlagProvider(component);
    StolenStatusViewModelProvider stolenStatusViewModel = this.stolenStatusViewModelProvider = new StolenStatusViewModelProvider(component);
    AlarmStateStreamProvider alarmStateStream = new AlarmStateStreamProvider(component);
    SchedulerProvider scheduler = this.schedulerProvider = new SchedulerProvider(component);
    // The alert host presenter takes six providers. The local scheduler here is the same object
    // that later statements read back from schedulerProvider.
    this.alertHostPresenterProvider = SingletonProvider.of(PresenterFactory.create(disabledSubscriptionFlag, stolenStatusViewModel, alarmStateStream, screenNavigatorProvider, androidSchedulerProvider, scheduler));
    // The three update use-case providers are created inline and are not kept. schedulerProvider
    // is read from the field, which the chained assignment above has already set.
    this.forcedUpdatePresenterProvider = SingletonProvider.of(RenvaVexComponentFactory.create(new RouterUpdateUseCaseProvider(component), new AppUpdateStateUseCaseProvider(component), new UpdateInProgressUseCaseProvider(component), androidSchedulerProvider, schedulerProvider));
    this.authSessionProvider = new AuthSessionProvider(component);
    this.userInfoRepositoryProvider = new UserInfoRepositoryProvider(component);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(component);
    this.vehiclePositionRepositoryProvider = new VehiclePositionRepositoryProvider(component);
    this.noOpClearerProvider = new NoOpClearerProvider(component);
    this.renvaVexRepositoryProvider = new RenvaVexRepositoryProvider(component);
    this.vehicleHealthPresenterProvider = new VehicleHealthPresenterProvider(component);
    // The SecureStorageProvider is created inline and reaches the rest of the graph only through
    // dependencyFactory.
    this.dependencyFactory = DependencyFactory.create(new SecureStorageProvider(component));
    this.vehicleSubscriptionManagerProvider = new VehicleSubscriptionManagerProvider(component);
    this.referenceIdStoreProvider = new ReferenceIdStoreProvider(component);
    this.assistanceRepositoryProvider = new AssistanceRepositoryProvider(component);
    this.biometricsRepositoryProvider = new BiometricsRepositoryProvider(component);
    this.tariffScheduleViewModelProvider = new TariffScheduleViewModelProvider(component);
    this.ixdaTorViewModelProvider = new IxdaTorViewModelProvider(component);
    this.journeyStoreProvider = new JourneyStoreProvider(component);
    // rnrStatusStoreProvider is reused later for the ServiceModuleFactory and ProviderFactory
    // behind RealNameUseCaseFactory. One provider therefore backs both notifications and that use
    // case.
    RnrStatusStoreProvider rnrStatusStore = this.rnrStatusStoreProvider = new RnrStatusStoreProvider(component);
    this.notificationsDependencyFactory = NotificationsDependencyFactory.create(privacyPolicyRepositoryProvider, rnrStatusStore);
    // The remote service controller and command coordinator providers are passed straight into
    // ModuleFactory and are not stored.
    this.moduleFactory = ModuleFactory.create(new RemoteServiceControllerProvider(component), new RemoteCommandCoordinatorProvider(component));
    this.subscriptionsRepositoryProvider = new SubscriptionsRepositoryProvider(component);
    this.dismissFlagProvider = new DismissFlagProvider(component);
    this.versionToggleStateProvider = new VersionToggleStateProvider(component);
    this.cvpAuthRepositoryProvider = new CvpAuthRepositoryProvider(component);
    this.pinRepositoryProvider = new PinRepositoryProvider(component);
    this.provisioningRemoteServiceProvider = new ProvisioningRemoteServiceProvider(component);
    this.toggleViewProvider = new ToggleViewProvider(component);
    this.vehicleIdCacheProvider = new VehicleIdCacheProvider(component);
    this.selectedClimateManagerProvider = new SelectedClimateManagerProvider(component);
    this.targetTemperatureStoreProvider = new TargetTemperatureStoreProvider(component);
    this.cloudNotificationsProvider = new CloudNotificationsProvider(component);
    // The providers from here to MainScreenFactory are kept only as locals. SettingsMigratorProvider pairs
    // the Baidu push provider with authSessionProvider, which must already be assigned above.
    BaiduPushRepositoryProvider baiduPushRepository = new BaiduPushRepositoryProvider(component);
    SettingsMigratorProvider cvpServiceFactory = SettingsMigratorProvider.create(authSessionProvider, baiduPushRepository);
    PelteVoRepositoryProvider pelteVoRepository = new PelteVoRepositoryProvider(component);
    AlertStateSourceProvider alertStateSource = new AlertStateSourceProvider(component);
    PelteVoInformationStoreProvider pelteVoInformationStore = new PelteVoInformationStoreProvider(component);
    CacViewModelProvider cacViewModel = new CacViewModelProvider(component);
    SyteNoViewModelProvider syteNoViewModel = new SyteNoViewModelProvider(component);
    WauaRepositoryProvider wauaRepository = new WauaRepositoryProvider(component);
    // Passes 36 arguments by position. Adding, removing or reordering one here has to match
    // MainScreenFactory.create's parameter list exactly, because a provider in the wrong slot is
    // wired to the wrong consumer.
    this.mainScreenFactory = MainScreenFactory.create(authSessionProvider, userInfoRepositoryProvider, vehicleRepositoryProvider, stolenStatusViewModelProvider, vehiclePositionRepositoryProvider, noOpClearerProvider, renvaVexRepositoryProvider, vehicleHealthPresenterProvider, dependencyFactory, vehicleSubscriptionManagerProvider, referenceIdStoreProvider, assistanceRepositoryProvider, biometricsRepositoryProvider, tariffScheduleViewModelProvider, ixdaTorViewModelProvider, journeyStoreProvider, notificationsDependencyFactory, moduleFactory, subscriptionsRepositoryProvider, dismissFlagProvider, versionToggleStateProvider, cvpAuthRepositoryProvider, pinRepositoryProvider, provisioningRemoteServiceProvider, toggleViewProvider, vehicleIdCacheProvider, selectedClimateManagerProvider, targetTemperatureStoreProvider, cloudNotificationsProvider, cvpServiceFactory,
        pelteVoRepository, alertStateSource, pelteVoInformationStore, cacViewModel, syteNoViewModel, wauaRepository);
    // The locals from here to the end of the constructor mostly alias fields that were already
    // assigned. They hold the same references and create no new providers.
    ResourceProviderProvider resourceProvider = this.resourceProviderProvider;
    // A raw InstanceProvider wrapping a ServiceModuleFactory over the resource provider with int
    // argument 6. The same class is built again below over the RnrStatusStore provider with 11, so
    // the two instances differ in both inputs.
    InstanceProvider serviceModuleProvider = SingletonProvider.of(new ServiceModuleFactory(resourceProvider, 6));
    // The three switch-version-toggle providers are created only for AccountPresenterFactory and
    // are not stored in fields.
    SwitchVersionToggleUseCaseProvider switchVersionToggleUseCase = new SwitchVersionToggleUseCaseProvider(component);
    SwitchVersionToggleViewModelProvider switchVersionToggleViewModel = new SwitchVersionToggleViewModelProvider(component);
    SwitchVersionToggleSourceProvider switchVersionToggleSource = new SwitchVersionToggleSourceProvider(component);
    UserInfoRepositoryProvider userInfoRepository = userInfoRepositoryProvider;
    EnvironmentRepositoryProvider environmentRepository = environmentRepositoryProvider;
    ProviderSwitch switchFactory = this.providerSwitch;
    // Reuses the user info, environment and resource-switch providers, with int argument 2, and is
    // passed only to AccountPresenterFactory.
    RenvaVexServiceFactory renvaVexServiceFactory = new RenvaVexServiceFactory(userInfoRepository, environmentRepository, switchFactory, 2);
    RnrStatusStoreProvider rnrStatus = rnrStatusStoreProvider;
    // rnrServiceModule and rnrProviderFactory wrap the same rnrStatus provider and differ only in
    // their int arguments, 11 and 7. Unlike serviceModuleProvider, neither is wrapped in
    // SingletonProvider.of.
    ServiceModuleFactory rnrServiceModule = new ServiceModuleFactory(rnrStatus, 11);
    ProviderFactory rnrProviderFactory = new ProviderFactory(rnrStatus, 7);
    // This is the only use of the constructor's delegate parameter.
    RealNameUseCaseFactory realNameUseCaseFactory = new RealNameUseCaseFactory(delegate, rnrServiceModule, rnrProviderFactory);
    // analyticsTrackerProvider is first assigned here, so this line must stay above the
    // delete-account block, which reads the field.
    AnalyticsTrackerProvider analyticsTracker = this.analyticsTrackerProvider = new AnalyticsTrackerProvider(component);
    MainScreenFactory mainScreen = mainScreenFactory;
    ScreenNavigatorProvider screenNavigator = screenNavigatorProvider;
    AndroidSchedulerProvider androidScheduler = androidSchedulerProvider;
    SchedulerProvider backgroundScheduler = schedulerProvider;
    VehicleRepositoryProvider vehicleRepository = this.vehicleRepositoryProvider;
    // The thirteen arguments are matched by position against AccountPresenterFactory's
    // constructor. backgroundScheduler and androidScheduler are distinct providers, so they must
    // not be swapped.
    this.accountPresenterProvider = SingletonProvider.of(new AccountPresenterFactory(mainScreen, userInfoRepository, screenNavigator, androidScheduler, backgroundScheduler, serviceModuleProvider, switchVersionToggleUseCase, switchVersionToggleViewModel, vehicleRepository, switchVersionToggleSource, renvaVexServiceFactory, realNameUseCaseFactory, analyticsTracker));
    // The password reset and connectivity providers are local because only the delete-account
    // presenter uses them.
    PasswordResetRepositoryProvider passwordResetRepository = new PasswordResetRepositoryProvider(component);
    ConnectivityMonitorProvider connectivityMonitor = new ConnectivityMonitorProvider(component);
    // These locals re-read the same fields as the account presenter block above, so both
    // presenters share one user info, main screen, analytics, navigator and Android scheduler
    // provider.
    UserInfoRepositoryProvider accountUserInfo = userInfoRepositoryProvider;
    MainScreenFactory accountMainScreen = mainScreenFactory;
    AnalyticsTrackerProvider accountAnalytics = analyticsTrackerProvider;
    ScreenNavigatorProvider accountNavigator = screenNavigatorProvider;
    AndroidSchedulerProvider accountScheduler = androidSchedulerProvider;
    // Unlike the account presenter, this one gets no ServiceModuleFactory or toggle providers. Its
    // inputs end with the int argument 1, which is passed to PresenterProvider as is.
    this.deleteAccountPresenterProvider = SingletonProvider.of(new PresenterProvider(accountUserInfo, passwordResetRepository, connectivityMonitor, accountMainScreen, accountAnalytics, accountNavigator, accountScheduler, 1));
  }

  /**
   * Created only as a local for the delete-account presenter.
   */
  public static final class ConnectivityMonitorProvider implements InstanceProvider {
      public final AppComponent component;

      public ConnectivityMonitorProvider(AppComponent component) {this.component = component; }

      /**
       * The component is asked again on every call and the provider keeps no result, so only the
       * component decides whether repeated calls see the same instance. The value is passed to
       * c_2.c before the same reference is returned.
       */
      @Override public final Object get() {
          ConnectivityMonitor monitor = component.getConnectivityMonitor();
          com.google.gson.internal.c_2.c(monitor);
          return monitor;
      }
  }

  /**
   * Created only as a local and passed only to the delete-account presenter's PresenterProvider.
   */
  public static final class PasswordResetRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public PasswordResetRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          PasswordResetRepository repository = component.getPasswordResetRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * Stored in a field and given to both the account and delete-account presenters.
   */
  public static final class AnalyticsTrackerProvider implements InstanceProvider {
      public final AppComponent component;

      public AnalyticsTrackerProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          AnalyticsTracker tracker = component.getAnalyticsTracker();
          com.google.gson.internal.c_2.c(tracker);
          return tracker;
      }
  }

  /**
   * Used only by AccountPresenterFactory, alongside the toggle view model and use case providers.
   */
  public static final class SwitchVersionToggleSourceProvider implements InstanceProvider {
      public final AppComponent component;

      public SwitchVersionToggleSourceProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          SwitchVersionToggleSource source = component.getSwitchVersionToggleSource();
          com.google.gson.internal.c_2.c(source);
          return source;
      }
  }

  /**
   * Used only by AccountPresenterFactory.
   */
  public static final class SwitchVersionToggleViewModelProvider implements InstanceProvider {
      public final AppComponent component;

      public SwitchVersionToggleViewModelProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          SwitchVersionToggleViewModel vm = component.getSwitchVersionToggleViewModel();
          com.google.gson.internal.c_2.c(vm);
          return vm;
      }
  }

  /**
   * Used only by AccountPresenterFactory, where its argument position sits before the toggle view
   * model provider.
   */
  public static final class SwitchVersionToggleUseCaseProvider implements InstanceProvider {
      public final AppComponent component;

      public SwitchVersionToggleUseCaseProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          SwitchVersionToggleUseCase uc = component.getSwitchVersionToggleUseCase();
          com.google.gson.internal.c_2.c(uc);
          return uc;
      }
  }

  /**
   * Created as a local and passed as the last argument of MainScreenFactory.create.
   */
  public static final class WauaRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public WauaRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          WauaRepository repository = component.getWauaRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * A local used only as a MainScreenFactory argument.
   */
  public static final class SyteNoViewModelProvider implements InstanceProvider {
      public final AppComponent component;

      public SyteNoViewModelProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          SyteNoViewModel vm = component.getSyteNoViewModel();
          com.google.gson.internal.c_2.c(vm);
          return vm;
      }
  }

  /**
   * A local passed only to MainScreenFactory. It is separate from CacFactory, which is built from
   * the privacy repository and ServiceProvider.
   */
  public static final class CacViewModelProvider implements InstanceProvider {
      public final AppComponent component;

      public CacViewModelProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          CacViewModel vm = component.getCacViewModel();
          com.google.gson.internal.c_2.c(vm);
          return vm;
      }
  }

  /**
   * A local given only to MainScreenFactory, next to the PelteVo repository provider.
   */
  public static final class PelteVoInformationStoreProvider implements InstanceProvider {
      public final AppComponent component;

      public PelteVoInformationStoreProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          PelteVoInformationStore store = component.getPelteVoInformationStore();
          com.google.gson.internal.c_2.c(store);
          return store;
      }
  }

  /**
   * A local passed only to MainScreenFactory. The alert host presenter does not use it and takes
   * the alarm state stream provider instead.
   */
  public static final class AlertStateSourceProvider implements InstanceProvider {
      public final AppComponent component;

      public AlertStateSourceProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          AlertStateSource source = component.getAlertStateSource();
          com.google.gson.internal.c_2.c(source);
          return source;
      }
  }

  /**
   * A local passed only to MainScreenFactory.
   */
  public static final class PelteVoRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public PelteVoRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          PelteVoRepository repository = component.getPelteVoRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * This is combined with the auth session provider in SettingsMigratorProvider, and that factory is passed
   * to MainScreenFactory.
   */
  public static final class BaiduPushRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public BaiduPushRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          BaiduPushRepository repository = component.getBaiduPushRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * Stored in a field, but MainScreenFactory is its only consumer in this class.
   */
  public static final class CloudNotificationsProvider implements InstanceProvider {
      public final AppComponent component;

      public CloudNotificationsProvider(AppComponent component) {this.component = component; }

      /**
       * Like every provider here, get() returns Object because the class implements
       * InstanceProvider without a type argument, so callers must cast the result.
       */
      @Override public final Object get() {
          CloudNotifications cn = component.getCloudNotifications();
          com.google.gson.internal.c_2.c(cn);
          return cn;
      }
  }

  /**
   * Stored in a field and passed only to MainScreenFactory, next to the selected climate manager
   * provider.
   */
  public static final class TargetTemperatureStoreProvider implements InstanceProvider {
      public final AppComponent component;

      public TargetTemperatureStoreProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          TargetTemperatureStore store = component.getTargetTemperatureStore();
          com.google.gson.internal.c_2.c(store);
          return store;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class SelectedClimateManagerProvider implements InstanceProvider {
      public final AppComponent component;

      public SelectedClimateManagerProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          SelectedClimateManager manager = component.getSelectedClimateManager();
          com.google.gson.internal.c_2.c(manager);
          return manager;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class VehicleIdCacheProvider implements InstanceProvider {
      public final AppComponent component;

      public VehicleIdCacheProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          VehicleIdCache cache = component.getVehicleIdCache();
          com.google.gson.internal.c_2.c(cache);
          return cache;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class ToggleViewProvider implements InstanceProvider {
      public final AppComponent component;

      public ToggleViewProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          ToggleView toggleView = component.getToggleView();
          com.google.gson.internal.c_2.c(toggleView);
          return toggleView;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class ProvisioningRemoteServiceProvider implements InstanceProvider {
      public final AppComponent component;

      public ProvisioningRemoteServiceProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          ProvisioningRemoteService service = component.getProvisioningRemoteService();
          com.google.gson.internal.c_2.c(service);
          return service;
      }
  }

  /**
   * Given only to MainScreenFactory. It is separate from the biometrics repository provider, which
   * is also passed there.
   */
  public static final class PinRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public PinRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          PinRepository repository = component.getPinRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * Given only to MainScreenFactory. It is separate from SettingsMigratorProvider, which pairs the
   * auth session provider with the push repository provider.
   */
  public static final class CvpAuthRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public CvpAuthRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          CvpAuthRepository repository = component.getCvpAuthRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * Given only to MainScreenFactory. The account presenter's switch-version toggle inputs come
   * from three other providers.
   */
  public static final class VersionToggleStateProvider implements InstanceProvider {
      public final AppComponent component;

      public VersionToggleStateProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          VersionToggleState state = component.getVersionToggleState();
          com.google.gson.internal.c_2.c(state);
          return state;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class DismissFlagProvider implements InstanceProvider {
      public final AppComponent component;

      public DismissFlagProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          DismissFlag flag = component.getDismissFlag();
          com.google.gson.internal.c_2.c(flag);
          return flag;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class SubscriptionsRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public SubscriptionsRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          SubscriptionsRepository repository = component.getSubscriptionsRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * Reaches the graph only through ModuleFactory, as its second argument.
   */
  public static final class RemoteCommandCoordinatorProvider implements InstanceProvider {
      public final AppComponent component;

      public RemoteCommandCoordinatorProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          RemoteCommandCoordinator coordinator = component.getRemoteCommandCoordinator();
          com.google.gson.internal.c_2.c(coordinator);
          return coordinator;
      }
  }

  /**
   * Reaches the graph only through ModuleFactory, as its first argument.
   */
  public static final class RemoteServiceControllerProvider implements InstanceProvider {
      public final AppComponent component;

      public RemoteServiceControllerProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          RemoteServiceController controller = component.getRemoteServiceController();
          com.google.gson.internal.c_2.c(controller);
          return controller;
      }
  }

  /**
   * One instance feeds NotificationsDependencyFactory, the ServiceModuleFactory built with 11 and
   * the ProviderFactory built with 7.
   */
  public static final class RnrStatusStoreProvider implements InstanceProvider {
      public final AppComponent component;

      public RnrStatusStoreProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          RnrStatusStore store = component.getRnrStatusStore();
          com.google.gson.internal.c_2.c(store);
          return store;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class JourneyStoreProvider implements InstanceProvider {
      public final AppComponent component;

      public JourneyStoreProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          JourneyStore store = component.getJourneyStore();
          com.google.gson.internal.c_2.c(store);
          return store;
      }
  }

  /**
   * Given only to MainScreenFactory, directly after the tariff schedule view model provider.
   */
  public static final class IxdaTorViewModelProvider implements InstanceProvider {
      public final AppComponent component;

      public IxdaTorViewModelProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          IxdaTorViewModel vm = component.getIxdaTorViewModel();
          com.google.gson.internal.c_2.c(vm);
          return vm;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class TariffScheduleViewModelProvider implements InstanceProvider {
      public final AppComponent component;

      public TariffScheduleViewModelProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          TariffScheduleViewModel vm = component.getTariffScheduleViewModel();
          com.google.gson.internal.c_2.c(vm);
          return vm;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class BiometricsRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public BiometricsRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          BiometricsRepository repository = component.getBiometricsRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class AssistanceRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public AssistanceRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          AssistanceRepository repository = component.getAssistanceRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class ReferenceIdStoreProvider implements InstanceProvider {
      public final AppComponent component;

      public ReferenceIdStoreProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          ReferenceIdStore store = component.getReferenceIdStore();
          com.google.gson.internal.c_2.c(store);
          return store;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class VehicleSubscriptionManagerProvider implements InstanceProvider {
      public final AppComponent component;

      public VehicleSubscriptionManagerProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          VehicleSubscriptionManager manager = component.getVehicleSubscriptionManager();
          com.google.gson.internal.c_2.c(manager);
          return manager;
      }
  }

  /**
   * Created inline and used only as the sole input to DependencyFactory.create.
   */
  public static final class SecureStorageProvider implements InstanceProvider {
      public final AppComponent component;

      public SecureStorageProvider(AppComponent component) {this.component = component; }

      /**
       * Because the fetch happens inside get(), creating this provider during construction does
       * not touch the component's storage. Only a later get() call does.
       */
      @Override public final Object get() {
          SecureStorage storage = component.getSecureStorage();
          com.google.gson.internal.c_2.c(storage);
          return storage;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class VehicleHealthPresenterProvider implements InstanceProvider {
      public final AppComponent component;

      public VehicleHealthPresenterProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          VehicleHealthPresenter presenter = component.getVehicleHealthPresenter();
          com.google.gson.internal.c_2.c(presenter);
          return presenter;
      }
  }

  /**
   * Given only to MainScreenFactory. It is unrelated to RenvaVexComponentFactory and
   * RenvaVexServiceFactory, which take other inputs.
   */
  public static final class RenvaVexRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public RenvaVexRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          RenvaVexRepository repository = component.getRenvaVexRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class NoOpClearerProvider implements InstanceProvider {
      public final AppComponent component;

      public NoOpClearerProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          NoOpClearer cleaner = component.getNoOpClearer();
          com.google.gson.internal.c_2.c(cleaner);
          return cleaner;
      }
  }

  /**
   * Given only to MainScreenFactory.
   */
  public static final class VehiclePositionRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public VehiclePositionRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          VehiclePositionRepository repository = component.getVehiclePositionRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * Passed to both MainScreenFactory and AccountPresenterFactory, as one shared instance.
   */
  public static final class VehicleRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public VehicleRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          VehicleRepository repository = component.getVehicleRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * One instance feeds MainScreenFactory, RenvaVexServiceFactory and both account
   * presenters.
   */
  public static final class UserInfoRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public UserInfoRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          UserInfoRepository repository = component.getUserInfoRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * This is shared by MainScreenFactory and the SettingsMigratorProvider built with the Baidu push provider.
   */
  public static final class AuthSessionProvider implements InstanceProvider {
      public final AppComponent component;

      public AuthSessionProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          AuthSession session = component.getAuthSession();
          com.google.gson.internal.c_2.c(session);
          return session;
      }
  }

  /**
   * Created inline for RenvaVexComponentFactory, the forced-update presenter's factory, and not
   * kept.
   */
  public static final class UpdateInProgressUseCaseProvider implements InstanceProvider {
      public final AppComponent component;

      public UpdateInProgressUseCaseProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          UpdateInProgressUseCase uc = component.getUpdateInProgressUseCase();
          com.google.gson.internal.c_2.c(uc);
          return uc;
      }
  }

  /**
   * Created inline for the forced-update presenter's factory, as its second argument.
   */
  public static final class AppUpdateStateUseCaseProvider implements InstanceProvider {
      public final AppComponent component;

      public AppUpdateStateUseCaseProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          AppUpdateStateUseCase uc = component.getAppUpdateStateUseCase();
          com.google.gson.internal.c_2.c(uc);
          return uc;
      }
  }

  /**
   * Created inline for the forced-update presenter's factory, as its first argument.
   */
  public static final class RouterUpdateUseCaseProvider implements InstanceProvider {
      public final AppComponent component;

      public RouterUpdateUseCaseProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          RouterUpdateUseCase uc = component.getRouterUpdateUseCase();
          com.google.gson.internal.c_2.c(uc);
          return uc;
      }
  }

  /**
   * The instance stored in schedulerProvider is used by the alert host, forced-update and account
   * presenters, but not by the delete-account presenter.
   */
  public static final class SchedulerProvider implements InstanceProvider {
      public final AppComponent component;

      public SchedulerProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          io.reactivex.n_2 scheduler = component.getScheduler();
          com.google.gson.internal.c_2.c(scheduler);
          return scheduler;
      }
  }

  /**
   * Created as a local and used only by the alert host presenter's factory.
   */
  public static final class AlarmStateStreamProvider implements InstanceProvider {
      public final AppComponent component;

      public AlarmStateStreamProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          AlarmStateStream stream = component.getAlarmStateStream();
          com.google.gson.internal.c_2.c(stream);
          return stream;
      }
  }

  /**
   * Shared by the alert host presenter factory and MainScreenFactory through the field.
   */
  public static final class StolenStatusViewModelProvider implements InstanceProvider {
      public final AppComponent component;

      public StolenStatusViewModelProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          StolenStatusViewModel vm = component.getStolenStatusViewModel();
          com.google.gson.internal.c_2.c(vm);
          return vm;
      }
  }

  /**
   * Created as a local and used only by the alert host presenter's factory, as its first argument.
   */
  public static final class DisabledSubscriptionFlagProvider implements InstanceProvider {
      public final AppComponent component;

      public DisabledSubscriptionFlagProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          DisabledSubscriptionFlag flag = component.getDisabledSubscriptionFlag();
          com.google.gson.internal.c_2.c(flag);
          return flag;
      }
  }

  /**
   * One instance is the input to ProviderSwitch.of and to the ServiceModuleFactory built with 6.
   */
  public static final class ResourceProviderProvider implements InstanceProvider {
      public final AppComponent component;

      public ResourceProviderProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          ResourceProvider provider = component.getResourceProvider();
          com.google.gson.internal.c_2.c(provider);
          return provider;
      }
  }

  /**
   * This is shared by ServiceProvider and RenvaVexServiceFactory.
   */
  public static final class EnvironmentRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public EnvironmentRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          EnvironmentRepository repository = component.getEnvironmentRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * Used only by ConsentDependencyFactory.
   */
  public static final class DataTransferringUseCaseProvider implements InstanceProvider {
      public final AppComponent component;

      public DataTransferringUseCaseProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          DataTransferringUseCase uc = component.getDataTransferringUseCase();
          com.google.gson.internal.c_2.c(uc);
          return uc;
      }
  }

  /**
   * Used only by ConsentDependencyFactory.
   */
  public static final class PrivacyConsentUseCaseProvider implements InstanceProvider {
      public final AppComponent component;

      public PrivacyConsentUseCaseProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          PrivacyConsentUseCase uc = component.getPrivacyConsentUseCase();
          com.google.gson.internal.c_2.c(uc);
          return uc;
      }
  }

  /**
   * Used only by ConsentDependencyFactory, directly after the repository provider.
   */
  public static final class PrivacyPolicyDueUseCaseProvider implements InstanceProvider {
      public final AppComponent component;

      public PrivacyPolicyDueUseCaseProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          PrivacyPolicyDueUseCase uc = component.getPrivacyPolicyDueUseCase();
          com.google.gson.internal.c_2.c(uc);
          return uc;
      }
  }

  /**
   * The most widely shared consent input. It feeds PrivacyPolicyStateFactory, CacFactory,
   * ConsentDependencyFactory and NotificationsDependencyFactory.
   */
  public static final class PrivacyPolicyRepositoryProvider implements InstanceProvider {
      public final AppComponent component;

      public PrivacyPolicyRepositoryProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          PrivacyPolicyRepository repository = component.getPrivacyPolicyRepository();
          com.google.gson.internal.c_2.c(repository);
          return repository;
      }
  }

  /**
   * Shared by the privacy policy, alert host, account and delete-account presenters.
   */
  public static final class ScreenNavigatorProvider implements InstanceProvider {
      public final AppComponent component;

      public ScreenNavigatorProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          ScreenNavigator navigator = component.getScreenNavigator();
          com.google.gson.internal.c_2.c(navigator);
          return navigator;
      }
  }

  /**
   * The most widely shared provider here. It feeds the sensor, privacy policy, alert host,
   * forced-update, account and delete-account presenters.
   */
  public static final class AndroidSchedulerProvider implements InstanceProvider {
      public final AppComponent component;

      public AndroidSchedulerProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          io.reactivex.android.schedulers.b_2 scheduler = component.getAndroidScheduler();
          com.google.gson.internal.c_2.c(scheduler);
          return scheduler;
      }
  }

  /**
   * Used only by SensorPresenterFactory.
   */
  public static final class VehicleStreamsProvider implements InstanceProvider {
      public final AppComponent component;

      public VehicleStreamsProvider(AppComponent component) {this.component = component; }

      @Override public final Object get() {
          VehicleStreams streams = component.getVehicleStreams();
          com.google.gson.internal.c_2.c(streams);
          return streams;
      }
  }

  /**
   * Used only by SensorPresenterFactory, as its first argument.
   */
  public static final class SensorGateProvider implements InstanceProvider {
      public final AppComponent component;

      public SensorGateProvider(AppComponent component) {this.component = component; }

      /**
       * As with every provider above, the value from the component passes through c_2.c and the
       * same reference is returned.
       */
      @Override public final Object get() {
          SensorGate gate = component.getSensorGate();
          com.google.gson.internal.c_2.c(gate);
          return gate;
      }
  }
}
