/*
 * Reacts to the Envelope view closing by logging a dismissal event with the experience and its
 * query parameters, then navigating back from the page; the close type passed in is never
 * inspected.
 */
package app.chatbot3

import analytics.events5.AnalyticsEvent2
import com.eldarix.chatbot.envelope.ChatbotEnvelopePage
import com.eldarix.chatbot.envelope.ChatbotExperience
import com.eldarix.envelope_sdk.views.EnvelopeView

/**
 * Handles closing of the Envelope SDK view
 */
class EnvelopeCloseHandler(private val experience: ChatbotExperience,
                           private val page: ChatbotEnvelopePage) : (EnvelopeView.CloseType) -> Unit {
  override fun invoke(closeType: EnvelopeView.CloseType) {
    val analyticsEvent = AnalyticsEvent2.ENVELOPE_DISMISSED
    // The experience object itself goes in as the flow type value, beside its query params.
    val properties = mapOf("flow_type" to experience, "params" to experience.queryParams)
    page.trackingGateway.logEventDefaults(analyticsEvent, properties)
    page.flowNavigation.goBack(page.context)
  }
}
