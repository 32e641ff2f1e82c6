/*
 * RxJava Function whose behaviour is fixed by kind: kind 0 sends a service-type authorization
 * through a controller, and any other kind recovers from a failed authorized call. The owner and
 * both argument fields are cast to different types for each kind. The caller that builds an
 * instance must therefore supply values matching the kind, or apply throws ClassCastException.
 */
package app.remote2;

import app.auth.AuthSession;
import app.auth.SessionClearable;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import error.ApiException;
import io.reactivex.functions.Function;

public final class ServiceSubscriptionFunction implements Function {
    // selects which of the two bodies apply() runs
    public final int kind;

    public final SessionClearable owner;
    public final Object firstArg;
    public final Object secondArg;
    
    public ServiceSubscriptionFunction(SessionClearable owner, Object obj_a, Object obj_b, int kind){
        this.kind = kind;
        this.owner = owner;
        this.firstArg = obj_a;
        this.secondArg = obj_b;
    }
    
    @Override
    public Object apply(Object obj){
        
        switch (this.kind)
        {
            // Kind 0 takes a String input and sends a ServiceTypeAuthorizer through the controller's
            // remoteApi.
            case 0:
            {
                final AbstractRemoteFunctionController controller = (AbstractRemoteFunctionController)this.owner;
                final AbstractRemoteFunctionController.FailureDetails failureDetails = (AbstractRemoteFunctionController.FailureDetails)this.firstArg;
                final ServiceType serviceType = (ServiceType)this.secondArg;
                final String s = (String)obj;
                return controller.remoteApi.callAuthorized(new ServiceTypeAuthorizer(failureDetails, controller, serviceType, s));
                }
            default:
            {
                final AuthSession authSession = (AuthSession)this.owner;
                final AuthSession.AuthorizedRequest authorizedRequest = (AuthSession.AuthorizedRequest)this.firstArg;
                final Auth auth = (Auth)this.secondArg;
                final Throwable t = (Throwable)obj;
                io.reactivex.o result;
                    // Errors that are neither an expired token nor unauthorized go straight to
                    // io.reactivex.o.e with no refresh attempted.
                    if (!ApiException.isTokenExpired(t) && !ApiException.isUnauthorized(t)) {
                        result = io.reactivex.o.e(t);
                    } else if (authSession.refreshInFlight.getAndSet(true)) {
                        result = authSession.fetchAuthWithRetry(authorizedRequest);
                    } else {
                        // Only the caller that claimed the flag saves an invalidated copy of the
                        // auth before refreshing. A null auth skips the save and is still passed
                        // to refreshAndRetry.
                        if (auth != null) {
                            authSession.saveAuth(Auth.invalidate(auth));
                        }
                        result = authSession.refreshAndRetry(authorizedRequest, auth);
                    }
                    return result;
                }
            
            }
        }
    
}
