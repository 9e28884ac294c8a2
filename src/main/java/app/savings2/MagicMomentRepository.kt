/*
 * Fetches the direct-deposit magic moment from the V2 endpoint and reduces the ApiResult to an
 * Optional. A non-success result, an unavailable flag and a missing payload each give empty.
 * Otherwise the nested magicMoment is returned as the older response type.
 */
package app.savings2

import app.network.result.ApiResult
import com.eldarix.savings.v2.network.direct_deposit.GetDirectDepositMagicMomentResponse
import com.eldarix.savings.v2.network.direct_deposit.GetDirectDepositMagicMomentV2Response
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

public class MagicMomentRepository(
  val apiService: SavingDirectDepositApiService
) : MagicMomentSource {
  override fun getDirectDepositMagicMoment(): Single<Optional<GetDirectDepositMagicMomentResponse>> {
    return apiService.getDirectDepositMagicMomentV2().map(MagicMomentMapper)
  }

  object MagicMomentMapper : Function<ApiResult<*, *>, Optional<GetDirectDepositMagicMomentResponse>> {
        override fun apply(result: ApiResult<*, *>): Optional<GetDirectDepositMagicMomentResponse> {
            if (result !is ApiResult.SuccessResponse<*>) {
                return Optional.empty()
            }
            // This line requires a non-null body of the V2 type, or it throws, and the Single then
            // reports an error.
            val response = result.body!! as GetDirectDepositMagicMomentV2Response
            val magicMoment = response.magicMoment
            // A present magicMoment still yields empty when magicMomentAvailable is false.
            return if (response.magicMomentAvailable && magicMoment != null) Optional.of<GetDirectDepositMagicMomentResponse>(magicMoment) else Optional.empty()
        }
    }
}
