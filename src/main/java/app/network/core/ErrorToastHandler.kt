/*
 * Shows a long toast for a failure and logs it as a user error event, unless an ApiServerError in
 * the cause chain carries HTTP 401. The toast text is the server's own error message when it is
 * non-empty; otherwise it is a string resource chosen by exception type. handle and showError only
 * call handleError, report only forwards to crash tracking, and getMessage reads the server
 * message alone.
 */
package app.network.core

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import android.app.Application
import android.widget.Toast
import app.analytics.LogLevel
import app.network.result.ErrorMessageIds
import com.eldarix.network.response.ApiServerError
import exceptions.findCause
import java.net.UnknownHostException
import java.util.HashMap

class ErrorToastHandler(val trackingGateway: CombinedAnalyticsTracker, val application: Application) {
    fun handleError(e: Throwable?): Boolean {
        // A null error or a 401 returns false and shows nothing. With no ApiServerError among the
        // causes, the code is null, which is not 401, so the error is shown.
        if (e != null && (findCause(ApiServerError::class.java, e) as ApiServerError?)?.response?.raw()?.code != 401) {
            val r = (findCause(ApiServerError::class.java, e) as ApiServerError?)?.errorReponse
            var errorMessage = r?.message
            val res: Int

            if (errorMessage?.isNotEmpty() == true) {
                res = -1
            } else {
                // Only the top-level exception is checked, so a wrapped UnknownHostException gets
                // the unknown-error message.
                when (e) {
                    is UnknownHostException -> {
                        res = ErrorMessageIds.no_internet_error_message
                        errorMessage = "Please check your Internet connection."
                    }
                    else -> {
                        res = ErrorMessageIds.unknown_error_message
                        errorMessage = "An unknown error has occurred"
                    }
                }
            }

            // -1 keeps the server message as is. Otherwise the literal set above is replaced by
            // the resource string.
            errorMessage = if (res != -1) application.getString(res) else errorMessage

            Toast.makeText(application, errorMessage, Toast.LENGTH_LONG).show()
            val sendData: HashMap<String, Any> = HashMap()
            sendData.put("message_type", "toast")
            sendData.put("message", errorMessage ?: "")
            trackingGateway.trackEventWithArea(AnalyticsEvent2.USER_ERROR_PRESENTED, AnalyticsPages.platformArea, e, null, sendData, logLevel = LogLevel.DEBUG)

            return true
        }

        return false
    }

    /** Shows the error as [handleError] does, for callers that don't need its result. */
    fun handle(e: Throwable?) {
        handleError(e)
    }

    fun showError(e: Throwable?) {
        handleError(e)
    }

    /** Hands the error to the trackers' error reporting only; the user is shown nothing. */
    fun report(e: Throwable) = trackingGateway.trackCrash(e)

    companion object {
        /** The server's own message for the error, if an ApiServerError in its causes has one. */
        @JvmStatic
        fun getMessage(e: Throwable): String? =
            (findCause(ApiServerError::class.java, e) as ApiServerError?)?.errorReponse?.message?.takeIf { it.isNotEmpty() }
    }
}
