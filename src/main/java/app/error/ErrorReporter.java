/*
 * Logs every reported throwable. When the throwable is an ApiException with a non-null cause, it
 * also emits that cause on errorSubject for subscribers.
 */
package app.error;

import com.prireto.jaguar.api.error.ApiErrorCause;

import error.ApiException;
import injection.Injectable;
import io.reactivex.subjects.b_2;
import log.AppLogger;

@Injectable
public final class ErrorReporter {
    // Emits the cause of every reported API error.
    public final b_2<ApiErrorCause> errorSubject = new b_2<>();

    public final void reportError(String str, Throwable th) {
        ApiException apiException;
        // Logging happens first and unconditionally, so non-API errors and ApiExceptions without a
        // cause are still recorded but never reach the subject.
        AppLogger.instance.error(th, str);
        ApiErrorCause apiErrorCause = null;
        if (!(th instanceof ApiException)) {
            apiException = null;
        } else {
            apiException = (ApiException) th;
        }
        if (apiException != null) {
            apiErrorCause = apiException.cause;
        }
        if (apiErrorCause != null) {
            this.errorSubject.onNext(apiErrorCause);
        }
    }
}
