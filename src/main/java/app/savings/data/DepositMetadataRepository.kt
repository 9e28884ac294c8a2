package app.savings.data

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import io.reactivex.rxjava3.core.Single
import savings.gateway.SingleGateway

/**
 * Loads deposit metadata from the consumer savings API and returns a
 * [DepositWithdrawMetadata] envelope. Failure cases collapse to a [RuntimeException].
 */
class DepositMetadataRepository(
  private val api: ConsumerSavingsApiService,
) : SingleGateway<DepositWithdrawMetadata> {

  /**
   * Passes true where MobileMetadataRepository passes includeBanks. Through flatMap, the mapper's
   * error Single fails this load.
   */
  override fun load(): Single<DepositWithdrawMetadata> =
    api.getMetadataMobile(true).flatMap(DepositMetadataMapper)
}
