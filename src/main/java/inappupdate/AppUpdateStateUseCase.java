/*
 * Classifies the AppUpdateDetails stream into UpdateState values. A state is either a DownloadType
 * carrying an UpdateType or the shared NoDownload instance. getMaybe feeds
 * AppUpdateDetailsUseCase.getMaybe() through a w_2 stage with a DispatchAdapter, then through K
 * with a SwitchFunction holding this use case. DownloadProgressUseCase consumes these states
 * through switchMap, so each state emitted here restarts its install-state stream.
 */
package inappupdate;

import app.climate4.SwitchFunction;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.inappupdate.data.UpdateType;

import inject.Injectable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.w_2;

import app.loader.LoaderManager;

import app.remote2.DispatchAdapter;

import rg.i;

@Injectable
public final class AppUpdateStateUseCase extends LoaderManager {
    public final InAppUpdateRepository inAppUpdateRepository;
    public final AppUpdateDetailsUseCase updateAppInfoUseCase;

    /**
     * Of the two subclasses declared here, DownloadType compares by its type and NoDownload is
     * meant to be used through its single static instance.
     */
    public abstract static class UpdateState {

        public static final class DownloadType extends UpdateState {
            public final UpdateType type;

            public DownloadType(UpdateType updateType) {
                super();
                i.e(updateType, "type");
                this.type = updateType;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DownloadType)) {
                    return false;
                }
                // type is compared with ==, so two DownloadType objects are equal only when they
                // hold the very same UpdateType reference.
                return this.type == ((DownloadType) obj).type;
            }

            @Override
            public final int hashCode() {
                // Consistent with equals: equal states hold the same type object and so share its
                // hash.
                return this.type.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder b = androidx.activity.e_2.b("DownloadType(type=");
                b.append(this.type);
                b.append(')');
                return b.toString();
            }
        }

        public static final class NoDownload extends UpdateState {

            /**
             * NoDownload keeps Object's identity equals, so an equals check matches only when this
             * shared instance is reused rather than a new one being created.
             */
            public static final NoDownload instance = new NoDownload();
        }
    }

    public AppUpdateStateUseCase(InAppUpdateRepository inAppUpdateRepository2, AppUpdateDetailsUseCase appUpdateDetailsUseCase) {
        super();
        i.e(inAppUpdateRepository2, "inAppUpdateRepository");
        i.e(appUpdateDetailsUseCase, "updateAppInfoUseCase");
        this.inAppUpdateRepository = inAppUpdateRepository2;
        this.updateAppInfoUseCase = appUpdateDetailsUseCase;
    }

    @Override
    public final Observable<UpdateState> getMaybe() {
        // Each call starts from a new AppUpdateDetailsUseCase stream, the same source
        // AppAvailabilityUseCase uses.
        Observable appUpdateDetails = this.updateAppInfoUseCase.getMaybe();
        DispatchAdapter dispatchAdapter = new DispatchAdapter(19);
        // The SwitchFunction receives this use case, which gives it access to
        // inAppUpdateRepository when it maps details to a state.
        Observable<UpdateState> updateStates = new w_2<>(appUpdateDetails, dispatchAdapter).K(new SwitchFunction(19, this));
        i.d(updateStates, "updateAppInfoUseCase.exe\u2026          }\n            }");
        return updateStates;
    }
}
