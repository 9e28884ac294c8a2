/*
 * Models the two outcomes of loading bottom sheet data: spend amounts with currency and merchant
 * name, or the failed API result. Each overrides toString with a label, DataAvailable or
 * DataLoadError, that differs from its class name.
 */
package app.shop.content

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

sealed class BottomSheetData {
  data class AvailableSpend(
    val totalSpendAmount: Int,
    val unloadEligibleAmount: Int,
    val originalLoanAmount: Int,
    val currencyCode: String,
    val merchantName: String,
  ) : BottomSheetData() {
    override fun toString(): String =
      "DataAvailable(totalSpendAmount=$totalSpendAmount, unloadEligibleAmount=$unloadEligibleAmount, " +
        "originalLoanAmount=$originalLoanAmount, currencyCode=$currencyCode, merchantName=$merchantName)"
  }

  data class LoadFailed(val errorResponse: ApiResult<Void, ErrorResponse>) : BottomSheetData() {
    override fun toString(): String = "DataLoadError(errorResponse=$errorResponse)"
  }
}
