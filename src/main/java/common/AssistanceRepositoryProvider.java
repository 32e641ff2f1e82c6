/*
 * The same six Object fields serve two roles, chosen by constructor. The no-argument form fills
 * them with Joda-Time formatters for the format and toReadableTime methods. The six-argument form
 * fills them with cg.a_2 instances, which get() reads to build an AssistanceRepository. An
 * instance works only in its own role, since the other role's casts would throw
 * ClassCastException. parseDateTime is static and uses neither.
 */
package common;

import app.auth.AuthSession;
import app.auth.StatusSource;

import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import di.ObjectFactory;

import feature.subscriptions.list.FeatureToggleServicesSource;

import logging.AppLogger;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import storage.SecureStorage;

import strings.StringFormatter;

import app.ui.LifecycleTracker;

public final class AssistanceRepositoryProvider implements ObjectFactory {

    /**
     * The names fit only the no-argument constructor. In the six-argument form these fields hold,
     * in order, the objects passed for the auth session, vehicle repository, lifecycle tracker,
     * secure storage, status source and feature-toggle services source.
     */
    public final Object shortTimeFormatter;
    public final Object dateFormatter;
    public final Object shortDateTimeFormatter;
    public final Object dateTimeFormatter;
    public final Object serverDateTimeFormatter;
    public final Object timeFormatter;

    public AssistanceRepositoryProvider() {
        super();
        // shortTime() uses the short time style of the formatter's locale, unlike the fixed
        // 24-hour HH:mm pattern in timeFormatter.
        DateTimeFormatter shortTime = DateTimeFormat.shortTime();
        rg.i.d(shortTime, "shortTime()");
        // EEE and MMM print abbreviated day and month names in the formatter's locale.
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("EEE dd MMM");
        rg.i.d(dateFormat, "forPattern(READABLE_DATE_FORMAT)");
        DateTimeFormatter shortDateTime = DateTimeFormat.forPattern("EEE, HH:mm");
        rg.i.d(shortDateTime, "forPattern(READABLE_SHORT_DATE_TIME_FORMAT)");
        DateTimeFormatter dateTime = DateTimeFormat.forPattern("EEE dd MMM, HH:mm");
        rg.i.d(dateTime, "forPattern(READABLE_DATE_TIME_FORMAT)");
        // The trailing Z prints the zone offset without a colon, such as +0100.
        DateTimeFormatter serverDateTime = DateTimeFormat.forPattern(
                "yyyy-MM-dd'T'HH:mm:ssZ");
        rg.i.d(serverDateTime, "forPattern(SERVER_DATE_TIME_FORMAT)");
        DateTimeFormatter time = DateTimeFormat.forPattern("HH:mm");
        rg.i.d(time, "forPattern(TIME_FORMAT)");
        shortTimeFormatter = shortTime;
        dateFormatter = dateFormat;
        shortDateTimeFormatter = shortDateTime;
        dateTimeFormatter = dateTime;
        serverDateTimeFormatter = serverDateTime;
        timeFormatter = time;
    }

    /**
     * Parses through the DateTime(Object) constructor, which reads ISO-8601 text. Null input
     * returns null. Text the constructor rejects with IllegalArgumentException is logged and also
     * gives null.
     */
    public static DateTime parseDateTime(final String dateTime) {
        DateTime date = null;
        if (dateTime != null) {try {
            date = new DateTime(dateTime);
        } catch(IllegalArgumentException exception) {
            AppLogger.a.d(StringFormatter.b("Unable to parse timestamp to DateTime ",
                    dateTime));
        }

            return date;
        }

        return date;
    }

    public final String formatTime(LocalTime time) {
        // Null gives an empty string, while formatServerDateTime returns null for null input.
        if (time == null) return "";
        String result = ((DateTimeFormatter) timeFormatter).print(time);
        rg.i.d(result, "time24HoursFormatter.print(time)");
        return result;
    }

    /**
     * The time of day of dateTime in the 24-hour TIME_FORMAT, e.g. "21:05".
     */
    public final String toReadableTime(final DateTime dateTime) {
        rg.i.e(dateTime, "dateTime");
        return ((DateTimeFormatter) timeFormatter).print(dateTime);
    }

    public final String formatShortTime(final DateTime dateTime) {
        rg.i.e(dateTime, "dateTime");
        // The output follows the locale's short style, so the same instant may print as 9:05 PM or
        // 21:05.
        return ((DateTimeFormatter) shortTimeFormatter).print(dateTime);
    }

    public final String formatServerDateTime(final DateTime time) {
        // Null input returns null; any other time prints in the server pattern with a numeric
        // offset.
        String result = time != null ? ((DateTimeFormatter) serverDateTimeFormatter).print(time) : null;
        return result;
    }

    public AssistanceRepositoryProvider(cg.a_2 authSessionProvider, cg.a_2 vehicleRepositoryProvider, cg.a_2 lifecycleTrackerProvider, cg.a_2 secureStorageProvider, cg.a_2 statusSourceProvider, cg.a_2 featureToggleServicesSourceProvider) {
        super();
        shortTimeFormatter = authSessionProvider;
        this.dateFormatter = vehicleRepositoryProvider;
        shortDateTimeFormatter = lifecycleTrackerProvider;
        dateTimeFormatter = secureStorageProvider;
        serverDateTimeFormatter = statusSourceProvider;
        timeFormatter = featureToggleServicesSourceProvider;
    }

    @Override public final Object get() {
        // Each call fetches every object afresh and builds a new AssistanceRepository; nothing is
        // cached. The casts follow the constructor's parameter order, so passing arguments in
        // another order fails here with ClassCastException.
        AuthSession authSession = (AuthSession) ((cg.a_2) shortTimeFormatter).get();
        VehicleRepository vehicleRepository = (VehicleRepository)((cg.a_2)this.dateFormatter).get();
        LifecycleTracker lifecycleTracker = (LifecycleTracker)((cg.a_2)this.shortDateTimeFormatter).get();
        SecureStorage secureStorage = (SecureStorage)((cg.a_2)this.dateTimeFormatter).get();
        StatusSource statusSource = (StatusSource)((cg.a_2)this.serverDateTimeFormatter).get();
        FeatureToggleServicesSource featureToggleServicesSource = (FeatureToggleServicesSource) ((cg.a_2) this.timeFormatter).get();
        return new AssistanceRepository(authSession, vehicleRepository, lifecycleTracker, secureStorage, statusSource, featureToggleServicesSource);
    }
}
