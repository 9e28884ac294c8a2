/*
 * Two-argument callback that picks its work by kind. For kind 1 it filters an envelope exception
 * and, if the exception passes, shows its message through the presenter and records an analytics
 * event. For any other kind it sends a metadata action and label to an event sink as a screen
 * event. The type expected of target depends on kind, and a mismatch throws ClassCastException at
 * the cast.
 */
package app.checkout.ui

import analytics.events.EnvelopeCheckoutEvent
import app.account.metadata.MetadataActions
import app.analytics.events2.AnalyticsEvents
import app.checkout.envelope.WebViewErrorCode
import app.di.EnvelopeExceptionMapper
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePresenter
import com.eldarix.envelope_sdk.EnvelopeException
import dispatch.EventSink
import events.ScreenEvent

/**
 * Two-argument callback; [kind] selects between the envelope error handler (1)
 * and the metadata action handler (any other value).
 */
class EnvelopeErrorHandler(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : (Any?, Any?) -> Any {

  /**
   * Every branch ends by returning Unit; the Any return type only satisfies the function type.
   */
  override fun invoke(first: Any?, second: Any?): Any {
    when (kind) {
      1 -> {
        val exception = first as EnvelopeException
        @Suppress("UNCHECKED_CAST")
        val errorData = second as Map<String, Any?>
        val exceptionStr = exception.toString()
        // This stays null unless the filtering below passes, and that gates both the message and
        // the event.
        var trackedException: EnvelopeException? = null
        // Only errors from the service host that are neither CDN nor known web view errors are reported
        if (!exceptionStr.contains("cdn1") && exceptionStr.contains("service.example")) {
          // The check is a substring match of each WebViewErrorCode's toString against the
          // exception text, and a single match stops reporting.
          if (!WebViewErrorCode.entries.any { exceptionStr.contains(it.toString()) }) {
            trackedException = exception
          }
        }

        if (trackedException != null) {
          val presenter = target as CheckoutEnvelopePresenter
          presenter.envelopeData.onErrorMessage.invoke(exception.message)
          presenter.trackingGateway.trackEvent(
            EnvelopeCheckoutEvent.EnvelopeCheckoutError,
            AnalyticsEvents.checkoutArea,
            EnvelopeExceptionMapper.toErrorMetadata(trackedException),
            errorData = errorData
          )
        }
      }
      else -> {
        val action = first as MetadataActions.Action
        // The cast to String? accepts a null label.
        val label = second as String?
        (target as EventSink).send(ScreenEvent.Metadata.ActionTaken(action, label))
      }
    }
    return Unit
  }
}
