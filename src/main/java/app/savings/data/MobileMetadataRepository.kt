package app.savings.data

import app.network.result.ApiResult
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import com.eldarix.savings.v2.network.consumer_savings.ErrorResponse
import com.eldarix.savings.v2.network.consumer_savings.GetMetadataMobileResponse
import io.reactivex.rxjava3.core.Single

/**
 * Loads savings metadata from the consumer savings API and returns the raw [ApiResult].
 */
class MobileMetadataRepository(
  private val api: ConsumerSavingsApiService,
) : MetadataSource {

  /**
   * No mapping here, so callers must handle network errors and server error responses themselves.
   */
  override fun loadMetadata(includeBanks: Boolean): Single<ApiResult<GetMetadataMobileResponse, ErrorResponse>> =
    api.getMetadataMobile(includeBanks)
}
