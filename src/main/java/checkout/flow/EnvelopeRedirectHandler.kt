/*
 * Turns the response of the app-checkout creation request into navigation to the envelope checkout
 * page. On success, the redirect URL is parsed and its checkout_ari and public_api_key query
 * values are read. The checkoutAri is stored on the presenter, an init event is tracked, and the
 * query values are packed with fixed flags, the presenter and both listeners into
 * CheckoutEnvelopeData. That data is then appended as a CheckoutEnvelopePath. A server error first
 * reports its message to errorHandler and then defers to handlePfError.
 */
package checkout.flow

import analytics.events.EnvelopeCheckoutEvent
import android.net.Uri
import app.checkout.envelope.CheckoutEnvelopeData
import app.network.result.ApiResult
import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.PfEffect.NavigateEffect
import com.eldarix.checkout.analytics.EnvelopeCheckoutInitMetadata
import com.eldarix.checkout.api.network.response.CreateVcnAppCheckoutResponse
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePath
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import navigation3.NavigationMode

internal class EnvelopeRedirectHandler(
    private val checkoutFlow: CheckoutPfPresenter,
    private val flowListener: ResetStateAction,
    private val errorHandler: ErrorStateAction,
) : Function<ApiResult<*, *>, Single<PfResult>> {

  override fun apply(response: ApiResult<*, *>): Single<PfResult> {
    return when (response) {
      is ApiResult.SuccessResponse -> {
        val checkoutResponse = response.body as CreateVcnAppCheckoutResponse?
        val redirectUrl = checkoutResponse?.redirectUrl
        val uri = redirectUrl?.let { Uri.parse(it) }
        // A null body, a missing redirectUrl or an absent checkout_ari all reach the !! and throw
        // NullPointerException. For example, the query "checkout_ari=A1&public_api_key=K" gives
        // checkoutAri "A1".
        val checkoutAri = uri?.getQueryParameter("checkout_ari")!!
        checkoutFlow.checkoutAri = checkoutAri
        checkoutFlow.trackingGateway.trackNamedAction(
            name = EnvelopeCheckoutEvent.EnvelopeCheckoutInit.standardName,
            merchantAri = checkoutFlow.merchantAri,
            checkoutAri = checkoutAri,
            metadata = EnvelopeCheckoutInitMetadata(
                envelopeCheckoutOrigin = checkoutFlow.origin?.name
            )
        )

        // uri is known to be non-null here, because the previous line threw otherwise. A missing
        // public_api_key also throws at its !!.
        val params = mutableMapOf(
            Pair("public_api_key", uri.getQueryParameter("public_api_key")!!),
            Pair("checkout_ari", checkoutAri),
            Pair("hasEnvelopeNavDisabling", "true"),
            Pair("show_cancel", "true"),
            Pair("isAANative", "true"),
        )
        // flowListener is handed over as the success span and errorHandler as the error span, so
        // the envelope page reports back through the same objects.
        val envelopeData = CheckoutEnvelopeData(
            queryParams = params,
            checkoutPfCoordinator = checkoutFlow,
            performanceSpanSuccess = flowListener,
            performanceSpanError = errorHandler
        )
        val path = CheckoutEnvelopePath(envelopeData)
        // APPEND pushes the envelope page onto the current navigation history.
        Single.just(NavigateEffect(path, NavigationMode.APPEND))
      }

      is ApiResult.ServerErrorResponse -> {
        // errorHandler gets the message's toString(), or the literal "null" when the body or
        // message is absent. The result of handlePfError is what this branch returns.
        val errorResponse = response.body as PfErrorResponse?
        errorHandler(errorResponse?.error?.message?.toString() ?: "null")
        @Suppress("UNCHECKED_CAST")
        checkoutFlow.handlePfError(response as ApiResult.ServerErrorResponse<PfErrorResponse>)
      }

      is ApiResult.NetworkError -> checkoutFlow.handleNetworkError(response)
    }
  }
}
