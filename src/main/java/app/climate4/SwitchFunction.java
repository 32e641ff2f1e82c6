/*
 * Implements one RxJava Function whose apply body is a switch over caseIndex, each case being an
 * independent mapping step for a different presenter, use case, view or source. The constructor
 * stores the case number and one captured object. apply casts that object to the type the chosen
 * case expects, casts the incoming item the same way, and returns the case's result, usually a new
 * Observable, Single or Completable built from the captured object's collaborators. No case shares
 * state with another, and neither field changes after construction, so one instance can be applied
 * any number of times. The caseIndex and the captured object's type must agree, or apply fails
 * with ClassCastException.
 */
package app.climate4;

import android.graphics.Point;
import android.graphics.RectF;

import app.remote2.FilterPredicate;
import app.remote2.MultiFunction;
import app.remote2.MultiFunctionAdapter;

import app.expiry.ExpiredModelRepository;
import app.expiry.SubscriptionNotificationPresenter;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.inappupdate.data.AppInstallStatus;
import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails;
import com.prireto.jaguar.api.inappupdate.data.UpdateType;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.OnboardingConfiguration;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.RepeatSchedule;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.SingleDaySchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.DayOfSchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;
import com.prireto.jaguar.feature.schedules.ui.IxdaTorConflictMessageMapper;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;

import app.dranovo.IxdaTorPresenter;

import app.callback.MultiDispatcher;

import app.provider.ActionHandler;

import kotlin.Unit;

import schedule.HourMinute;

import app.vehicle.MarketLocaleSource;

import app.remote.VehicleInfoUseCase;

import feature.subscriptions.list.FeatureToggleServicesSource;
import feature.subscriptions.list.SubscriptionViewData;
import feature.subscriptions.list.SubscriptionsPresenter;

import app.core.CallbackDispatcher;

import app.cac.CacMarketAvailabilityUseCase;

import animation.LambdaDispatcher;
import animation.PointPair;

import departure.IxdaTorAction;
import departure.IxdaTorEvent;

import app.ui.DateTimeFormatter2;

import app.mapping.SwitchedFunctions;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.u0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.SingleDelayWithCompletable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.cards.NewFeatureOnboardingPresenter;

import app.climate.usecase.ClimateStatusUseCase;

import app.foh.climate.ActiveFohStatusUseCase;

import commands.CommandExecutor;

import app.di.feature.PrivacyPolicyPresenter;
import app.di.feature.SignOutPresenter;

import app.ixdator.IxdaTorUseCase;
import app.ixdator.IxdaTorUseCase.IxdaTorResult;
import app.ixdator.VehicleCapabilityUseCase;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import inappupdate.AppUpdateStateUseCase;

import jalvano.ActionMapper;
import jalvano.ResponseMapper;

import app.feedback2.FeedbackPresenter2;

import app.onboarding4.RealNameRegistrationPresenter;

import language.Language;

import servicemode2.ServiceModeAvailabilityUseCase;

import app.injection2.ExpiryStatusCalculator;
import app.injection2.SubscriptionExpiryFormatter;
import app.injection2.SubscriptionPackageModel;
import app.injection2.SubscriptionTitleResolver;

import viewdata.SubscriptionItemMapper;

import app.main2.PelteVoState;
import app.main2.VehicleStatusCombiner;

/** Runs one of several merged functions, chosen by {@link #caseIndex}, on the captured object. */
public final class SwitchFunction implements Function {

    /** Selects which of the merged functions this instance runs. */
    public final int caseIndex;

    /**
     * Receiver for the selected case. Each case casts it to a different type (a presenter, use
     * case, view, executor, Locale and so on), so it must be an instance of the type that the
     * caseIndex case expects, or apply throws ClassCastException. It is never reassigned after
     * construction.
     */
    public final Object captured;

