/*
 * Handles a disclosure API result. On success, it converts the disclosure value into display text
 * and writes it into the view model's state. Every other result kind leaves the state as it was.
 */
package aisearch

import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.toAffirmMark
import com.eldarix.copy.kotlin.network.response.toAffirmPlainText
import com.eldarix.search.implementation.aisearch.AiSearchViewModel as AiSearchPresenter
import com.eldarix.shopping.aisearch.network.generated.DisclosureResult
import io.reactivex.rxjava3.functions.Consumer

internal class DisclosureResponseConsumer<T>(
  private val viewModel: AiSearchPresenter
) : Consumer<ApiResult<DisclosureResult, *>> {
  override fun accept(disclosureResultApiResult: ApiResult<DisclosureResult, *>) {
    when (disclosureResultApiResult) {
      is ApiResult.SuccessResponse -> {
        // The format "affirmplaintext" selects the plain-text converter. Any other format,
        // including null, uses the mark converter. A null value gives null disclosures.
        val disclosures = if (disclosureResultApiResult.body!!.disclosures.format == "affirmplaintext") {
          disclosureResultApiResult.body!!.disclosures.value?.toAffirmPlainText()
        } else {
          disclosureResultApiResult.body!!.disclosures.value?.toAffirmMark()
        }
        val updatedState =
          viewModel.state.value.copy(disclosures = disclosures)
        viewModel.state.value = updatedState
      }
      else -> { }
    }
  }
}
