/*
 * Lists the envelope error event names in three severities for each of two repayment flows. Each
 * name has a fixed snake_case standardName exposed through StandardNamed.
 */
package analytics.constants

import analytics.events5.StandardNamed

/**
 * Analytics event names for envelope errors.
 */
enum class EnvelopeErrorEvent(override val standardName: String) : StandardNamed {
  // Repayment Single Payment errors
  ENVELOPE_SDK_ERROR_REPAYMENT_SINGLE_PAYMENT(
    standardName = "envelope_sdk_error_repayment_single_payment",
  ),
  /**
   * EnvelopeErrorHandler uses the plain variant for configuration and experience exceptions. It
   * uses the expected and unexpected variants to split web errors by how their message is
   * classified.
   */
  ENVELOPE_SDK_EXPECTED_ERROR_REPAYMENT_SINGLE_PAYMENT(
    standardName = "envelope_sdk_expected_error_repayment_single_payment",
  ),
  ENVELOPE_SDK_UNEXPECTED_ERROR_REPAYMENT_SINGLE_PAYMENT(
    standardName = "envelope_sdk_unexpected_error_repayment_single_payment",
  ),

  // Repayment Autopay errors
  ENVELOPE_SDK_ERROR_REPAYMENT_AUTOPAY(
    standardName = "envelope_sdk_error_repayment_autopay",
  ),
  ENVELOPE_SDK_EXPECTED_ERROR_REPAYMENT_AUTOPAY(
    standardName = "envelope_sdk_expected_error_repayment_autopay",
  ),
  ENVELOPE_SDK_UNEXPECTED_ERROR_REPAYMENT_AUTOPAY(
    standardName = "envelope_sdk_unexpected_error_repayment_autopay",
  ),
}
