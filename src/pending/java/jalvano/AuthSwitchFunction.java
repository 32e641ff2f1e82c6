package jalvano;

import app.auth.AuthSession;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.user.UserInfo;

import consumers.ServiceConsumer;
import coroutinecore.CoroutineStart;
import coroutinecore.DebugFlags;
import coroutinecore.DefaultDispatcher;
import coroutinecore.Schedulers;
import coroutinecore.StandaloneCoroutine;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import handlers.ErrorResumeFunction;
import intrinsics.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.ObservableCreate;
import app.mapping.AuthTokenHelper;
import rxinterop.FlowCollectBlock;
import rxinterop.RxCancellable;
import app.user.UserInfoRepository;

/**
 * Holds two unrelated jobs, chosen by kind and by which interface method is called. For execute,
 * kind 0 expects a PelteVoRepository and a VIN string, and any other kind expects a
 * UserInfoRepository and a UserInfo. For subscribe, owner must be a CoroutineContext and extra a
 * Flow. A mismatch fails at the cast with ClassCastException.
 */
public final class AuthSwitchFunction implements AuthSession.AuthorizedRequest, ObservableOnSubscribe {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public AuthSwitchFunction(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Single execute(Auth auth) {
        // Only 0 is matched. Every other kind, including numbers nothing uses, takes the user-info
        // branch instead of throwing.
        switch (this.kind) {
            case 0:
                {
                    PelteVoRepository pelteVoRepository = (PelteVoRepository) this.owner;
                    String vin = (String) this.extra;
                    Intrinsics.checkNotNullParameter(pelteVoRepository, "this$0");
                    Intrinsics.checkNotNullParameter(vin, "$vin");
                    Intrinsics.checkNotNullParameter(auth, "auth");
                    PelteVoService pelteVoService = pelteVoRepository.pelteVoService;
                    pelteVoService.getClass();
                    PelteVoService.GuardianApi api = pelteVoService.getApi();
                    String buildAccessToken = AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer"));
                    String deviceId = auth.getDeviceId();
                    // A null device id or program type from auth fails these checks before any
                    // request is built.
                    Intrinsics.checkNotNullExpressionValue(deviceId, "authModel.deviceId");
                    String programType = auth.getProgramType();
                    Intrinsics.checkNotNullExpressionValue(programType, "authModel.programType");
                    Single request = api.requestForVehicle(buildAccessToken, deviceId, programType, vin);
                    ErrorResumeFunction errorResumeFunction = new ErrorResumeFunction(5, pelteVoService);
                    request.getClass();
                    io.reactivex.internal.operators.single.s_2 resumed = new io.reactivex.internal.operators.single.s_2<>(request,
                            errorResumeFunction);
                    ServiceConsumer serviceConsumer = new ServiceConsumer(4, pelteVoService);
                    io.reactivex.internal.operators.single.t withScheduler = new io.reactivex.internal.operators.single.f_2<>(resumed,
                            serviceConsumer).m(pelteVoService.ioScheduler);
                    GuardianResponseFunction responseFunction = new GuardianResponseFunction(pelteVoRepository, 0);
                    return new io.reactivex.internal.operators.single.h_2<>(withScheduler, responseFunction);
                }
            default:
                {
                    UserInfoRepository userInfoRepository = (UserInfoRepository) this.owner;
                    UserInfo userInfo = (UserInfo) this.extra;
                    // update comes from the completable operators and carries no value, so the
                    // Single returned is built from the userInfo passed in, not from a server
                    // reply.
                    io.reactivex.internal.operators.completable.k_2 update = userInfoRepository.api.updateUserInfo(auth, userInfo);
                    io.reactivex.internal.operators.single.o just = io.reactivex.o.g(userInfo);
                    return new io.reactivex.internal.operators.single.d_2<>(just, update);
                }
        }
    }

    // Collects the flow in a coroutine and cancels it when the observer disposes.
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CoroutineContext context = (CoroutineContext) this.owner;
        Flow flow = (Flow) this.extra;
        // UNCONFINED goes on the left so that an interceptor already present in context replaces
        // it when the two are joined.
        CoroutineContext combined = Schedulers.UNCONFINED.plus(context);
        // ATOMIC lets the block start even if the coroutine is cancelled before it first runs.
        CoroutineStart start = CoroutineStart.ATOMIC;
        FlowCollectBlock block = new FlowCollectBlock(flow, emitter, null);
        boolean debug = DebugFlags.DEBUG;
        EmptyCoroutineContext.INSTANCE.plus(combined);
        DefaultDispatcher defaultDispatcher = Schedulers.DEFAULT;
        // The default dispatcher is added only when combined is not already it and holds no
        // ContinuationInterceptor, so a dispatcher supplied through context is kept.
        CoroutineContext launchContext = combined != defaultDispatcher
                && combined.get(ContinuationInterceptor.Key.INSTANCE) == null ? combined.plus(defaultDispatcher) : combined;
        StandaloneCoroutine coroutine = new StandaloneCoroutine(launchContext, true);
        coroutine.start(start, coroutine, block);
        RxCancellable cancellable = new RxCancellable(coroutine);
        // This cast assumes the emitter was created by Observable.create. Any other
        // ObservableEmitter implementation throws ClassCastException here.
        ObservableCreate.CreateEmitter createEmitter = (ObservableCreate.CreateEmitter) emitter;
        createEmitter.getClass();
        DisposableHelper.i(createEmitter, new CancellableDisposable(cancellable));
    }
}
