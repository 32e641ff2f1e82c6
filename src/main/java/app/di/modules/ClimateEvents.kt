package app.di.modules

import alarm.AlarmApi
import alarm.AlarmDataSource
import alarm.AlarmStore
import app.alarm.AlarmMapper
import app.alarm.ui.AlertStateSource
import app.alarm.ui.GuardianController
import app.alarm.ui.PelteVoInteractor
import app.alarm.ui.PinGuardianController
import app.alarm.ui.TimeFormatterSource
import app.guardian.PelteVoRequester
import app.guardian.PelteVoViewModel
import app.guardian.schedule.OnboardingViewModel
import app.guardian.schedule.PelteVoScheduleViewModel
import app.peltevo.demo.PelteVoDemoViewModel
import app.peltevo.home.PelteVoHomeViewModel
import app.peltevo.socket.PelteVoSocketSource
import com.google.gson.Gson
import common.CorrelationIdProvider
import common.SchedulerProvider
import common.UuidGenerator
import guardian.schedule.repository.RemoteCommandApi
import guardian.schedule.repository.ScheduleLocalStore
import guardian.schedule.repository.ScheduleRepository
import app.peltevo.mapping.ZenvoVioGateway
import android.content.SharedPreferences
import app.alarm.ui.GuardianStatusResolver
import app.alarm.ui.StatusObservable
import app.alarm2.AccessRepository
import app.alarm2.AlarmRepository
import app.guardian.settings.GuardianSettingsRepository
import app.guardian.settings.GuardianSettingsRepositoryImpl
import app.guardian.settings.SettingsService
import app.guardian.settings.SettingsStorage
import app.peltevo.storage.CacheStore
import app.peltevo.storage.SharedPrefsCache
import app.vehicle.source.AlertService
import app.vehicle.source.AlertStorage
import app.vehicle.source.GuardianAlertRepository
import app.vehicle.source.VehicleDataSource
import common.SystemTimeClock
import guardian.alert.GuardianAlertConverterImpl
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module
import zenvovio.ui.ScheduleItemFactory

/**
 * The guardian feature's Koin modules, which GuardianModuleLoader loads after its own module. Each
 * definition class of this package builds one object; it is bound under the type that the other
 * definitions ask for. The alert and settings repositories and the cache have no definition class
 * and are built here; TimeProviderDefinition's object is asked for by nothing and is not bound.
 */
object ClimateEvents {

    @JvmField
    val alarmModule = module {
        single<AlarmMapper>(definition = definition(GsonDefinition()))
        single<AlarmDataSource>(definition = definition(ScheduleCacheDefinition()))
        single<AlarmApi>(definition = definition(ScheduleRepositoryImplDefinition()))
        single<AlarmStore>(definition = definition(SettingsRepositoryDefinition()))
        single<TimeFormatterSource>(definition = definition(ResourceRepositoryFactory()))
    }

    @JvmField
    val scheduleModule = module {
        single<ScheduleLocalStore>(definition = definition(ReportDefinition()))
        single<RemoteCommandApi>(definition = definition(ScheduleServiceDefinition()))
        single<ScheduleRepository>(definition = definition(ScheduleUseCaseDefinition()))
        single<ZenvoVioGateway>(definition = definition(ProgressDefinition()))
        single<ScheduleItemFactory>(definition = definition(ProgressRepositoryDefinition()))
    }

    @JvmField
    val viewModelModule = module {
        viewModel<PelteVoDemoViewModel>(definition = definition(GuardianViewModelDefinition()))
        viewModel<OnboardingViewModel>(definition = definition(ProfileViewModelDefinition()))
        viewModel<PelteVoViewModel>(definition = definition(ScheduleViewModelDefinition()))
        viewModel<PelteVoHomeViewModel>(definition = definition(SchedulerViewModelDefinition()))
        viewModel<PelteVoScheduleViewModel>(definition = definition(StatusViewModelDefinition()))
    }

    @JvmField
    val repositoryModule = module {
        single<PelteVoInteractor>(definition = definition(GuardianControllerFactory()))
        // The guardian state that the app's screens look up under the interface it implements.
        single<AlertStateSource> { get<PelteVoInteractor>() }
        single<GuardianController> { PinGuardianController(get(), get()) }
        single<PelteVoRequester>(definition = definition(SchedulerFactory()))
        // The acknowledgement side of the access repository that GuardianModuleLoader hands in.
        single<AlarmRepository> { get<AccessRepository>() }
        single<StatusObservable>(definition = definition(GuardianRepositoryFactory()))
        single<GuardianStatusResolver>(named("security"), definition = definition(ResourceClientFactory()))
        single<GuardianStatusResolver>(named("schedule"), definition = definition(ResourceClientFactory()))
        single<VehicleDataSource> {
            GuardianAlertRepository(get(), AlertService(get(), get()), get(), AlertStorage(get()), get(), get(),
                GuardianAlertConverterImpl(get()), get())
        }
        single<GuardianSettingsRepository> {
            GuardianSettingsRepositoryImpl(SettingsService(get(), get()), SettingsStorage(get()), get(), get(),
                get())
        }
    }

    /** The guardian cache, kept in the encrypted preferences that SecretStorageFactory builds. */
    @JvmField
    val storageModule = module {
        single<SharedPreferences>(definition = definition(SecretStorageFactory()))
        single<CacheStore> { SharedPrefsCache(get(), get(), SystemTimeClock(), get()) }
    }

    @JvmField
    val networkModule = module {
        single<Gson>(definition = definition(GsonFactory()))
    }

    @JvmField
    val mapperModule = module {
        single<UuidGenerator>(definition = definition(ParserFactory()))
        single<SchedulerProvider>(definition = definition(SerializerFactory()))
        // ScheduleServiceDefinition asks for the correlation ids, made from the bound generator.
        single { CorrelationIdProvider(get<UuidGenerator>()) }
    }

    @JvmField
    val socketModule = module {
        single<PelteVoSocketSource>(definition = definition(NotificationFactory()))
    }

    /** The definition classes are two-argument functions of the scope and the parameters. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> definition(function: Any): Definition<T> = function as Definition<T>
}
