/*
 * Turns acknowledgement outcomes into repository actions. A successful plain request refreshes the
 * alarm repository, while a failed request or any feature request formats a PelteVoEvent through
 * the message formatter and sets it as the repository label. Both methods branch on singleton type
 * markers and throw for a marker they do not know, before touching the repository.
 */
package app.guardian;

import app.alarm2.AlarmRepository;
import app.alarm2.PelteVoEvent;
import app.alarm2.PelteVoMessageFormatter;

import rg.i;

public final class PelteVoRequester {

    public final PelteVoMessageFormatter resource;
    public final AlarmRepository acknowledgementProvider;

    public PelteVoRequester(PelteVoMessageFormatter resource, AlarmRepository acknowledgementProvider) {
        i.e(resource, "resource");
        i.e(acknowledgementProvider, "acknowledgementProvider");
        this.resource = resource;
        this.acknowledgementProvider = acknowledgementProvider;
    }

    public final void sendRequest(boolean acknowledged, RequestType requestType) {
        i.e(requestType, "requestType");

        // When acknowledged is true the request type is not consulted, so even an unrecognised
        // type only triggers a refresh and sets no label.
        if (acknowledged) {
            acknowledgementProvider.refresh();
        } else {
            PelteVoEvent event;
            if (i.a(requestType, RequestType.OnboardRequest.INSTANCE)) {
                event = PelteVoEvent.RequestNotAcknowledged.INSTANCE;
            } else if (i.a(requestType, RequestType.HomeRequest.INSTANCE)) {
                event = PelteVoEvent.HomeNotAcknowledged.INSTANCE;
            } else if (i.a(requestType, RequestType.CreateScheduleRequest.INSTANCE)) {
                // Create-schedule reuses the onboarding event, so both show the same
                // not-acknowledged text; only Home has its own.
                event = PelteVoEvent.RequestNotAcknowledged.INSTANCE;
            } else {
                throw new e1.c_2();
            }
            acknowledgementProvider.setLabel(resource.format(event));
        }
    }

    public final void sendFeatureRequest(boolean acknowledged, GuardianFeatureType requestType) {
        i.e(requestType, "requestType");

        PelteVoEvent guideAcknowledged =
                PelteVoEvent.GuideAcknowledged.INSTANCE;
        AlarmRepository acknowledgement;

        // Unlike sendRequest, success here also sets a label instead of refreshing; for example
        // ScheduleFeature with true formats ScheduleAcknowledged.
        if (i.a(requestType, GuardianFeatureType.ScheduleFeature.INSTANCE)) {
            acknowledgement = acknowledgementProvider;
            PelteVoEvent label = acknowledged ?
                    PelteVoEvent.ScheduleAcknowledged.INSTANCE :
                    PelteVoEvent.ScheduleNotAcknowledged.INSTANCE;
            acknowledgement.setLabel(
                    resource.format(label));
        } else if (i.a(requestType, GuardianFeatureType.GuideFeature.INSTANCE)) {
            acknowledgement = acknowledgementProvider;
            PelteVoEvent label = acknowledged ?
                    PelteVoEvent.GuideAcknowledged.INSTANCE :
                    PelteVoEvent.GuideNotAcknowledged.INSTANCE;
            acknowledgement.setLabel(
                    resource.format(label));
        } else {
            throw new e1.c_2();
        }
    }
}
