/*
 * A function object whose branch picks its job. Branch 0 replaces a Modifier's semantics with the
 * payload string as text via InstrumentResponseLambda branch 0. Any other branch stores a webhook
 * URL response on the presenter or shows the page's network or server error.
 */
package app.aisearch

import com.eldarix.network.response.ErrorResponse
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.eldarix.savings.api.network.models.PlaidWebhookUrlResponse
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import app.network.result.ApiResult

class ResponseHandlerLambda(
  val payload: Any,
  val branch: Int,
) : (Any?) -> Any? {
  override fun invoke(it: Any?): Any? {
    when (branch) {
      0 -> {
      it as Modifier
      // clearAndSetSemantics drops the semantics of child nodes, so accessibility services see
      // only this text.
      return it.clearAndSetSemantics(InstrumentResponseLambda(payload as String, 0))
    }
      else -> {
      val presenter = payload as SavingsSelectInstrumentPresenter
      when (val resp = it as ApiResult<*, *>) {
        is ApiResult.SuccessResponse -> presenter.webhookUrlResponse =
          resp.body!! as PlaidWebhookUrlResponse
        is ApiResult.NetworkError ->
          (presenter.loadingState as SavingsSelectInstrumentPage).showNoInternetError(resp)
        is ApiResult.ServerErrorResponse ->
          (presenter.loadingState as SavingsSelectInstrumentPage).showError(resp as ApiResult.ServerErrorResponse<ErrorResponse>)
      }
      // This branch returns Unit; only branch 0 returns a value, the new Modifier.
      return Unit
    }
    }
  }
}
