/*
 * Maps each LoanPathFactory request to a concrete path object by passing the given ids and card
 * type through as constructor arguments. The three repayment methods all build a RepaymentPath.
 * They differ only in the repayment context and in whether a loan id is set as the charge ari.
 */
package app.loans.ui3

import app.callbacks2.RepaymentType
import loans.paths.LoanPathFactory

import com.eldarix.loans.implementation.LoanVerificationPath
import com.eldarix.loans.implementation.LoansUnloadVcnPath
import com.eldarix.loans.implementation.RefundMatchingPath
import com.eldarix.loans.implementation.RepaymentPath
import com.eldarix.loans.implementation.details.LoanDetailPath
import com.eldarix.loans.implementation.details.LoanGiftCardPath
import com.eldarix.loans.implementation.details.MciLoanBarcodePathImpl
import com.eldarix.loans.network.api.response.MciLoanSummary

/**
 * Creates the paths of the loans screens.
 */
class LoanPathFactoryImpl : LoanPathFactory {

  /**
   * The position becomes the detail screen's default page, and the loan id becomes its loan ari.
   */
  override fun loanDetail(position: Int, loanId: String) =
    LoanDetailPath(loanAri = loanId, defaultPage = position)

  /**
   * A single payment for one loan.
   */
  override fun repayment(loanId: String, cardType: String?) =
    RepaymentPath(repaymentContext = RepaymentType.SinglePayment, chargeAri = loanId, skipTo = cardType)

  /**
   * Uses the bulk autopay context with no charge ari, so no single loan is targeted.
   */
  override fun repaymentFor(cardType: String?) =
    RepaymentPath(repaymentContext = RepaymentType.BulkAutopay, chargeAri = null, skipTo = cardType)

  /**
   * Builds the same path as repayment, but in the Autopay context.
   */
  override fun repaymentRoute(loanId: String, cardType: String?) =
    RepaymentPath(repaymentContext = RepaymentType.Autopay, chargeAri = loanId, skipTo = cardType)

  /**
   * Returns the LoanVerificationPath object itself, so nothing new is built on each call.
   */
  override fun loanVerification() = LoanVerificationPath

  override fun loanBarcode(merchantName: String, chargeAri: String, mciAri: String) =
    MciLoanBarcodePathImpl(merchantName, chargeAri, mciAri)

  override fun refundMatching(transactionAri: String?) =
    RefundMatchingPath(transactionAri = transactionAri)

  /**
   * Like loanVerification, returns the same LoansUnloadVcnPath object on every call.
   */
  override fun unloadVcn() = LoansUnloadVcnPath

  override fun giftCard(mciLoanSummary: MciLoanSummary) = LoanGiftCardPath(mciLoanSummary)
}
