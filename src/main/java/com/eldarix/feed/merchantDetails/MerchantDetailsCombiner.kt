/*
 * Bundles a merchant details result, credit info and rewards state into one PageData, in the shape
 * of RxJava's Function3, so it can be passed to operators that merge three sources.
 */
package com.eldarix.feed.merchantDetails

import app.network.result.ApiResult
import app.incentives.actions.RewardsState
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Function3

internal object MerchantDetailsCombiner :
  Function3<ApiResult<*, *>, FinancialCreditInfoResponse,
      RewardsState,
      MerchantDetailsPresenter.PageData> {
  override fun apply(
    merchantDetailResponse: ApiResult<*, *>,
    creditInfoResponse: FinancialCreditInfoResponse,
    rewardsStatus: RewardsState
  ): MerchantDetailsPresenter.PageData =
    MerchantDetailsPresenter.PageData(merchantDetailResponse, creditInfoResponse, rewardsStatus)
}
