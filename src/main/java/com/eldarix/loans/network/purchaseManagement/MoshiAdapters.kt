/*
 * Builds the list of Moshi adapter factories for this package, holding one polymorphic factory for
 * Action. That factory picks a concrete Action subtype from the string in each object's name key,
 * and writes that label back when encoding. A fresh list is built on every call.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.JsonAdapter

fun moshiAdapters(): List<JsonAdapter.Factory> {
  val newFactoriesList = mutableListOf<JsonAdapter.Factory>()
  // Each label maps to one subtype, so {"name":"MERCHANT_DISPUTE","data":{...}} decodes as
  // MerchantDispute. No default subtype is set, so an unknown or missing name makes decoding throw
  // JsonDataException. A repeated label makes withSubtype throw IllegalArgumentException while
  // this list is built.
  newFactoriesList += PolymorphicJsonAdapterFactory.of(Action::class.java, "name").withSubtype(DialogAction::class.java, "DIALOG")
      .withSubtype(CloseDialogAction::class.java, "CLOSE_DIALOG")
      .withSubtype(LoanDetailsNavigation::class.java, "LOAN_DETAILS_NAVIGATION")
      .withSubtype(MCIMakeReturnNavigation::class.java, "MCI_MAKE_RETURN_NAVIGATION")
      .withSubtype(MCIBarcodeNavigation::class.java, "MCI_BARCODE_NAVIGATION")
      .withSubtype(MCIProcessingNavigation::class.java, "MCI_PROCESSING_NAVIGATION")
      .withSubtype(CancelFuturePayAction::class.java, "CANCEL_FUTURE_PAY_ACTION")
      .withSubtype(OpenCancelFuturePayDialog::class.java, "OPEN_CANCEL_FUTURE_PAY_DIALOG")
      .withSubtype(ShowReturnFaq::class.java, "SHOW_RETURN_FAQ")
      .withSubtype(CancelVirtualCard::class.java, "VCN_CANCEL")
      .withSubtype(RefundVirtualCard::class.java, "VCN_REFUND")
      .withSubtype(VirtualCardReturn::class.java, "VCN_RETURN")
      .withSubtype(DownloadLoanVerificationDoc::class.java, "DOWNLOAD_LOAN_VERIFICATION")
      .withSubtype(OpenUrl::class.java, "OPEN_URL")
      .withSubtype(OpenBpp::class.java, "OPEN_BPP")
      .withSubtype(ReturnNavigation::class.java, "RETURN_NAVIGATION")
      .withSubtype(CancellationException::class.java, "CANCELLATION_EXCEPTION")
      .withSubtype(MerchantDispute::class.java, "MERCHANT_DISPUTE")
      .withSubtype(AutopayAction::class.java, "AUTOPAY")
      .withSubtype(Payment::class.java, "PAYMENT")
      .withSubtype(OpenBulkAutopay::class.java, "OPEN_BULK_AUTOPAY")
      .withSubtype(ACHIncentive::class.java, "ACH_INCENTIVE")
      .withSubtype(UploadEvidenceNavigation::class.java, "UPLOAD_EVIDENCE_NAVIGATION")
      .withSubtype(OpenRefundMatch::class.java, "OPEN_REFUND_MATCH")

  return newFactoriesList
}