    /**
     * Stores both values without any check, so a wrong pairing of index and object only shows up
     * on the first apply call.
     */
    public SwitchFunction(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Casts arg1 to the input type of the selected case and returns that case's result. The result
     * type differs by case, so callers must handle it according to the index they built the
     * instance with. Most cases first check both the captured object and arg1 through Intrinsics,
     * which throws on null before any work is done.
     */
    @Override
    public final Object apply(Object arg1) {
        // Indexes 0 to 21 have their own cases. Every other value, negative ones included, falls
        // to the default case and is treated as the service mode availability mapping.
        switch (this.caseIndex) {
            case 0:
                {
                    TargetTemperaturePresenter presenter = (TargetTemperaturePresenter) this.captured;
                    Boolean isEVClimate = (Boolean) arg1;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(isEVClimate, "isEVClimate");
                    Observable targetTemperature;
                    // True selects the EV stream, mapped element by element through
                    // MultiFunctionAdapter case 13. False returns the ordinary target temperature
                    // stream unmapped. The choice is made once per incoming flag, so each new flag
                    // value yields a fresh stream.
                    if (isEVClimate.booleanValue()) {
                        Observable evTargetTemperature = presenter.evTargetTemperatureUseCase.getMaybe();
                        MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(13);
                        targetTemperature = new ObservableMap<>(evTargetTemperature, multiFunctionAdapter);
                    } else {
                        targetTemperature = presenter.targetTemperatureUseCase.getMaybe();
                    }
                    return targetTemperature;
                }
            case 1:
                {
                    LockUnlockButtonPresenter presenter = (LockUnlockButtonPresenter) this.captured;
                    LockUnlockButtonPresenter.ModelState modelState = (LockUnlockButtonPresenter.ModelState) arg1;
                    RectF lockedBounds = LockUnlockButtonPresenter.lockedBounds;
                    // getClass() is called only for its side effect of throwing
                    // NullPointerException when the presenter is null, playing the role of the
                    // Intrinsics checks used in other cases.
                    presenter.getClass();
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(21);
                    // The model holds the swipe's two points. The first point is used as the start
                    // and the second as the end.
                    PointPair swipePoints = modelState.model;
                    Point end = swipePoints.second;
                    int x = end.x;
                    Point start = swipePoints.first;
                    int dx = x - start.x;
                    int dy = end.y - start.y;
                    // Only the vertical offset reaches the dispatcher. For example, first (10,
                    // 200) and second (12, 120) give dx 2 and dy -80, and -80 is passed in. The
                    // dispatcher must return a Float, or the cast and unboxing throw.
                    float progress = (Float) lambdaDispatcher.apply(new Point(dx, dy).y);
                    LockUnlockButtonPresenter.ViewState viewState = modelState.viewState;
                    // Pairs the computed progress with the view state carried in the same model
                    // state, so each emitted value reflects one swipe sample.
                    return new LockUnlockButtonPresenter.SwipeProgress(progress, viewState);
                }
            case 2:
                {
                    FeedbackPresenter2.View2 view = (FeedbackPresenter2.View2) this.captured;
                    Unit event = (Unit) arg1;
                    Intrinsics.checkNotNullParameter(view, "$view");
                    Intrinsics.checkNotNullParameter(event, "it");
                    // The Unit trigger's value is not read, and each trigger builds a new
                    // combineLatest over the description, title and subject streams. That stream
                    // first emits once all three have emitted, then again whenever any of them
                    // changes.
                    Observable combined = Observable.combineLatest(view.descriptionChanges(), view.titleChanges(), view.feedbackSubject(), new androidx.activity.j_2());
                    Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
                    return combined;
                }
            case 3:
                {
                    RealNameRegistrationPresenter presenter = (RealNameRegistrationPresenter) this.captured;
                    Boolean isCompleted = (Boolean) arg1;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(isCompleted, "isCompleted");
                    Completable completion;
                    // Analytics is tracked synchronously inside apply, before the returned
                    // Completable is subscribed. The event is therefore recorded even if the
                    // completion is never subscribed to or later fails.
                    if (isCompleted.booleanValue()) {
                        presenter.analytics.track(Event.REAL_NAME_REGISTRATION_POPUP_COMPLETED);
                        completion = presenter.realNameRegistrationInteractor.markCompleted();
                    } else {
                        presenter.analytics.track(Event.REAL_NAME_REGISTRATION_POPUP_DISMISSED);
                        completion = presenter.realNameRegistrationInteractor.markIncomplete();
                    }
                    return completion;
                }
            case 4:
                {
                    SubscriptionNotificationPresenter presenter = (SubscriptionNotificationPresenter) this.captured;
                    List models = (List) arg1;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(models, "models");
                    ExpiredModelRepository expiredModels = presenter.expiredModels;
                    // The clock is read on each apply, so every emitted model list is passed the
                    // time of that emission rather than the time the stream was built.
                    LocalDateTime now = LocalDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now, "now()");
                    return expiredModels.loadExpiredModels(models, now);
                }
            case 5:
                {
                    FeatureToggleServicesSource source = (FeatureToggleServicesSource) this.captured;
                    String vin = (String) arg1;
                    Intrinsics.checkNotNullParameter(source, "this$0");
                    Intrinsics.checkNotNullParameter(vin, "vin");
                    // The packages for the given VIN are wrapped together with MultiDispatcher
                    // case 10, which also receives this source.
                    io.reactivex.internal.operators.observable.m_2 services = source.subscriptionsRepository.packagesForVin(vin);
                    MultiDispatcher multiDispatcher = new MultiDispatcher(10, source);
                    return new io.reactivex.internal.operators.mixed.d_2<>(services, multiDispatcher);
                }
            case 6:
                {
                    SubscriptionsPresenter presenter = (SubscriptionsPresenter) this.captured;
                    SubscriptionPackageModel model = (SubscriptionPackageModel) arg1;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(model, "it");
                    SubscriptionItemMapper itemMapper = presenter.itemMapper;
                    Date expiryDate = null;
                    // The expiry date is only shown for packages that allow it
                    if (model.subscriptionPackage.getCanShowDate()) {
                        expiryDate = model.expiryDate;
                    }
                    LocalDateTime now = LocalDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now, "now()");
                    // When the package cannot show a date, both the status here and the expiry
                    // text below are computed from a null date, not from the model's actual expiry
                    // date.
                    ExpiryStatus status = ExpiryStatusCalculator.calculateStatus(expiryDate, now);
                    Object packageIcon = ((Map) itemMapper.packageIcons).get(model.subscriptionPackage);
                    // Every package reaching this mapping must have an entry in packageIcons, and
                    // the value must be a Number. A missing key yields null, and checkNotNull
                    // throws for that item.
                    Intrinsics.checkNotNull(packageIcon);
                    int icon = ((Number) packageIcon).intValue();
                    String title = ((SubscriptionTitleResolver) itemMapper.titleResolver).resolveTitle(model.subscriptionPackage);
                    String expiryText = ((SubscriptionExpiryFormatter) itemMapper.expiryFormatter).formatExpiry(status, expiryDate);
                    SubscriptionPackageName packageName = model.subscriptionPackage;
                    // The style resource is derived from the same status as the expiry text, so
                    // both always describe the same state.
                    int statusResId = SubscriptionExpiryFormatter.expiryStyleResource(status);
                    return new SubscriptionViewData(icon, title, expiryText, packageName, statusResId);
                }
            case 7:
                {
                    NewFeatureOnboardingPresenter presenter = (NewFeatureOnboardingPresenter) this.captured;
                    Unit event = (Unit) arg1;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(event, "it");
                    // The Unit trigger is ignored, and each trigger returns the relay's
                    // observeLatest stream.
                    return presenter.displayedFeatureIdsRelay.observeLatest();
                }
            case 8:
                {
                    PrivacyPolicyPresenter presenter = (PrivacyPolicyPresenter) this.captured;
                    Boolean accepted = (Boolean) arg1;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(accepted, "it");
                    // The flag is only null-checked. True and false alike lead to a fetch of the
                    // latest privacy policy through the interactor's repository.
                    return presenter.privacyPolicyInteractor.privacyPolicyRepository.fetchLatest();
                }
            case 9:
                {
                    SignOutPresenter presenter = (SignOutPresenter) this.captured;
                    Boolean confirmed = (Boolean) arg1;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(confirmed, "it");
                    // As in case 8, the Boolean is only null-checked, and every value returns the
                    // sign-out use case's Completable.
                    return presenter.signOutUseCase.getCompletable();
                }
            case 10:
                // Passes the string straight to the captured executor, with no Intrinsics check on
                // either value.
                return ((CommandExecutor) this.captured).execute((String) arg1);
            case 11:
                {
                    IxdaTorPresenter presenter = (IxdaTorPresenter) this.captured;
                    IxdaTorPresenter.ResultAndIxdaTorActionWith24hrsFormat resultAndTimerAction24h = (IxdaTorPresenter.ResultAndIxdaTorActionWith24hrsFormat) arg1;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(resultAndTimerAction24h, "resultAndDepartureTimerActionWith24hrsFormat");
                    IxdaTorAction ixdaTorAction = resultAndTimerAction24h.setIxdaTorAction;
                    IxdaTorUseCase.IxdaTorResult ixdaTorResult = resultAndTimerAction24h.result;
                    // On success the analytics event is tracked as soon as this function runs,
                    // before the save is subscribed. A disabled timer, accepted at once as off,
                    // is saved too.
                    if (ixdaTorResult instanceof IxdaTorResult.Skipped
                            || ixdaTorResult instanceof IxdaTorResult.Accepted && ixdaTorAction instanceof IxdaTorAction.DisableTimer) {
                        // Skipped results, and Accepted results paired with DisableTimer, share
                        // this path. Because this test comes first, an Accepted result carrying
                        // DisableTimer never reaches the CloseScreen branch further down.
                        IxdaTor ixdaTor = ixdaTorAction.ixdaTor;
                        String loggingName = ixdaTor.type.getLoggingName();
                        Event analyticsEvent;
                        // A timer with no singleDay is logged as repeating. Any non-null singleDay
                        // counts as single, whether it is valid or not.
                        if (ixdaTor.singleDay == null) {
                            analyticsEvent = Event.SCHEDULES_SET_DEPARTURE_TIMER_REPEATING;
                        } else {
                            analyticsEvent = Event.SCHEDULES_SET_DEPARTURE_TIMER_SINGLE;
                        }
                        analyticsEvent.addStringValue(AnalyticsValueKey.VALUE, loggingName);
                        presenter.analytics.track(analyticsEvent);
                        Completable save = presenter.ixdaTorActionUseCase.getCompletableWith(ixdaTorAction);
                        Single applyChanges = Single.just(new IxdaTorEvent.ApplyChanges(ixdaTorAction));
                        // SingleDelayWithCompletable subscribes to the save first and emits
                        // ApplyChanges only after the save completes. If the save fails, its error
                        // is emitted instead of the event.
                        return new SingleDelayWithCompletable<>(applyChanges, save);
                    }
                    // The next two results map to fixed events: Expired resets the changes and
                    // Unchanged discards them.
                    if (ixdaTorResult instanceof IxdaTorResult.Expired) {
                        return Single.just(IxdaTorEvent.ResetChanges.INSTANCE);
                    }
                    if (ixdaTorResult instanceof IxdaTorResult.Unchanged) {
                        return Single.just(IxdaTorEvent.DiscardChanges.INSTANCE);
                    }
                    if (ixdaTorResult instanceof IxdaTorResult.OverlapFailure) {
                        IxdaTorConflictMessageMapper conflictMessageMapper = presenter.ixdaTorConflictMessageMapper;
                        IxdaTorResult.OverlapFailure overlapFailure = (IxdaTorResult.OverlapFailure) ixdaTorResult;
                        IxdaTor currentTimer = overlapFailure.currentTimer;
                        IxdaTor newTimer = overlapFailure.newTimer;
                        boolean is24hrsFormat = resultAndTimerAction24h.is24hrsFormat;
                        Intrinsics.checkNotNullParameter(currentTimer, "currentTimer");
                        Intrinsics.checkNotNullParameter(newTimer, "newTimer");
                        String message;
                        // The labeled block lets each message branch assign message and break out,
                        // skipping the later fallbacks. Every path out of the block assigns
                        // message exactly once.
                        buildMessage:
                        {
                            // A timer that was never saved has no details to describe
                            if (currentTimer.index == -1) {
                                // A current timer with index -1 gets the fixed description string,
                                // with no time or day details.
                                message = conflictMessageMapper.resources.getString(com.prireto.landrover.incontrolremote.ch.appstore.R.string.set_depart_popup_conflict_description);
                            } else {
                                IxdaTorConflictMessageMapper.OverlapType overlapType;
                                // The overlap type names the new timer first and the current timer
                                // second, and a null singleDay means repeating. For example, a
                                // repeating new timer against a single-day current timer gives
                                // REPEAT_WITH_SINGLE.
                                if (newTimer.singleDay == null) {
                                    if (currentTimer.singleDay == null) {
                                        overlapType = IxdaTorConflictMessageMapper.OverlapType.REPEAT_WITH_REPEAT;
                                    } else {
                                        overlapType = IxdaTorConflictMessageMapper.OverlapType.REPEAT_WITH_SINGLE;
                                    }
                                } else if (currentTimer.singleDay == null) {
                                    overlapType = IxdaTorConflictMessageMapper.OverlapType.SINGLE_WITH_REPEAT;
                                } else {
                                    overlapType = IxdaTorConflictMessageMapper.OverlapType.SINGLE_WITH_SINGLE;
                                }
                                HourMinute departureTime = currentTimer.time;
                                String formattedTime = conflictMessageMapper.dateFormatter.formatHourMinute(departureTime.hour, departureTime.minute, is24hrsFormat);
                                Locale locale = conflictMessageMapper.localeProvider.getLocale();
                                Intrinsics.checkNotNullExpressionValue(locale, "localeProvider.locale");
                                // Only the formatted time is lowercased, using the provider's
                                // locale. Dates and weekday names appended later keep the
                                // formatter's own case.
                                String details = formattedTime.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(details, "this as java.lang.String).toLowerCase(locale)");
                                // When the current timer is single-day and its singleDay passes
                                // isValid, the message names the time followed by the current
                                // timer's date.
                                if (overlapType == IxdaTorConflictMessageMapper.OverlapType.SINGLE_WITH_SINGLE
                                        || overlapType
                                        == IxdaTorConflictMessageMapper.OverlapType.REPEAT_WITH_SINGLE) {
                                    SingleDaySchedule currentSingleDay = currentTimer.singleDay;
                                    if (currentSingleDay != null && currentSingleDay.isValid()) {
                                        Integer year = currentTimer.singleDay.getYear();
                                        // If isValid passed but the year, month or day is null,
                                        // checkNotNull throws here and no message is built.
                                        Intrinsics.checkNotNull(year);
                                        int currentTimerYear = year;
                                        Integer month = currentTimer.singleDay.getMonth();
                                        Intrinsics.checkNotNull(month);
                                        int currentTimerMonth = month;
                                        Integer day = currentTimer.singleDay.getDay();
                                        Intrinsics.checkNotNull(day);
                                        int currentTimerDay = day;
                                        DateTimeFormatter2 dateFormatter = conflictMessageMapper.dateFormatter;
                                        // withDate keeps the present time of day and changes only
                                        // the date. Joda rejects out-of-range fields, such as
                                        // month 13, with an exception.
                                        DateTime date = new DateTime().withDate(currentTimerYear, currentTimerMonth, currentTimerDay);
                                        Intrinsics.checkNotNullExpressionValue(date, "DateTime().withDate(curr\u2026erMonth, currentTimerDay)");
                                        String withDate = details + " " + dateFormatter.formatDateOnly(date);
                                        message = conflictMessageMapper.resources.getFormattedString(com.prireto.landrover.incontrolremote.ch.appstore.R.string.set_depart_popup_conflict_new,
                                                withDate);
                                        break buildMessage;
                                    }
                                }
                                // When only the new timer is single-day, its date is reduced to a
                                // weekday. The day of week of that date is applied to the current
                                // week through DateTime.now(), so only the weekday name reaches
                                // the output. For example, a date falling on a Tuesday gives day 2
                                // and Tuesday's short name.
                                if (overlapType == IxdaTorConflictMessageMapper.OverlapType.SINGLE_WITH_REPEAT) {
                                    SingleDaySchedule newSingleDay = newTimer.singleDay;
                                    if (newSingleDay != null && newSingleDay.isValid()) {
                                        Integer year = newTimer.singleDay.getYear();
                                        Intrinsics.checkNotNull(year);
                                        int newTimerYear = year;
                                        Integer month = newTimer.singleDay.getMonth();
                                        Intrinsics.checkNotNull(month);
                                        int newTimerMonth = month;
                                        Integer day = newTimer.singleDay.getDay();
                                        Intrinsics.checkNotNull(day);
                                        int newTimerDay = day;
                                        DateTimeFormatter2 dateFormatter = conflictMessageMapper.dateFormatter;
                                        DateTime dayOfWeek = DateTime.now()
                                                .withDayOfWeek(new DateTime()
                                                .withDate(newTimerYear, newTimerMonth, newTimerDay).dayOfWeek().get());
                                        Intrinsics.checkNotNullExpressionValue(dayOfWeek, "now().withDayOfWeek(\n   \u2026                        )");
                                        String withDay = details + " " + dateFormatter.formatSkeleton("E", dayOfWeek);
                                        message = conflictMessageMapper.resources.getFormattedString(com.prireto.landrover.incontrolremote.ch.appstore.R.string.set_depart_popup_conflict_new,
                                                withDay);
                                        break buildMessage;
                                    }
                                }
                                // Reached for REPEAT_WITH_REPEAT, or when a single-day schedule
                                // fails isValid or has no singleDay, in which case the day codes
                                // of both timers decide the text.
                                if (DayOfSchedule.isEveryday(currentTimer.codeOfDays) && DayOfSchedule.isEveryday(newTimer.codeOfDays)) {
                                    String everyday = conflictMessageMapper.resources.getString(com.prireto.landrover.incontrolremote.ch.appstore.R.string.schedule_overlay_dt_repetition_everyday);
                                    Locale everydayLocale = conflictMessageMapper.localeProvider.getLocale();
                                    Intrinsics.checkNotNullExpressionValue(everydayLocale, "localeProvider.locale");
                                    String everydayLower = everyday.toLowerCase(everydayLocale);
                                    Intrinsics.checkNotNullExpressionValue(everydayLower, "this as java.lang.String).toLowerCase(locale)");
                                    // Two timers that both repeat every day produce one lowercased
                                    // word after the time, instead of a list of weekday names.
                                    details = details + " " + everydayLower;
                                } else {
                                    // bitPositions turns each day code into a list of positions.
                                    // These positions are later used as Joda days of week, which
                                    // accept only 1 to 7, so any other value makes withDayOfWeek
                                    // throw.
                                    ArrayList currentDays = RepeatSchedule.Companion.bitPositions(currentTimer.codeOfDays);
                                    ArrayList newDays = RepeatSchedule.Companion.bitPositions(newTimer.codeOfDays);
                                    // Only the weekdays both timers repeat on are listed
                                    ArrayList sharedDays = new ArrayList<>();
                                    for (Number number : (ArrayList<Number>) currentDays) {
                                        int weekday = number.intValue();
                                        if (newDays.contains(weekday)) {
                                            sharedDays.add(Integer.valueOf(weekday));
                                        }
                                    }
                                    // Shared days follow the current timer's order. For example,
                                    // current positions [1, 3, 5] and new [3, 5, 6] give [3, 5],
                                    // so details becomes the time followed by the short names for
                                    // Wednesday and Friday. With no shared day, details stays as
                                    // the time alone.
                                    for (Number number : (ArrayList<Number>) sharedDays) {
                                        int weekday = number.intValue();
                                        DateTimeFormatter2 dateFormatter = conflictMessageMapper.dateFormatter;
                                        // withDayOfWeek moves today's date to that weekday within
                                        // the current week, keeping the time. Only the weekday
                                        // name from pattern E is used.
                                        DateTime dayOfWeek = DateTime.now().withDayOfWeek(weekday);
                                        Intrinsics.checkNotNullExpressionValue(dayOfWeek, "now().withDayOfWeek(day)");
                                        details = details + " " + dateFormatter.formatSkeleton("E", dayOfWeek);
                                    }
                                }
                                message = conflictMessageMapper.resources.getFormattedString(com.prireto.landrover.incontrolremote.ch.appstore.R.string.set_depart_popup_conflict_new,
                                        details);
                            }
                        }
                        // Every overlap result becomes one ScheduleConflicts event carrying the
                        // message built above.
                        return Single.just(new IxdaTorEvent.ScheduleConflicts(message));
                    }
                    // Accepted without DisableTimer closes the screen, and Pending dismisses the
                    // dialog. Any other result subtype throws NoWhenBranchMatchedException.
                    if (ixdaTorResult instanceof IxdaTorResult.Accepted) {
                        return Single.just(IxdaTorEvent.CloseScreen.INSTANCE);
                    }
                    if (ixdaTorResult instanceof IxdaTorResult.Pending) {
                        return Single.just(IxdaTorEvent.DismissDialog.INSTANCE);
                    }
                    throw new NoWhenBranchMatchedException();
                }
            case 12:
                {
                    PelteVoState pelteVoState = (PelteVoState) this.captured;
                    PelteVoFeature feature = (PelteVoFeature) arg1;
                    Intrinsics.checkNotNullParameter(pelteVoState, "this$0");
                    Intrinsics.checkNotNullParameter(feature, "feature");
                    // Without a Guardian Mode feature the settings stay as after clear() (push
                    // off); otherwise they follow the repository's user settings.
                    if (feature == PelteVoFeature.NONE) {
                        // Observable.just emits these fixed settings once and completes, so the
                        // repository subject is not observed for a NONE feature.
                        return Observable.just(new com.prireto.jaguar.api.peltevo.PelteVoUserSettings(false, false, 28800L));
                    }
                    return pelteVoState.pelteVoRepository.userSettingsSubject.observe();
                }
            case 13:
                {
                    VehicleStatusCombiner combiner = (VehicleStatusCombiner) this.captured;
                    VehicleType vehicleType = (VehicleType) arg1;
                    Intrinsics.checkNotNullParameter(combiner, "this$0");
                    Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
                    Observable departuresAvailable;
                    // BEV and PHEV always emit true without consulting any use case. Only ICE asks
                    // the market availability use case, and any other VehicleType throws
                    // NoWhenBranchMatchedException.
                    switch (vehicleType) {
                        case ICE:
                            departuresAvailable = combiner.iceDeparturesMarketAvailabilityUseCase.getMaybe()
                                    .K(new MultiDispatcher(17, combiner)).p();
                            break;
                        case BEV:
                        case PHEV:
                            departuresAvailable = Observable.just(Boolean.TRUE);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return departuresAvailable;
                }
            case 14:
                {
                    MarketLocaleSource localeSource = (MarketLocaleSource) this.captured;
                    kotlin.Pair guidesWithOverrides = (kotlin.Pair) arg1;
                    Intrinsics.checkNotNullParameter(localeSource, "this$0");
                    Intrinsics.checkNotNullParameter(guidesWithOverrides, "<name for destructuring parameter 0>");
                    Iterable list = (List) guidesWithOverrides.getFirst();
                    Map overrideList = (Map) guidesWithOverrides.getSecond();
                    // The device locale drives three fallbacks in order: an exact match, then a
                    // same-country variant with the same language or marked default, then the
                    // override map and finally the default locale. For example, for fr_CH the
                    // patterns are fr_ and _CH.
                    String countryCodeOfDevice = localeSource.localeProvider.getLocale().getCountry();
                    String languageCodeOfDevice = localeSource.localeProvider.getLocale().getLanguage();
                    String startPatternOfLanguageCode = languageCodeOfDevice + "_";
                    String endPatternOfCountryCode = "_" + countryCodeOfDevice;
                    Object next = null;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        Language.Variant candidate = (Language.Variant) element;
                        // The exact match compares each variant's locale string with
                        // Locale.toString(), which joins language and country with an underscore,
                        // such as fr_CH. The first equal variant wins.
                        if (Intrinsics.areEqual(candidate.locale, localeSource.localeProvider.getLocale().toString())) {
                            next = element;
                            break;
                        }
                    }
                    Language.Variant entry = (Language.Variant) next;
                    String overrideIfNeeded;
                    if (entry != null) {
                        overrideIfNeeded = entry.locale;
                    } else {
                        Intrinsics.checkNotNullExpressionValue(countryCodeOfDevice, "countryCodeOfDevice");
                        Language.Variant bestGuidesMatchedDeviceLocale = null;
                        // An empty country code skips the same-country search entirely and goes
                        // straight to the overrides.
                        if (countryCodeOfDevice.length() > 0) {
                            ArrayList sameCountry = new ArrayList<>();
                            for (Object element : list) {
                                Language.Variant candidate = (Language.Variant) element;
                                // Both pattern tests use the same helper with the flag true. The
                                // first loop keeps variants tested against the country pattern;
                                // the second takes the first of those tested against the language
                                // pattern or marked isDefault. List order therefore decides ties.
                                if (fj.m_2.J(candidate.locale, endPatternOfCountryCode, true)) {
                                    sameCountry.add(element);
                                }
                            }
                            for (Object element : sameCountry) {
                                Language.Variant candidate = (Language.Variant) element;
                                if (fj.m_2.J(candidate.locale, startPatternOfLanguageCode, true) || candidate.isDefault) {
                                    bestGuidesMatchedDeviceLocale = candidate;
                                    break;
                                }
                            }
                        }
                        if (bestGuidesMatchedDeviceLocale == null) {
                            // The override map is keyed by the bare language code, such as fr. A
                            // missing key falls back to defaultLocale.
                            String localeOverride = (String) overrideList.get(languageCodeOfDevice);
                            if (localeOverride == null) {
                                localeOverride = localeSource.defaultLocale.locale;
                            }
                            overrideIfNeeded = localeOverride;
                        } else {
                            overrideIfNeeded = bestGuidesMatchedDeviceLocale.locale;
                        }
                    }
                    return overrideIfNeeded;
                }
            case 15:
                {
                    CacMarketAvailabilityUseCase useCase = (CacMarketAvailabilityUseCase) this.captured;
                    Boolean marketAvailable = (Boolean) arg1;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(marketAvailable, "marketAvailable");
                    Observable serviceAvailability;
                    // A false market flag gives a single false value. A true flag gives a stream
                    // that follows active VIN changes, processed with MultiDispatcher case 21 and
                    // then mapped by ActionHandler case 6.
                    if (marketAvailable.booleanValue()) {
                        Observable vehicleDetails = useCase.vehicleRepository.observeActiveVinChanged().K(new MultiDispatcher(21, useCase));
                        ActionHandler actionHandler = new ActionHandler(6, useCase);
                        serviceAvailability = new ObservableMap<>(vehicleDetails, actionHandler);
                    } else {
                        serviceAvailability = Observable.just(Boolean.FALSE);
                    }
                    return serviceAvailability;
                }
            case 16:
                {
                    ClimateStatusUseCase useCase = (ClimateStatusUseCase) this.captured;
                    List items = (List) arg1;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(items, "it");
                    Observable vehicleDetails = useCase.vehicleRepository.observeActiveVinChanged().K(new MultiDispatcher(23, useCase));
                    // The incoming item list is captured in the mapper along with the use case, so
                    // every VIN change is mapped against the list from the emission that created
                    // this stream. distinctUntilChanged then drops any result equal to the one
                    // before it.
                    ResponseMapper responseMapper = new ResponseMapper(10, items, useCase);
                    return new ObservableMap<>(vehicleDetails, responseMapper).distinctUntilChanged();
                }
            case 17:
                {
                    ActiveFohStatusUseCase useCase = (ActiveFohStatusUseCase) this.captured;
                    String vin = (String) arg1;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(vin, "vin");
                    // Attributes are observed for exactly the VIN received, so a different VIN
                    // needs a new apply call.
                    return useCase.vehicleRepository.observeVehicleAttributesForVin(vin);
                }
            case 18:
                {
                    VehicleCapabilityUseCase useCase = (VehicleCapabilityUseCase) this.captured;
                    VehicleType vehicleType = (VehicleType) arg1;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
                    Observable capability;
                    // BEV and PHEV derive the capability from active services, mapped by
                    // MultiFunction case 8. ICE uses the availability use case directly, and any
                    // other type throws.
                    switch (vehicleType) {
                        case BEV:
                        case PHEV:
                            {
                                Observable activeServices = useCase.activeServicesUseCase.getMaybe();
                                MultiFunction multiFunction = new MultiFunction(8);
                                capability = new ObservableMap<>(activeServices, multiFunction);
                                break;
                            }
                        case ICE:
                            capability = useCase.fohAvailabilityUseCase.getMaybe();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return capability;
                }
            case 19:
                {
                    AppUpdateStateUseCase useCase = (AppUpdateStateUseCase) this.captured;
                    AppUpdateDetails appUpdateDetails = (AppUpdateDetails) arg1;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(appUpdateDetails, "appUpdateDetails");
                    AppInstallStatus appInstallStatus = appUpdateDetails.getAppInstallStatus();
                    Observable updateState;
                    switch (appInstallStatus) {
                        case PENDING:
                        case DOWNLOADING:
                            {
                                // For PENDING and DOWNLOADING, the provider is initialized before
                                // lastShownUpdateType is read, and both happen during apply rather
                                // than on subscription.
                                useCase.inAppUpdateRepository.getInAppUpdateProvider().initialize();
                                UpdateType updateType = useCase.inAppUpdateRepository.lastShownUpdateType;
                                updateState = Observable.just(new AppUpdateStateUseCase.UpdateState.DownloadType(updateType));
                                break;
                            }
                        default:
                            // Every install status other than PENDING and DOWNLOADING maps to the
                            // shared NoDownload instance.
                            updateState = Observable.just(AppUpdateStateUseCase.UpdateState.NoDownload.instance);
                            break;
                    }
                    return updateState;
                }
            case 20:
                {
                    Locale currentLocale = (Locale) this.captured;
                    OnboardingConfiguration config = (OnboardingConfiguration) arg1;
                    Intrinsics.checkNotNullParameter(currentLocale, "$currentLocale");
                    Intrinsics.checkNotNullParameter(config, "config");
                    Iterable guides = config.getGuides();
                    // Guide order is preserved. A guide is kept only if it is enabled,
                    // version-supported and allowed for the captured locale, and the result is an
                    // empty list when none qualify.
                    ArrayList supportedGuides = new ArrayList<>();
                    for (Object element : guides) {
                        ConfigurableOnboardingItem.Guide guide = (ConfigurableOnboardingItem.Guide) element;
                        if (guide.isEnabled()
                                && guide.isVersionSupported()
                                && guide.isLanguageRestrictionMet(currentLocale)) {
                            supportedGuides.add(element);
                        }
                    }
                    return supportedGuides;
                }
            case 21:
                {
                    VehicleInfoUseCase useCase = (VehicleInfoUseCase) this.captured;
                    VehicleInfoUseCase.VehicleInfo vehicleInfo = (VehicleInfoUseCase.VehicleInfo) arg1;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(vehicleInfo, "vehicleInfo");
                    Observable renvaVex = useCase.renvaVexUseCase.getMaybe();
                    // The vehicle info and the use case are captured in the mapper, so every
                    // element of the use case's stream is mapped for this vehicle. The results
                    // then pass through the operators built with FilterPredicate case 18 and
                    // SwitchedFunctions case 6.
                    ActionMapper actionMapper = new ActionMapper(7, vehicleInfo, useCase);
                    ObservableMap mappedWarnings = new ObservableMap<>(renvaVex, actionMapper);
                    FilterPredicate filterPredicate = new FilterPredicate(18);
                    io.reactivex.internal.operators.observable.m_2 warnings = new w_2<>(mappedWarnings, filterPredicate).p();
                    SwitchedFunctions switchedFunctions = new SwitchedFunctions(6);
                    return new u0_2<>(warnings, switchedFunctions);
                }
            default:
                {
                    // Handles every caseIndex without a case of its own. The subscriptions flag is
                    // captured in CallbackDispatcher case 13 and applied to each vehicle detail
                    // emitted after an active VIN change.
                    ServiceModeAvailabilityUseCase useCase = (ServiceModeAvailabilityUseCase) this.captured;
                    Boolean subscriptionsAvailable = (Boolean) arg1;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(subscriptionsAvailable, "subscriptionsAvailable");
                    Observable vehicleDetails = useCase.vehicleRepository.observeActiveVinChanged().K(new ActionHandler(14, useCase));
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(13, subscriptionsAvailable);
                    return new ObservableMap<>(vehicleDetails, callbackDispatcher);
                }
        }
    }
}
