package apierrors

import logging.Log

/**
 * Takes the errors of API calls that nothing else handles and logs them.
 */
class ErrorReporter {
    fun handle(throwable: Throwable) {
        Log.error(throwable)
    }
}
