/*
 * Runs one of several unrelated zero-argument tasks chosen by callableId, each reading its inputs
 * from callbackRef cast to the type that task expects. Ids 0 to 4 have their own case and any
 * other id runs the default task, so id and object type must be paired correctly or the cast
 * throws ClassCastException. Results range from a resolution string and socket settings to a list
 * of log files, Unit for side-effect tasks, and a stored timestamp string.
 */
package analytics;

import app.logging.AppLogger;
import app.main2.SignOutUseCase;
import app.realname.RealNameViewModel;
import app.toggle.GuardianAlarmRepository;

import com.prireto.jaguar.api.toggle.model.FeatureTogglesHolder;
import com.prireto.jaguar.api.toggle.params.FeatureSwitchVersions;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.logger.SequenceLogger;

import inappupdate.InstallUpdateUseCase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCallable implements Callable {
    /**
     * Task selector; every value outside 0 to 4 selects the default branch.
     */
    public final int callableId;
    /**
     * Object the chosen task works on; its runtime type must match the task for callableId.
     */
    public final Object callbackRef;

    public SwitchCallable(int callableId, Object callbackRef) {
        this.callableId = callableId;
        this.callbackRef = callbackRef;
    }

    // The id selects which of the merged lambdas runs.
    @Override
    public final Object call() {
        Object obj = this.callbackRef;
        int i = this.callableId;
        switch (i) {
            case 0:
                VehicleStatusObservable vehicleStatusObservable = (VehicleStatusObservable) obj;
                Intrinsics.checkNotNullParameter(vehicleStatusObservable, "this$0");
                // VehicleStatusObservable uses this as its ninth combineLatest source, read once
                // per subscription.
                return vehicleStatusObservable.displayMetricsProvider.getResolution();
            case 1:
                GuardianAlarmRepository featureToggleRepository = (GuardianAlarmRepository) obj;
                Intrinsics.checkNotNullParameter(featureToggleRepository, "this$0");
                FeatureTogglesHolder featureTogglesHolder = featureToggleRepository.featureToggles;
                FeatureSwitchVersions connectivitySettings;
                // Yields null when the toggles holder, its connectivity settings or the socket
                // settings list is absent, so any missing level leads to the default below.
                List<SocketConnectivitySettings> socketConnectivitySettings = (featureTogglesHolder == null || (connectivitySettings = featureTogglesHolder.getConnectivitySettings()) == null) ? null : connectivitySettings.getSocketConnectivitySettings();
                if (socketConnectivitySettings == null || socketConnectivitySettings.isEmpty()) {
                    SocketConnectivitySettings.Companion.getClass();
                    return SocketConnectivitySettings.Companion.createDefault();
                }
                // With several entries only the first is used, e.g. a list of [a, b] returns a.
                return socketConnectivitySettings.get(0);
            case 2:
                EventLogger eventLogger = (EventLogger) obj;
                Intrinsics.checkNotNullParameter(eventLogger, "$this_createLogs");
                // Each export runs in its own try, so a failing step is logged and skipped while
                // the others still run; the list holds zero to three files in the order debug log,
                // sequence file, connection log.
                ArrayList arrayList = new ArrayList();
                try {
                    arrayList.add(eventLogger.exportDebugLog());
                } catch (Throwable th) {
                    AppLogger.INSTANCE.logThrowable(th);
                }
                try {
                    SequenceLogger.WebSequenceEventFilter filterBy = SequenceLogger.WebSequenceEventFilter.SHOW_ALL_EVENTS;
                    File file;
                    // The logger's monitor is held while writing, so other code synchronising on
                    // the same logger does not run during the write.
                    synchronized (eventLogger) {
                        AppLogger.INSTANCE.debug("sequence_diagram.txt file was created", new Object[0]);
                        file = eventLogger.sequenceLogger.writeSequenceFile(eventLogger.logDirectory, filterBy);
                    }
                    arrayList.add(file);
                } catch (Throwable th2) {
                    AppLogger.INSTANCE.logThrowable(th2);
                }
                try {
                    File file;
                    synchronized (eventLogger) {
                        AppLogger.INSTANCE.debug("connection_log.csv file was created", new Object[0]);
                        file = eventLogger.eventBuffer.writeConnectionLog(eventLogger.logDirectory);
                    }
                    arrayList.add(file);
                } catch (Throwable th3) {
                    AppLogger.INSTANCE.logThrowable(th3);
                }
                return arrayList;
            case 3:
                SignOutUseCase signOutUseCase = (SignOutUseCase) obj;
                Intrinsics.checkNotNullParameter(signOutUseCase, "this$0");
                // getClass() throws on a null privacy policy repository, so the real-name status is
                // only cleared when one exists.
                signOutUseCase.privacyPolicyRepository.getClass();
                signOutUseCase.realNameRegistrationRepository.clear();
                return Unit.INSTANCE;
            case 4:
                InstallUpdateUseCase installUpdateUseCase = (InstallUpdateUseCase) obj;
                Intrinsics.checkNotNullParameter(installUpdateUseCase, "this$0");
                // Returns Unit because the task exists only for its side effect.
                installUpdateUseCase.inAppUpdateRepository.getInAppUpdateProvider().completeUpdate();
                return Unit.INSTANCE;
            default:
                RealNameViewModel realNameViewModel = (RealNameViewModel) obj;
                Intrinsics.checkNotNullParameter(realNameViewModel, "this$0");
                // Reads a stored String; when none is stored, a fixed default timestamp string is
                // returned instead of null.
                String d = (String) realNameViewModel.realNameRepository.secureStorage.read(String.class, "RNR_TIMESTAMP");
                return d == null ? "2010-01-01T00:00:00.000" : d;
        }
    }
}
