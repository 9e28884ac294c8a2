/*
 * Fetches upsell copy from the copies API and turns the result into a DataState for ConfigSource
 * callers. getConfig maps each ApiResult through a stateless mapper object. Network and server
 * errors become DataLoadError, while a success body becomes AffirmMoneyUpsellCopies wrapped in
 * DataAvailable.
 */
package copies

import affirm.state.AffirmMoneyUpsellCopies
import affirm.state.AffirmMoneyUpsellResponseDescriptionItem
import affirm.state.DataState
import alerts.ConfigSource
import com.eldarix.pelvofen.network.copies.AffirmMoneyUpsellResponse
import com.eldarix.pelvofen.network.copies.CopiesApiService
import com.eldarix.pelvofen.network.copies.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.network.result.ApiResult

class AffirmMoneyUpsellRepository(
  private val copiesApiService: CopiesApiService,
) : ConfigSource {
  override fun getConfig(): Single<DataState> =
    copiesApiService.getAffirmMoneyUpsell().map(AffirmMoneyUpsellMapper)

  private object AffirmMoneyUpsellMapper :
    Function<
        ApiResult<AffirmMoneyUpsellResponse, ErrorResponse>,
        DataState,
    > {

    override fun apply(
      result: ApiResult<AffirmMoneyUpsellResponse, ErrorResponse>,
    ): DataState = when (result) {
      is ApiResult.NetworkError -> DataState.DataLoadError
      is ApiResult.SuccessResponse ->
        checkNotNull(result.body) { "empty body in response" }
          .toCopies()
          .let(DataState::DataAvailable)
      is ApiResult.ServerErrorResponse -> DataState.DataLoadError
    }
  }
}

/**
 * Passes the fields on in constructor order, rebuilds each description item one by one, keeps the
 * disclaimer lists unchanged and reduces linkAccountCta to its message.
 */
private fun AffirmMoneyUpsellResponse.toCopies(): AffirmMoneyUpsellCopies =
  AffirmMoneyUpsellCopies(
    title,
    description,
    headerImageUrl,
    descriptionItems.map { item ->
      AffirmMoneyUpsellResponseDescriptionItem(item.icon, item.title, item.description)
    },
    disclaimerItems,
    disclaimerItemsV2,
    linkAccountCta.message,
  )
