package analytics.constants

import analytics.CombinedAnalyticsTracker
import analytics.TrackingListener
import analytics.pages2.ProductAreas
import app.analytics.LogLevel
import app.callbacks2.RepaymentType
import app.performance.PerformanceTracker
import com.eldarix.envelope_sdk.EnvelopeException

/**
 * Handles error reporting for EnvelopeException.
 *
 * ## Classification
 *
 * [EnvelopeException.InvalidConfigurationException] and [EnvelopeException.InvalidExperienceException]
 * are tracked as errors and reported to the [PerformanceTracker].
 *
 * [EnvelopeException.WebEnvelopeException] errors are inspected by message to decide:
 * - **Expected (WARNING)**: no message, a message matching the HTTP error pattern, or a message
 *   with a URL outside the repayment API.
 * - **Unexpected**: any other error, also reported to the [PerformanceTracker].
 */
class EnvelopeErrorHandler(
  private val repaymentType: RepaymentType,
  private val logger: CombinedAnalyticsTracker,
  private val errorSink: PerformanceTracker,
) : (EnvelopeException, Map<*, *>) -> Unit {

  override fun invoke(
    error: EnvelopeException,
    errorPair: Map<*, *>
  ) {
    val isProgrammerError = error is EnvelopeException.InvalidConfigurationException
      || error is EnvelopeException.InvalidExperienceException

    if (isProgrammerError) {
      with(TrackingListener.Defaults) {
        logger.trackEventWithAreaDefaults(
          event = if (repaymentType == RepaymentType.SinglePayment) {
            EnvelopeErrorEvent.ENVELOPE_SDK_ERROR_REPAYMENT_SINGLE_PAYMENT
          } else {
            EnvelopeErrorEvent.ENVELOPE_SDK_ERROR_REPAYMENT_AUTOPAY
          },
          area = ProductAreas.repayment,
          error = error,
          data = errorPair as Map<String, Any>,
        )
      }
      errorSink.trackResult(
        event = RepaymentMapper.strategyFor(repaymentType),
        trackingStatus = PerformanceTracker.TrackingStatus.Error(error),
      )
      return
    }

    // Web errors without a message, with an HTTP error pattern, or with a URL outside the
    // repayment API are treated as expected.
    val isHttpOrServerError = if (error is EnvelopeException.WebEnvelopeException) {
      val extractedMessage = if (error.message == "Web layer error: Error received") {
        errorPair["error_message"] as? String
      } else {
        error.message
      }

      val hasHttpErrorPattern =
        extractedMessage == null || RepaymentMapper.httpErrorPattern.containsMatchIn(
          extractedMessage
        ) || (extractedMessage.contains("https://")
          && !extractedMessage.contains("https://www.company.example/api/pf/repayment/"))

      hasHttpErrorPattern
    } else {
      false
    }

    if (isHttpOrServerError) {
      // HTTP and server errors: send with warning level instead of full error
      with(TrackingListener.Defaults) {
        logger.trackEventWithAreaDefaults(
          event = if (repaymentType == RepaymentType.SinglePayment) {
            EnvelopeErrorEvent.ENVELOPE_SDK_EXPECTED_ERROR_REPAYMENT_SINGLE_PAYMENT
          } else {
            EnvelopeErrorEvent.ENVELOPE_SDK_EXPECTED_ERROR_REPAYMENT_AUTOPAY
          },
          area = ProductAreas.repayment,
          error = error,
          data = errorPair as Map<String, Any>,
          logLevel = LogLevel.WARNING,
        )
      }
    } else {
      // Unexpected errors: full error level
      with(TrackingListener.Defaults) {
        logger.trackEventWithAreaDefaults(
          event = if (repaymentType == RepaymentType.SinglePayment) {
            EnvelopeErrorEvent.ENVELOPE_SDK_UNEXPECTED_ERROR_REPAYMENT_SINGLE_PAYMENT
          } else {
            EnvelopeErrorEvent.ENVELOPE_SDK_UNEXPECTED_ERROR_REPAYMENT_AUTOPAY
          },
          area = ProductAreas.repayment,
          error = error,
          data = errorPair as Map<String, Any>,
        )
      }
      errorSink.trackResult(
        event = RepaymentMapper.strategyFor(repaymentType),
        trackingStatus = PerformanceTracker.TrackingStatus.Error(error),
      )
    }
  }
}
