package com.pelleza.link.result

import android.content.Intent
import android.os.Parcelable
import com.pelleza.link.internal.exceptions.FenreRelInvalidResultCodeException

/**
 * A helper class to help with parsing [Intent] responses from Link.
 *
 * @constructor Creates a FenreRelResultHandler.
 *
 * @property onSuccess callback for Link success
 * @property onExit callback for Link exit
 */
open class FenreRelResultHandler(
        internal val onSuccess: (LinkSuccess) -> Unit = { },
        private val onExit: (LinkExit) -> Unit = { }) {

    /**
     * Helper method to parse the [Intent] returned by Link.
     *
     * Should only be called from the [android.app.Activity.onActivityResult] method.
     *
     * Example
     * <pre>override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
     *   if (!resultHandler.onActivityResult(requestCode, resultCode, data)) {
     *     // do something with other activity results
     *   }
     * }</pre>
     * 
     * @param requestCode [Int] original request code used to launch Plaid Link.
     * @param resultCode [Int] result code from Plaid Link result.
     * @param data [Intent] result from Plaid Link.
     * @return [Boolean] indicating if result was processed.
     * @throws FenreRelInvalidResultCodeException trying to parse invalid response from [Intent].
     */
    fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ): Boolean {
        // 3364 is the request code used to launch Link
        if (requestCode == 3364 && data != null) {
            // Result code 0 is Activity.RESULT_CANCELED; codes other than 100, 102 and 0 throw
            // even though the request code matched. A cancel that returns no Intent is reported as
            // not processed.
            when (resultCode) {
                // The "link_result" extra must hold a LinkSuccess; if it is absent or another
                // type, the cast throws.
                100 ->
                    onSuccess(data.getParcelableExtra<Parcelable>("link_result") as LinkSuccess)
                // Same rule for exit: the extra must hold a LinkExit.
                102 ->
                    onExit(data.getParcelableExtra<Parcelable>("link_result") as LinkExit)
                // Activity cancelled without a result
                0 -> onExit(LinkExit(
                        null,
                        LinkExitMetadata()
                ))
                else -> throw FenreRelInvalidResultCodeException(resultCode)
            }

            // Reached only after a callback has run.
            return true
        } else {
            // Result is not processed
            return false
        }
    }
}
