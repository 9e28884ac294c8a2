/*
 * Pairs an InstallmentInfo with an ApiResult of any type parameters, in argument order, as an
 * RxJava BiFunction.
 */
package aisearch

import app.network.result.ApiResult
import com.eldarix.guarantee.api.models.InstallmentInfo
import io.reactivex.rxjava3.functions.BiFunction

/**
 * A stateless singleton, so one instance can serve every call.
 */
object CreditDetailsPairer : BiFunction<InstallmentInfo, ApiResult<*, *>, Pair<InstallmentInfo, ApiResult<*, *>>> {
   override fun apply(creditInfo: InstallmentInfo, merchantDetailsResponse: ApiResult<*, *>): Pair<InstallmentInfo, ApiResult<*, *>> {
      return Pair(creditInfo, merchantDetailsResponse)
   }
}
