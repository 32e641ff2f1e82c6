package app.vehicle4;

import com.prireto.jaguar.api.vehicle.status.VehicleStatusMarker;

import app.factory.Marker;
import app.range.ObjectProvider;
import app.range.RangeParser;
import app.sync.ChargeParser;
import app.sync.SyncFactory;
import app.vehicle.security.AppSingleton;
import app.provider5.DieselParser;
import app.provider5.DieselParserProvider;
import app.di.providers4.DefaultService;
import app.di.providers4.SingletonProvider;
import app.scope.ScopeMarker;
import app.vehicle4.ClimateParser;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatusMarker;
import app.health.HealthAlertParser;
import factories.CacParser;
import factories.ObjectFactory;

/**
 * Builds a VehicleStatusMapper from fifteen sources. Eight come through the constructor, and seven
 * are fixed to static holder instances: ObjectProvider, SyncFactory, VehicleStatusProvider,
 * VehicleInfoProvider, DieselParserProvider, SingletonProvider and ObjectFactory. Each get call
 * asks every source for a value once and passes all fifteen values to a new mapper, so whether
 * values are shared between mappers depends on each source.
 */
public final class VehicleStatusFactory implements bg.b_2 {
    public final cg.a_2<DieselParser> alertSource;
    public final cg.a_2<VehicleStatusMarker> contactSource;
    public final cg.a_2<RangeParser> detailsSource;
    public final cg.a_2<VehicleStatusHelper> helperSource;
    public final cg.a_2<DefaultService> historySource;
    public final cg.a_2<VehicleHardwareVersion> hardwareSource;
    public final cg.a_2<ClimateParser> infoSource;
    public final cg.a_2<StatusMarker> markerSource;
    public final cg.a_2<ScopeMarker> locationSource;
    public final cg.a_2<HealthAlertParser> rangeSource;
    public final cg.a_2<SecurityStatusMarker> securitySource;
    public final cg.a_2<AppSingleton> signalSource;
    public final cg.a_2<Marker> stateSource;
    public final cg.a_2<ChargeParser> statusSource;
    public final cg.a_2<CacParser> tripSource;

    /**
     * The parameters are raw cg.a_2, so assigning them to the typed fields is unchecked. A source
     * of the wrong type is not caught at this point.
     */
    public VehicleStatusFactory(cg.a_2 stateSource, cg.a_2 signalSource, cg.a_2 securitySource, cg.a_2 rangeSource, cg.a_2 helperSource, cg.a_2 markerSource, cg.a_2 hardwareSource, cg.a_2 locationSource) {
        this.stateSource = stateSource;
        // Because these seven sources come from static holders, every factory built here uses the
        // same provider objects for them.
        this.detailsSource = ObjectProvider.SingletonHolder.INSTANCE;
        this.statusSource = SyncFactory.SyncFactoryHolder.instance;
        this.signalSource = signalSource;
        this.securitySource = securitySource;
        this.rangeSource = rangeSource;
        this.contactSource = VehicleStatusProvider.InstanceHolder.INSTANCE;
        this.infoSource = VehicleInfoProvider.InstanceHolder.INSTANCE;
        this.helperSource = helperSource;
        this.alertSource = DieselParserProvider.Holder.instance;
        this.historySource = SingletonProvider.Holder.INSTANCE;
        this.markerSource = markerSource;
        this.hardwareSource = hardwareSource;
        this.locationSource = locationSource;
        this.tripSource = ObjectFactory.SingletonHolder.INSTANCE;
    }

    @Override
    public Object get() {
        // The positional order must match VehicleStatusMapper's constructor. It follows neither
        // the field order nor the constructor parameters; for example, detailsSource goes second
        // and contactSource seventh.
        return new VehicleStatusMapper(stateSource.get(), detailsSource.get(), statusSource.get(), signalSource.get(), securitySource.get(), rangeSource.get(), contactSource.get(), infoSource.get(), helperSource.get(), alertSource.get(), historySource.get(), markerSource.get(), hardwareSource.get(), locationSource.get(), tripSource.get());
    }
}
