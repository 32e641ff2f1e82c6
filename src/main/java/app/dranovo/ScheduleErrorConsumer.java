/*
 * One consumer class whose type code picks its behaviour. Type 0 validates a
 * ChargePeriodTimeRange, types 1 and 2 pass a Throwable to AppLogger.log, and any other code sends
 * it to AppLogger.tree.e.
 */
package app.dranovo;

import garletia.ChargePeriodTimeRange;

import app.log.AppLogger;

import io.reactivex.functions.Consumer;

public final class ScheduleErrorConsumer implements Consumer {
    /**
     * Fixed at construction; EcoDranoVoPresenter uses 0 for its period check.
     */
    public final int type;

    public ScheduleErrorConsumer(int i) {
        this.type = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        switch (type) {
            case 0: {
                ChargePeriodTimeRange chargePeriod = (ChargePeriodTimeRange) obj;
                // a period whose start equals its end is rejected
                if (rg.i.a(chargePeriod.startTime, chargePeriod.endTime)) {
                    // The exception carries no message, so a handler sees only its type.
                    throw new Exception();
                }
                return;
            }
            case 1: {
                AppLogger.log((Throwable) obj);
                return;
            }
            case 2: {
                AppLogger.log((Throwable) obj);
                return;
            }
            default: {
                AppLogger.tree.e((Throwable) obj);
                return;
            }
        }
    }
}
