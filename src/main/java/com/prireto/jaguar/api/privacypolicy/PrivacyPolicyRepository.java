/*
 * Keeps privacy policy state in step between SecureStorage and four reactive subjects, and fetches
 * policy data through PrivacyPolicyService. The constructor seeds the loading, need-to-update and
 * latest-time subjects with defaults. For three storage keys it then reads the current value and
 * subscribes to that key's changes, re-reading storage on each change and pushing non-null values
 * into the matching subject. A fourth key, the server version, feeds no subject; each change to it
 * starts loadContent instead. getLatestVersion sends the stored latest version to the version API,
 * while loadContent fetches the policy list and hands it to a DispatchingConsumer bound to this
 * repository.
 */
package com.prireto.jaguar.api.privacypolicy;

import analytics.ErrorLogConsumer;

import animation.LambdaDispatcher;

import app.auth.SessionClearable;

import cg.b_2;

import com.prireto.jaguar.api.cvp.SwitchMapper;

import app.environment.EnvironmentRepository;

import jalvano.ErrorConsumer;
import jalvano.FailureConsumer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.internal.operators.single.t;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import app.mapping.DispatchingConsumer;

import account.requests.ResponseMapperFunction;

import storage.SecureStorage;

import app.ui.DisposableRegistry;

@b_2
public final class PrivacyPolicyRepository implements SessionClearable {
    public final PrivacyPolicyService privacyPolicyService;
    public final EnvironmentRepository environmentRepository;
    public final SecureStorage secureStorage;
    // The name the privacy policy use cases read the same storage under.
    public final SecureStorage preferences;
    /**
     * Starts false, and PrivacyPolicyTask with kind 0 sets it false again; nothing in this class
     * sets it true.
     */
    public final BehaviorSubject<Boolean> loadingSubject;
    /**
     * Starts true, so until storage holds a need-to-update value, subscribers see that an update
     * is needed.
     */
    public final BehaviorSubject<Boolean> needToUpdateSubject;
    /**
     * Starts at 0, and subscribers keep seeing 0 as long as no latest time has been stored.
     */
    public final BehaviorSubject<Long> latestTimeSubject;
    /**
     * Unlike the three subjects above, this one is built with no starting value; it first receives
     * one when stored content is read.
     */
    public final io.reactivex.subjects.a_2<String> contentSubject;

