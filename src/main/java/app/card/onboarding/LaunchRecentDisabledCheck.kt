/*
 * Wraps one gateway request for the recent Pay Now disabled state in a Deferred that the caller
 * awaits.
 */
package app.card.onboarding

import app.network.result.ApiResult
import app.ui.ErrorHost.ErrorDialogHelper
import com.eldarix.pelvofen.api.network.user.PayNowDisabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await

// Starts loading the recent Pay Now disabled state on the IO dispatcher; errors are shown and give null
public class LaunchRecentDisabledCheck(
    private val owner: CardTabFenviRixController,
    private val requestId: String,
) {

    fun invoke(scope: CoroutineScope): Deferred<PayNowDisabled?> {
        return scope.async(owner.ioDispatcher) {
            // The gateway returns an Rx source, and the rx3 await suspends on it inside the IO
            // coroutine.
            val response = owner.pelvoFenUserGateway.getRecentPayNowDisabledResponse(requestId).await()
            // The success body is asserted non-null, so a null body throws inside the Deferred and
            // reaches whoever awaits it.
            when (response) {
                is ApiResult.SuccessResponse -> response.body!!
                is ApiResult.NetworkError -> { ErrorDialogHelper.showNoInternetError(owner.page, response); null }
                is ApiResult.ServerErrorResponse -> { ErrorDialogHelper.showError(owner.page, response); null }
            }
        }
    }
}
