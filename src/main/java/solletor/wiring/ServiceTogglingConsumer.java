/*
 * An RxJava consumer whose behaviour is fixed by the mode given at construction. Mode 0 takes a
 * SolleTorPresenter.ProvisionToggleStatus, logs it, maps its toggle status and provision
 * configuration to six flags, and renders them as a SolleTorState. Any other mode casts the value
 * to Boolean and forwards it to onServiceRequest. A value of the wrong type for the mode throws
 * ClassCastException.
 */
package solletor.wiring;

import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

/**
 * Service toggling mode
 */
public final class ServiceTogglingConsumer implements Consumer {

    public final SolleTorPresenter.SolleTorView view;

    /**
     * 0 selects toggle rendering; every other value, whether 1, 5 or negative, takes the
     * service-request branch.
     */
    public final int mode;

    public ServiceTogglingConsumer(SolleTorPresenter.SolleTorView view,
                                                  int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                final SolleTorPresenter.ProvisionToggleStatus privacyStatus = (SolleTorPresenter.ProvisionToggleStatus) value;
                // This line dereferences provisionConfiguration before any status is checked. A
                // null configuration therefore throws NullPointerException here, even when a
                // pending request status would decide the flags alone.
                AppLogger.instance.log("OnServiceToggling: "+privacyStatus.serviceToggleStatus+" | service("+privacyStatus.provisionConfiguration.isServiceModeOn()+") | transport ("+privacyStatus.provisionConfiguration.isTransportModeOn()+")", new Object[0]);
                final ServiceToggleStatus status = privacyStatus.serviceToggleStatus;
                boolean enableTransportMode,enableServiceMode;
                boolean serviceModeEnabled;
                boolean serviceModeServiceRequesting;
                boolean transportModeSelected;
                boolean transportModeServiceRequesting;
                // A pending request status wins over the stored configuration. The three request
                // checks run first, and only when none matches is the configuration read, service
                // mode before transport mode.
                if (status == ServiceToggleStatus.JOURNEY_PRIVACY_REQUESTING) {
                    // With journey privacy pending, only enableTransportMode is true. This is the
                    // only branch where serviceModeServiceRequesting ends up false.
                    enableTransportMode=true;
                    transportModeSelected=false;
                    transportModeServiceRequesting=false;

                    enableServiceMode=false;
                    serviceModeEnabled=false;
                    serviceModeServiceRequesting=false;
                } else if (status == ServiceToggleStatus.SERVICE_MODE_REQUESTING) {
                    // Transport is shown selected but not enabled, and on the service side only
                    // serviceModeServiceRequesting is set.
                    enableTransportMode=false;
                    transportModeSelected=true;
                    transportModeServiceRequesting=false;

                    enableServiceMode=false;
                    serviceModeEnabled=false;
                    serviceModeServiceRequesting=true;
                } else if (status == ServiceToggleStatus.TRANSPORT_MODE_REQUESTING) {
                    // Every transport flag is false, while enableServiceMode and
                    // serviceModeServiceRequesting are true.
                    enableTransportMode=false;
                    transportModeSelected=false;
                    transportModeServiceRequesting=false;

                    enableServiceMode=true;
                    serviceModeEnabled=false;
                    serviceModeServiceRequesting=true;
                } else if (privacyStatus.provisionConfiguration.isServiceModeOn()) {
                    // If both modes are reported on, this branch wins. Service on plus transport
                    // on yields true, true, true, false, false, true.
                    enableTransportMode=true;
                    transportModeSelected=true;
                    transportModeServiceRequesting=true;

                    enableServiceMode=false;
                    serviceModeEnabled=false;
                    serviceModeServiceRequesting=true;
                } else if (privacyStatus.provisionConfiguration.isTransportModeOn()) {
                    // This is the only branch that sets serviceModeEnabled. Here
                    // transportModeSelected and transportModeServiceRequesting are false.
                    enableTransportMode=true;
                    transportModeSelected=false;
                    transportModeServiceRequesting=false;

                    enableServiceMode=true;
                    serviceModeEnabled=true;
                    serviceModeServiceRequesting=true;
                } else {
                    // With neither mode on and nothing pending, every flag is true except
                    // serviceModeEnabled.
                    enableTransportMode=true;
                    transportModeSelected=true;
                    transportModeServiceRequesting=true;

                    enableServiceMode=true;
                    serviceModeEnabled=false;
                    serviceModeServiceRequesting=true;
                }
                // Six booleans are passed by position. Their order must match the
                // SolleTorState constructor exactly, because a swap would still compile.
                view.renderServiceToggles(new SolleTorState(
                        enableTransportMode,
                        transportModeSelected,
                        transportModeServiceRequesting,
                        enableServiceMode,
                        serviceModeEnabled,
                        serviceModeServiceRequesting
                ));
                break;
            default:
                view.onServiceRequest((Boolean) value);
                break;
        }
    }
}