    public PrivacyPolicyRepository(PrivacyPolicyService privacyPolicyService, EnvironmentRepository environmentRepository,
            SecureStorage secureStorage, Scheduler ioScheduler) {
        this.privacyPolicyService = privacyPolicyService;
        this.environmentRepository = environmentRepository;
        this.secureStorage = secureStorage;
        this.preferences = secureStorage;
        loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        needToUpdateSubject = BehaviorSubject.createDefault(Boolean.TRUE);
        latestTimeSubject = BehaviorSubject.createDefault(0L);
        contentSubject = new io.reactivex.subjects.a_2<>();

        // Each stored value is published once now and again whenever its key changes in storage
        Number latestTime = (Long) secureStorage.read(Long.class, ".privacy_policy_latest_time");
        // When the read gives null, the subject keeps its default of 0.
        if (latestTime != null) {
            latestTimeSubject.onNext(latestTime.longValue());
        }
        Observable latestTimeChanges = secureStorage.observe(".privacy_policy_latest_time");
        Consumer latestTimeConsumer = new Consumer() {
            @Override
            public final void accept(Object value) {
                PrivacyPolicyRepository repository = PrivacyPolicyRepository.this;
                Number number = (Long) repository.secureStorage.read(Long.class, ".privacy_policy_latest_time");
                if (number != null) {
                    long longValue = number.longValue();
                    repository.latestTimeSubject.onNext(longValue);
                }
            }
        };
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // Each key's change stream is wrapped twice with p_2, first with the consumer that
        // re-reads storage and then with an error consumer built from logger. The shared a_2.d and
        // a_2.c values fill the other two slots.
        p_2 latestTimeUpdates = new p_2<>(latestTimeChanges, latestTimeConsumer, emptyConsumer, emptyAction);
        jl.a_2.a_3 logger = jl.a_2.a;
        ErrorConsumer latestTimeErrorConsumer = new ErrorConsumer(logger, 1);
        p_2 latestTimeLogged = new p_2<>(latestTimeUpdates, emptyConsumer, latestTimeErrorConsumer, emptyAction);
        Observable latestTimeStream = new c1<>(latestTimeLogged).J(ioScheduler);
        List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
        // The subscription goes to a LoggingObserver and no reference to it is kept in this class,
        // so clear() has no handle to stop these storage subscriptions.
        latestTimeStream.subscribe(new DisposableRegistry.LoggingObserver());

        String content = (String) secureStorage.read(String.class, ".privacy_policy_content");
        if (content != null) {
            contentSubject.onNext(content);
        }
        Observable contentChanges = secureStorage.observe(".privacy_policy_content");
        Consumer contentConsumer = new Consumer() {
            @Override
            public final void accept(Object value) {
                PrivacyPolicyRepository repository = PrivacyPolicyRepository.this;
                String storedContent = (String) repository.secureStorage.read(String.class, ".privacy_policy_content");
                if (storedContent != null) {
                    repository.contentSubject.onNext(storedContent);
                }
            }
        };
        p_2 contentUpdates = new p_2<>(contentChanges, contentConsumer, emptyConsumer, emptyAction);
        // Follows the same pattern as latest time, except that errors go to an ErrorLogConsumer
        // instead of an ErrorConsumer.
        ErrorLogConsumer contentErrorConsumer = new ErrorLogConsumer(logger, 1);
        p_2 contentLogged = new p_2<>(contentUpdates, emptyConsumer, contentErrorConsumer, emptyAction);
        new c1<>(contentLogged).J(ioScheduler).subscribe(new DisposableRegistry.LoggingObserver());

        m_2 serverVersionChanges = secureStorage.observe(".privacy_policy_server_version").p();
        Consumer serverVersionConsumer = new Consumer() {
            @Override
            public final void accept(Object value) {
                // Every change to the server version key starts a fresh loadContent request with
                // no callbacks, so its result is seen only through the handlers inside
                // loadContent.
                PrivacyPolicyRepository.this.loadContent().subscribe();
            }
        };
        p_2 serverVersionUpdates = new p_2<>(serverVersionChanges, serverVersionConsumer, emptyConsumer, emptyAction);
        FailureConsumer serverVersionErrorConsumer = new FailureConsumer(logger, 0);
        p_2 serverVersionLogged = new p_2<>(serverVersionUpdates, emptyConsumer, serverVersionErrorConsumer, emptyAction);
        new c1<>(serverVersionLogged).J(ioScheduler).subscribe(new DisposableRegistry.LoggingObserver());

        Boolean needToUpdate = (Boolean) secureStorage.read(Boolean.class, ".privacy_policy_need_to_update");
        // When the read gives null, the subject stays at its default of true.
        if (needToUpdate != null) {
            needToUpdateSubject.onNext(needToUpdate.booleanValue());
        }
        Observable needToUpdateChanges = secureStorage.observe(".privacy_policy_need_to_update");
        Consumer needToUpdateConsumer = new Consumer() {
            @Override
            public final void accept(Object value) {
                PrivacyPolicyRepository repository = PrivacyPolicyRepository.this;
                Boolean storedNeedToUpdate = (Boolean) repository.secureStorage.read(Boolean.class, ".privacy_policy_need_to_update");
                if (storedNeedToUpdate != null) {
                    boolean booleanValue = storedNeedToUpdate;
                    repository.needToUpdateSubject.onNext(booleanValue);
                }
            }
        };
        p_2 needToUpdateUpdates = new p_2<>(needToUpdateChanges, needToUpdateConsumer, emptyConsumer, emptyAction);
        ErrorConsumer needToUpdateErrorConsumer = new ErrorConsumer(logger, 0);
        p_2 needToUpdateLogged = new p_2<>(needToUpdateUpdates, emptyConsumer, needToUpdateErrorConsumer, emptyAction);
        new c1<>(needToUpdateLogged).J(ioScheduler).subscribe(new DisposableRegistry.LoggingObserver());
    }

    /**
     * Passes the stored latest version to the version API as read, maps the response with
     * ResponseMapperFunction(4) and applies the service's ioScheduler, not the scheduler passed to
     * this constructor.
     */
    public final t getLatestVersion() {
        PrivacyPolicyService service = privacyPolicyService;
        String version = (String) secureStorage.read(String.class, ".privacy_policy_latest_version");
        PrivacyPolicyService.PolicyVersionApi versionApi = service.policyVersionApi;
        Single single = versionApi.getPolicyVersion(version);
        ResponseMapperFunction mapper = new ResponseMapperFunction(4);
        return new io.reactivex.internal.operators.single.p_2<>(single, mapper).m(service.ioScheduler);
    }

    /**
     * Fetches the latest policy version and stores whether it changed since the accepted one.
     */
    public final io.reactivex.Completable fetchLatest() {
        return new app.main2.PrivacyPolicyAcceptUseCase(this).getCompletable();
    }

    /**
     * Fetches the policy list and maps it with SwitchMapper(1) on the service's ioScheduler. The
     * result then goes to DispatchingConsumer(5, this), and that step is wrapped with
     * LambdaDispatcher(3).
     */
    public final s_2 loadContent() {
        PrivacyPolicyService service = privacyPolicyService;
        PrivacyPolicyService.PolicyListApi contentApi = service.policyListApi;
        Single single = contentApi.getPolicies();
        SwitchMapper mapper = new SwitchMapper(1);
        t content = new io.reactivex.internal.operators.single.p_2<>(single, mapper).m(service.ioScheduler);
        DispatchingConsumer consumer = new DispatchingConsumer(5, this);
        io.reactivex.internal.operators.single.h_2 handledContent = new io.reactivex.internal.operators.single.h_2<>(content, consumer);
        LambdaDispatcher dispatcher = new LambdaDispatcher(3);
        return new s_2<>(handledContent, dispatcher);
    }

    /**
     * Clearing the session leaves the subjects, the stored values and the storage subscriptions
     * untouched.
     */
    @Override
    public final void clear() {
    }
}
