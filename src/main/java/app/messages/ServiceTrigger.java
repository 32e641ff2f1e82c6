package app.messages;

import app.remote2.AbstractRemoteFunctionController;
import app.subscriptions2.ServiceSubscription;

import attachment.AttachmentContent;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import app.ixdator.IxdaTorUseCase;

import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import io.reactivex.functions.Function;

import java.util.List;

import org.joda.time.DateTime;

import jalvano.ResponseMapper;

/**
 * One flatMap step for several chains; kind picks the step and first, second and third are its
 * captured values. Kind 0 (MessageService.fetchMessages) uploads an attachment to a sent message
 * with the token it is given; kind 1 (ServiceSubscribeMapper) handles the remote-function response
 * that follows the vehicle-status wait, as ResponseMapper kind 1 does for a ServiceSubscription.
 * Kind 4 (ServiceChainFunction's departure-timer branch) checks a timer against the stored timers
 * and the CAC cycle duration.
 */
public final class ServiceTrigger implements Function<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ServiceTrigger(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                MessageService service = (MessageService) first;
                String messageId = (String) second;
                AttachmentContent attachment = (AttachmentContent) third;
                return service.messageRepository.addAttachment_I765HZ0((String) value, messageId, service.user, attachment);
            }
            case 1: {
                AbstractRemoteFunctionController owner = (AbstractRemoteFunctionController) first;
                ServiceSubscription subscription = new ServiceSubscription((ServiceName) second, (ServiceAction) third);
                return new ResponseMapper(1, owner, subscription).apply(value);
            }
            case 4: {
                // The timer may not start its preparation before now, and no other timer that is on
                // may run within the preparation time of the later of the two.
                IxdaTor newTimer = (IxdaTor) second;
                rg.t<IxdaTor> clashing = (rg.t<IxdaTor>) third;
                kotlin.Pair<List<IxdaTor>, Integer> timersAndCycle = (kotlin.Pair<List<IxdaTor>, Integer>) value;
                int cycleDuration = timersAndCycle.getSecond();
                if (timersAndCycle.getFirst().contains(newTimer)) {
                    return IxdaTorUseCase.IxdaTorResult.Unchanged.INSTANCE;
                }
                if (IxdaTorUseCase.isWithinThreshold(cycleDuration, newTimer)) {
                    return new IxdaTorUseCase.IxdaTorResult.OverlapFailure(clashing.a, newTimer);
                }
                for (IxdaTor timer : timersAndCycle.getFirst()) {
                    if (timer.index == newTimer.index || timer.isOff()) {
                        continue;
                    }
                    // Repeating timers are laid out in the week of a single-day timer's date, or of now
                    DateTime week = newTimer.singleDay != null ? IxdaTorUseCase.getTimerDateTime(newTimer)
                            : timer.singleDay != null ? IxdaTorUseCase.getTimerDateTime(timer) : DateTime.now();
                    for (Object newTime : departures(newTimer, week)) {
                        for (Object time : departures(timer, week)) {
                            if (IxdaTorUseCase.isWithinThresholdBetween((DateTime) newTime, newTimer, timer, (DateTime) time, cycleDuration)) {
                                clashing.a = timer;
                                return new IxdaTorUseCase.IxdaTorResult.OverlapFailure(timer, newTimer);
                            }
                        }
                    }
                }
                return IxdaTorUseCase.IxdaTorResult.Skipped.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("ServiceTrigger kind " + kind + " is not built");
        }
    }

    private static List departures(IxdaTor timer, DateTime week) {
        return timer.singleDay != null ? java.util.Collections.singletonList(IxdaTorUseCase.getTimerDateTime(timer))
                : IxdaTorUseCase.buildWeekdayTimes(timer, week);
    }
}
