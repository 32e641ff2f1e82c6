package accounts;

import com.prireto.jaguar.api.cvp.CvpAuth;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.SingleDaySchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import account.requests.ResponseMapperFunction;

import animation.MultiActionConsumer;

import app.dranovo.IxdaTorPresenter;

import app.mapping.DispatchingMapper;

import departure.IxdaTorAction;
import departure.IxdaTorDialogState;

import io.reactivex.functions.BiFunction;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.o;

import java.util.HashMap;

import rg.i;

import schedule.HourMinute;

/**
 * kind 0 lists providers and expects target to be a ConnectedAccountRepository. Every other kind
 * builds a departure timer action and expects a IxdaTorPresenter. The types of obj and obj2
 * follow the same split.
 */
public final class ProviderOrTimerFunction implements BiFunction {
    // Selects which of the merged functions this instance runs
    public final int kind;
    public final Object target;

    public ProviderOrTimerFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ConnectedAccountRepository repository = (ConnectedAccountRepository) this.target;
                CvpAuth auth = (CvpAuth) obj;
                String deviceToken = (String) obj2;
                String appKey = repository.getAppKey();
                HashMap headers = ConnectedAccountRepository.buildHeaders(auth, appKey, deviceToken);
                o providers = repository.api.getProviders(headers,
                        repository.resources.getString(com.prireto.landrover.incontrolremote.ch.appstore.R.string.brand_name),
                        appKey);
                ResponseMapperFunction responseMapper = new ResponseMapperFunction(1);
                // Calling getClass on a null providers result throws NullPointerException before
                // mapping starts.
                providers.getClass();
                p_2 mapped = new p_2<>(providers, responseMapper);
                DispatchingMapper mapper = new DispatchingMapper(3, repository);
                s_2 chained = new s_2<>(mapped, mapper);
                MultiActionConsumer errorHandler = new MultiActionConsumer(4, repository);
                return new io.reactivex.internal.operators.single.f_2<>(chained, errorHandler).m(repository.scheduler);
            }
            default: {
                IxdaTorPresenter presenter = (IxdaTorPresenter) this.target;
                IxdaTorDialogState buttonAction = (IxdaTorDialogState) obj;
                pairs.GuidesWithAttributes actionAndTimer = (pairs.GuidesWithAttributes) obj2;
                i.e(presenter, "this$0");
                i.e(buttonAction, "buttonAction");
                i.e(actionAndTimer, "departureActionAndTimerPair");
                // The pair's second holds the selection; its first holds the action that is reused
                // when the button is neither Confirm nor TurnOff.
                departure.IxdaTorBuilder selection = (departure.IxdaTorBuilder) actionAndTimer.second;
                // Only hour and minute are kept, so a selection at 07:45:30 becomes 07:45.
                HourMinute time = new HourMinute(selection.dateTime.getHourOfDay(),
                        selection.dateTime.getMinuteOfHour());
                IxdaTorAction current = selection.ixdaTorAction;
                // Every action but a new timer carries a stored timer whose index is reused; a new
                // timer takes index 50
                int level = !(current instanceof IxdaTorAction.CreateTimer) ? current.ixdaTor.getIndex() : 50;
                // A SingleDaySchedule is built from the selected day, month and year only when
                // no repeat days are chosen (0). Any other value passes null.
                IxdaTor timer = new IxdaTor(level, selection.type, time,
                        selection.days == 0
                                ? new SingleDaySchedule(Integer.valueOf(selection.dateTime.getDayOfMonth()),
                                        Integer.valueOf(selection.dateTime.getMonthOfYear()),
                                        Integer.valueOf(selection.dateTime.getYear()))
                                : null,
                        selection.days);
                IxdaTorAction result;
                // Confirm wraps the new timer. TurnOff forces the type to OFF, replacing the
                // selected timerType. Any other state mutates and returns the incoming action
                // object itself.
                if (buttonAction instanceof IxdaTorDialogState.Confirm) {
                    result = new IxdaTorAction.Confirmed(timer);
                } else if (buttonAction instanceof IxdaTorDialogState.TurnOff) {
                    IxdaTor.Type type = IxdaTor.Type.OFF;
                    i.e(type, "<set-?>");
                    timer.type = type;
                    result = new IxdaTorAction.DisableTimer(timer);
                } else {
                    result = (IxdaTorAction) actionAndTimer.first;
                    // Throws NullPointerException if the pair holds no action, before its timer is
                    // overwritten.
                    result.getClass();
                    result.ixdaTor = timer;
                }
                return result;
            }
        }
    }
}
