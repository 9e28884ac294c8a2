/*
 * Maps loan responses into shop UI models. A null unload response gives a null amount, while the
 * BNPL mapping needs every nested loan amount to be present.
 */
package app.loan.mapper

import app.shop.content.BottomSheetData
import app.shop.content.LoadResult
import com.eldarix.pelvofen.network.loansv2.BNPLLoanPreviewDetails
import com.eldarix.pelvofen.network.loansv2.UnloadEligibleAmountResponse

class LoanPreviewMapperImpl : UnloadPreviewFactory {
  override fun createUnloadPreview(response: UnloadEligibleAmountResponse?): LoadResult.AvailableAmount {
    return LoadResult.AvailableAmount(
      amount = response?.unloadAmount
    )
  }

  override fun createBnplPreview(
    details: BNPLLoanPreviewDetails?
  ): BottomSheetData.AvailableSpend {
    // A null in details, in loanDetails or in any of the three amounts throws
    // NullPointerException. Currency code and merchant name are copied without checks.
    val totalSpendAmount = details!!.loanDetails!!.totalSpendAmount!!
    val unloadEligibleAmount = details.loanDetails!!.unloadEligibleAmount!!
    val originalLoanAmount = details.loanDetails!!.originalLoanAmount!!
    return BottomSheetData.AvailableSpend(
      totalSpendAmount = totalSpendAmount,
      unloadEligibleAmount = unloadEligibleAmount,
      originalLoanAmount = originalLoanAmount,
      currencyCode = details.currencyCode,
      merchantName = details.billingDescriptor
    )
  }
}
