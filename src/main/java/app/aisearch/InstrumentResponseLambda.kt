/*
 * One (Any?) -> Unit object with two jobs chosen by branch. Branch 0 is a semantics block that
 * sets the node's text to the payload string. Any other branch treats the payload as the presenter
 * and routes an eligible-instruments ApiResult to its page.
 */
package app.aisearch

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import com.eldarix.savings.api.network.models.EligibleInstrumentsResponse
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.capture.toAnnotatedString

internal class InstrumentResponseLambda(
  val payload: Any,
  val branch: Int,
) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (branch) {
      0 -> {
      it as SemanticsPropertyReceiver
      it.text = (payload as String).toAnnotatedString()
    }
      else -> {
      val presenter = payload as SavingsSelectInstrumentPresenter
      // An ApiResult matching none of these three cases is ignored; every case casts loadingState
      // to the page.
      when (val resp = it as ApiResult<*, *>) {
        is ApiResult.SuccessResponse -> {
          (presenter.loadingState as SavingsSelectInstrumentPage).setupRecyclerView()
          // The recycler view is set up just before this, and body!! throws if a success carries
          // no body.
          val instruments = (resp.body!! as EligibleInstrumentsResponse).instruments
          (presenter.loadingState as SavingsSelectInstrumentPage).showInstruments(instruments)
        }
        is ApiResult.NetworkError ->
          (presenter.loadingState as SavingsSelectInstrumentPage).showNoInternetError(resp)
        is ApiResult.ServerErrorResponse ->
          (presenter.loadingState as SavingsSelectInstrumentPage).showError(resp as ApiResult.ServerErrorResponse<ErrorResponse>)
      }
    }
    }
  }
}
