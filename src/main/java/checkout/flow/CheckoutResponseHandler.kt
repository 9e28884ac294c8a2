/*
 * Turns the result of the start-checkout request into a single PfResult for the flow. A success
 * body is split by type: a split-pay decline goes back to the presenter, and an initiated checkout
 * stores its checkoutAri, sends two tracking events and then starts the identity flow. That
 * identity flow's exit is handled by an ExitResultHandler that holds the same response. Server
 * errors either become a warning message or go to handlePfError, and network errors go to
 * handleNetworkError. StartCheckoutFunction attaches this class with flatMap.
 */
package checkout.flow

import analytics.events5.AnalyticsEvent2.FIREBASE_CHECKOUT_START
import app.analytics.events2.AnalyticsEvents.userChangesStateCheckoutPfCreated as CHECKOUT_PF_CREATED
import app.checkout.CheckoutStringIds
import app.network.result.ApiResult
import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.PfEffect.MessageViewEffect
import com.eldarix.auth.network.api.request.IdentityPfContext
import com.eldarix.auth.network.api.request.IdentityPfScope
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.checkout.implementation.analytics.CheckoutPfCreatedMetadata
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.drarovex.network.response.PfErrorResponse
import com.eldarix.ui.widget.InfoMessageTextView.MessageType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class CheckoutResponseHandler(
    private val checkoutFlow: CheckoutPfPresenter,
) : Function<ApiResult<*, *>, Single<PfResult>> {

  override fun apply(response: ApiResult<*, *>): Single<PfResult> {
    return when (response) {
      is ApiResult.SuccessResponse -> {
        // The !! throws NullPointerException on a null body, and the cast throws
        // ClassCastException if the body is not a CheckoutPfResponse. Any body type besides the
        // two handled below reaches the else branch and throws.
        when (val body = response.body!! as CheckoutPfResponse) {
          is CheckoutPfResponse.SplitPayDeclined -> checkoutFlow.handleSplitPayDeclined(body)
          is CheckoutPfResponse.InitiatedAnywhere -> {
            // The presenter keeps checkoutAri as shared state. This handler and
            // EnvelopeRedirectHandler both write it before anything else uses the new value.
            val checkoutAri = body.data.checkoutAri
            checkoutFlow.checkoutAri = checkoutAri
            // The metadata reads origin with !!, so the presenter's origin must be set before this
            // point or this branch throws.
            checkoutFlow.trackingGateway.trackNamedAction(
                name = CHECKOUT_PF_CREATED,
                merchantAri = checkoutFlow.merchantAri,
                checkoutAri = checkoutAri,
                metadata = CheckoutPfCreatedMetadata(
                    origin = checkoutFlow.origin!!.name
                ),
            )
            // The start event carries the checkoutAri and a fixed "start" status.
            checkoutFlow.trackingGateway.logEventDefaults(
                event = FIREBASE_CHECKOUT_START,
                data = mapOf(
                    "checkout_ari" to checkoutAri,
                    "status" to "start",
                ),
            )

            // This is the same object as body. ExitResultHandler keeps it so that a successful
            // identity exit can continue with handleStepResponse on this response.
            val checkoutResponse = response.body!! as CheckoutPfResponse

            // The identity coordinator is launched in checkout scope and started in the
            // StartingFlow state, with a checkout context that carries checkoutAri. Whatever
            // startFlow returns becomes the result of this branch.
            checkoutFlow.identityPfCoordinatorFactory
                .launch(IdentityPfScope.checkout, ExitResultHandler(checkoutFlow, checkoutResponse))
                .startFlow(
                    IdentityPfContext.IdentityPfCheckoutContext(
                        IdentityPfContext.IdentityPfCheckoutContext.Data(checkoutAri = checkoutAri)
                    ),
                    PfFlowState.StartingFlow
                )
          }

          else -> throw IllegalStateException("Missing checkoutAri")
        }
      }

      is ApiResult.ServerErrorResponse -> {
        // The body may be null. The ?. call sends a null body, and any code other than
        // amount_greater_than_jaldelin, to handlePfError.
        val errorResponse = response.body as PfErrorResponse?
        if (errorResponse?.code() == PfErrorResponse.Code.amount_greater_than_jaldelin) {
          // An amount above jaldelin shows a warning instead of the generic error path. The server
          // message is preferred, with the local string as fallback.
          Single.just(
              MessageViewEffect(
                  body = errorResponse?.error?.message
                      ?: AffirmCopy.AffirmPlainText(checkoutFlow.stringGetter[CheckoutStringIds.split_pay_amount_exceeded]),
                  type = MessageType.WARNING
              )
          )
        } else {
          // Generics are erased at runtime, so this cast only narrows the type at compile time and
          // cannot fail here.
          @Suppress("UNCHECKED_CAST")
          checkoutFlow.handlePfError(response as ApiResult.ServerErrorResponse<PfErrorResponse>)
        }
      }

      is ApiResult.NetworkError -> checkoutFlow.handleNetworkError(response)
    }
  }
}
