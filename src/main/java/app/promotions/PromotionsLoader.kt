/*
 * Fetches promotions for a page context and turns the gateway's result into a PromotionsState.
 * Preloaded promotions are reused without a network call. The shared dataMapper is also read by
 * the landing page mapper.
 */
package app.promotions

import com.eldarix.promotions.network.ContainerType
import com.eldarix.promotions.network.PromotionsDataMapper
import com.eldarix.promotions.network.PromotionsPlatformGateway

import app.credit.CreditInfoRepository
import app.landing.service.PromotionContext
import app.network.result.ApiResult
import promotions.PromotionsState
import text.toSnakeCase

import io.reactivex.rxjava3.core.Single

class PromotionsLoader(val promotionsPlatformGateway: PromotionsPlatformGateway, val fetchFinancialCreditInfoUseCase: CreditInfoRepository, val dataMapper: PromotionsDataMapper) {
  fun getPromotions(promotionContext: PromotionContext): Single<PromotionsState> {
    // A preloaded Loaded state is returned as it is. Otherwise the container type is matched by
    // comparing each entry's name with the context's type name in snake case, and first throws if
    // nothing matches. A success with a null body throws inside flatMap, which makes the Single
    // fail. Network and server errors become PromotionsState.Error, and creditInfo starts out
    // null.
    return (promotionContext.preloadedPromotions as? PromotionsState.Loaded)?.let { loadedPromotionsState -> Single.just<PromotionsState>(loadedPromotionsState) }
      ?: promotionsPlatformGateway.getPromotionsV3(
          promotionContext.pageName,
          promotionContext.sequence,
          ContainerType.entries.first { it.name == promotionContext.containerType.name.toSnakeCase() },
          promotionContext.merchantAri,
        )
        .flatMap { getPromotionsNetworkResponse ->
          when (getPromotionsNetworkResponse) {
            is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> Single.just(PromotionsState.Error)
            is ApiResult.SuccessResponse -> Single.just(
              PromotionsState.Loaded(dataMapper.mapToDataModel(requireNotNull(getPromotionsNetworkResponse.body), promotionContext), null),
            )
          }
        }
  }
}
