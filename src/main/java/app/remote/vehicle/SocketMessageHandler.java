/*
 * Turns socket traffic into client-side effects, in one of two modes fixed by the constructor. In
 * kind 0, each STOMP frame is dispatched on its command. CONNECTED builds the device-topic
 * subscription chain, ERROR and NO_PONG are tracked and may return a value built from a
 * StompException, and MESSAGE frames are parsed by destination and pushed onto the client's
 * subjects. In kind 1, each failure is mapped through io.reactivex.i.O with the stored delay, unit
 * and scheduler.
 */
package app.remote.vehicle;

import com.google.gson.Gson;
import com.prireto.jaguar.analytics.NoPongActivity;
import com.prireto.jaguar.analytics.SocketError;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.socket.ServiceMessageSubscriptionResult;
import com.prireto.jaguar.api.socket.stomp.StompErrorType;

import app.di2.SecureStorageProvider;
import app.ui.DisposableRegistry;
import app.utils.StompError;
import app.utils.StompException;
import app.utils.StompMessage;

import account.requests.ResponseMapperFunction;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.u_2;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SocketMessageHandler implements Function {
    /**
     * The value 0 means frame handling and 1 means the delay mapping; the other three fields
     * change meaning with it.
     */
    public final int kind;
    /**
     * Holds the Auth in kind 0 and the Scheduler in kind 1.
     */
    public final Object auth;
    /**
     * Holds the VehicleSocketClient in kind 0 and the TimeUnit in kind 1.
     */
    public final Object client;
    /**
     * In kind 0 this is the connect start time in milliseconds, handed on to ConnectTimeRecorder;
     * in kind 1 it is the delay amount.
     */
    public final long timeout;

    public SocketMessageHandler(VehicleSocketClient vehicleSocketClient, Auth auth, long connectStartMillis) {
        this.kind = 0;
        this.client = vehicleSocketClient;
        this.auth = auth;
        this.timeout = connectStartMillis;
    }

    public SocketMessageHandler(long delay, TimeUnit timeUnit, Scheduler scheduler) {
        this.kind = 1;
        this.timeout = delay;
        this.client = timeUnit;
        this.auth = scheduler;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                {
                    VehicleSocketClient vehicleSocketClient = (VehicleSocketClient) this.client;
                    Auth auth = (Auth) this.auth;
                    long connectStartMillis = timeout;
                    StompMessage message = (StompMessage) object;
                    vehicleSocketClient.getClass();
                    String command = message.command;
                    Observable result;
                    // Commands are compared case-insensitively, so "connected" matches as well.
                    if ("CONNECTED".equalsIgnoreCase(command)) {
                        // Once connected, subscribe to the device topic and record how long connecting took
                        Single subscription = vehicleSocketClient.session.subscribe(androidx.activity.e_2.b("/user/topic/DEVICE.")
                                .append(auth.getDeviceId()).toString());
                        ConnectTimeRecorder recorder = new ConnectTimeRecorder(vehicleSocketClient, connectStartMillis);
                        // The topic is the prefix followed by the device id; an id of abc gives
                        // "/user/topic/DEVICE.abc". Its Single goes to h_2 with the recorder, that
                        // result goes to e_2 with ResponseMapperFunction(6), and that goes to p_2
                        // with a kind-1 ConnectivityConsumer plus the a_2.d and a_2.c values. The
                        // p_2 object is what this call returns.
                        io.reactivex.internal.operators.single.h_2 recorded = new io.reactivex.internal.operators.single.h_2<>(
                                subscription, recorder);
                        ResponseMapperFunction mapper = new ResponseMapperFunction(6);
                        io.reactivex.internal.operators.mixed.e_2 mapped = new io.reactivex.internal.operators.mixed.e_2<>(
                                recorded, mapper);
                        // Kind 1 forwards a Boolean as a SOCKET_SUBSCRIBED event.
                        ConnectivityConsumer subscribedConsumer = new ConnectivityConsumer(vehicleSocketClient, 1);
                        io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
                        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
                        result = new io.reactivex.internal.operators.observable.p_2<>(mapped, subscribedConsumer,
                                defaultConsumer, defaultAction);
                    } else {
                        boolean isMessage = "MESSAGE".equalsIgnoreCase(command);
                        // These locals start as null on every call, and parsed doubles as the
                        // success flag for whichever body is parsed below.
                        ArrayList list = null;
                        StompError stompError = null;
                        Object parsed = null;
                        if (!isMessage) {
                            StompException exception;
                            if ("ERROR".equalsIgnoreCase(command)) {
                                String body = message.body;
                                // A null body skips parsing and leaves stompError null, so both
                                // analytics fields fall back to "-".
                                if (body != null) {
                                    try {
                                        stompError = (StompError) vehicleSocketClient.gson.fromJson(body, StompError.class);
                                        parsed = stompError;
                                    } catch (Exception e) {
                                        Object[] args = new Object[1];
                                        String messageBody = message.body;
                                        args[0] = messageBody == null ? "null" : messageBody;
                                        jl.a_2.a.f(e, "Unable to parse stomp message body: %s", args);
                                    }
                                }
                                String propertyName = SocketError.EVENT.getPropertyName();
                                rg.i.e(propertyName, "name");
                                HashMap map = new HashMap<>();
                                String codePropertyName = SocketError.CODE.getPropertyName();
                                String reason = "-";
                                String code;
                                // The parsed check guards the stompError dereference. For example,
                                // a body with a code but no reason yields that code and a reason
                                // of "-".
                                if (parsed == null || (code = stompError.code) == null) {
                                    code = "-";
                                }
                                rg.i.e(codePropertyName, "name");
                                map.put(codePropertyName, code);
                                String reasonPropertyName = SocketError.REASON.getPropertyName();
                                if (parsed != null) {
                                    String errorReason = stompError.reason;
                                    if (errorReason != null) {
                                        reason = errorReason;
                                    }
                                }
                                rg.i.e(reasonPropertyName, "name");
                                map.put(reasonPropertyName, reason);
                                // Tracking happens before the error is classified, so every ERROR
                                // frame is reported, including token-expired ones that return
                                // early below.
                                vehicleSocketClient.tracker.track(new SecureStorageProvider(propertyName, map));
                                if (parsed != null) {
                                    String errorCode = stompError.code;
                                    if (errorCode != null) {
                                        StompErrorType.Companion.getClass();
                                        StompErrorType tokenExpired = StompErrorType.TOKEN_EXPIRED;
                                        StompErrorType errorType;
                                        // The code is matched in order against TOKEN_EXPIRED,
                                        // TOKEN_EXPIRED_OR_REJECTED and NO_PONG; any other code
                                        // becomes UNKNOWN.
                                        if (rg.i.a(errorCode, tokenExpired.getCode())) {
                                            errorType = tokenExpired;
                                        } else {
                                            errorType = StompErrorType.TOKEN_EXPIRED_OR_REJECTED;
                                            if (!rg.i.a(errorCode, errorType.getCode())) {
                                                errorType = StompErrorType.NO_PONG;
                                                if (!rg.i.a(errorCode, errorType.getCode())) {
                                                    errorType = StompErrorType.UNKNOWN;
                                                }
                                            }
                                        }
                                        // Only TOKEN_EXPIRED leaves here, through io.reactivex.i.q
                                        // with a StompException wrapping the parsed error; the
                                        // other types fall through to the common result.
                                        if (errorType == tokenExpired) {
                                            exception = new StompException(stompError);
                                            return io.reactivex.i.q(exception);
                                        }
                                        if (errorType == StompErrorType.TOKEN_EXPIRED_OR_REJECTED) {
                                            // For TOKEN_EXPIRED_OR_REJECTED, connectedSubject
                                            // receives TRUE. NO_PONG and UNKNOWN codes, and errors
                                            // without a code, cause nothing beyond the analytics
                                            // event.
                                            vehicleSocketClient.connectedSubject.onNext(Boolean.TRUE);
                                        }
                                    }
                                }
                            } else if ("NO_PONG".equalsIgnoreCase(command)) {
                                // A NO_PONG command differs from an ERROR frame with the NO_PONG
                                // code: it tracks an event with no properties and always returns a
                                // StompException built from an empty StompError.
                                String propertyName = NoPongActivity.EVENT.getPropertyName();
                                rg.i.e(propertyName, "name");
                                HashMap map = new HashMap<>();
                                vehicleSocketClient.tracker.track(new SecureStorageProvider(propertyName, map));
                                exception = new StompException(new StompError());
                                return io.reactivex.i.q(exception);
                            }
                        } else {
                            // A frame without a destination header only notifies the status
                            // subject, and destinations matching neither prefix are handled the
                            // same way.
                            String destination = message.getHeader("destination");
                            if (destination != null) {
                                // Prefix matching accepts any suffix, such as any device id.
                                if (destination.startsWith("/user/topic/DEVICE.")) {
                                    String body = message.body;
                                    if (body != null) {
                                        try {
                                            parsed = (ServiceMessageSubscriptionResult) vehicleSocketClient.gson.fromJson(
                                                    body, ServiceMessageSubscriptionResult.class);
                                        } catch (Throwable e) {
                                            Object[] args = new Object[0];
                                            jl.a_2.a.f(e, "Error parsing subscription result", args);
                                        }
                                    }
                                    // A failed parse or a null body leaves parsed null, so nothing
                                    // is emitted to subscriptionResults.
                                    if (parsed != null) {
                                        ((io.reactivex.subjects.b_2) vehicleSocketClient.subscriptionResults).onNext(parsed);
                                    }
                                } else if (destination.startsWith("/user/topic/VIN.")) {
                                    // The body holds either a single service message or a list of them
                                    if (Boolean.TRUE.equals(vehicleSocketClient.networkState.getValue())) {
                                        list = new ArrayList<>();
                                        String body = message.body;
                                        if (body != null) {
                                            try {
                                                list.add((ServiceMessage) vehicleSocketClient.gson.fromJson(body, ServiceMessage.class));
                                            } catch (Throwable e) {
                                                Object[] args = new Object[0];
                                                jl.a_2.a.f(e, "Error parsing service messages", args);
                                            }
                                            vehicleSocketClient.messagesSubject.onNext(list);
                                        }
                                    } else {
                                        String body = message.body;
                                        if (body != null) {
                                            try {
                                                Gson gson = vehicleSocketClient.gson;
                                                Type listType = new ServiceMessageListType().b;
                                                gson.getClass();
                                                list = (ArrayList) gson.fromJson(new StringReader(body), listType);
                                                parsed = list;
                                            } catch (Throwable e) {
                                                Object[] args = new Object[0];
                                                jl.a_2.a.f(e, "Error parsing service messages", args);
                                            }
                                        }
                                        // In the array format, the list is emitted only after a
                                        // successful parse, and each entry's function name is
                                        // logged first.
                                        if (parsed != null) {
                                            Iterator iterator = list.iterator();
                                            while (iterator.hasNext()) {
                                                Object[] args = {((ServiceMessage) iterator.next()).getServiceName()
                                                        .getFunctionName()};
                                                jl.a_2.a.a("Socket message received for function: %s", args);
                                            }
                                            vehicleSocketClient.messagesSubject.onNext(list);
                                        }
                                    }
                                }
                            }
                            // Every MESSAGE frame reaches the status subject after its topic
                            // handling, whatever the destination; frames with other commands never
                            // do.
                            vehicleSocketClient.statusSubject.onNext(message);
                        }
                        // Every kind-0 path that does not return early ends with this same u_2.a
                        // value. That covers MESSAGE frames, unrecognized commands and errors that
                        // are not token-expired.
                        result = u_2.a;
                    }
                    return result;
                }
            default:
                {
                    // Retry delay after a failure
                    long delay = timeout;
                    TimeUnit timeUnit = (TimeUnit) this.client;
                    Scheduler scheduler = (Scheduler) this.auth;
                    Throwable error = (Throwable) object;
                    List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
                    // Every incoming error gets a new io.reactivex.i.O built from the same stored
                    // delay, unit and scheduler.
                    return io.reactivex.i.O(delay, timeUnit, scheduler);
                }
        }
    }
}
