package targettemperature

import app.di2.AppComponent

/*
 * Providers for the target-temperature presenter's factory. Each asks the app component for one
 * dependency on every get().
 */

class VehicleRepositoryModule(val component: AppComponent) : cg.a_2<Any> {
    override fun get(): Any = component.vehicleRepository()
}

class TargetTemperatureUseCaseModule(val component: AppComponent) : cg.a_2<Any> {
    override fun get(): Any = component.temperatureProvider()
}

class EvTargetTemperatureUseCaseModule(val component: AppComponent) : cg.a_2<Any> {
    override fun get(): Any = component.climateTargetStatusProvider()
}

class FetchTargetTemperatureUseCaseModule(val component: AppComponent) : cg.a_2<Any> {
    override fun get(): Any = component.climateTargetObservableBuilder()
}

class UserInfoRepositoryModule(val component: AppComponent) : cg.a_2<Any> {
    override fun get(): Any = component.userInfoRepository()
}

class SelectClimateRepositoryModule(val component: AppComponent) : cg.a_2<Any> {
    override fun get(): Any = component.selectedClimateManager()
}

class AnalyticsModule(val component: AppComponent) : cg.a_2<Any> {
    override fun get(): Any = component.climateTracker()
}

class ComputationSchedulerModule(val component: AppComponent) : cg.a_2<Any> {
    override fun get(): Any = component.computationScheduler()
}

class UiSchedulerModule(val component: AppComponent) : cg.a_2<Any> {
    override fun get(): Any = component.mainThreadScheduler()
}

/** The resources the temperature formatter reads its units and texts from. */
class WebSocketModule(val component: AppComponent) : cg.a_2<Any> {
    override fun get(): Any = component.resourceProvider()
}
