/*
 * Holds the dependencies and shared state of the chatbot envelope screen: the page, which must be
 * assigned before any handler reads it, an RxJava subscription container, and the request code for
 * chatbot activity results.
 */
package com.eldarix.chatbot.envelope

import analytics.CombinedAnalyticsTracker
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.rx.subjects.EventRelay
import com.eldarix.envelope_sdk.Envelope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import permissions.ActivityResult

class ChatbotEnvelopeController(
  val trackingGateway: CombinedAnalyticsTracker,
  val envelope: Envelope,
  val jsonToPojoSerializer: JsonConverter,
  val localeResolver: LocaleProvider,
  val activityResultEventBus: EventRelay<ActivityResult>
) {
  lateinit var page: ChatbotEnvelopePage

  val disposables = CompositeDisposable()

  companion object {
    const val CHATBOT_REQUEST_CODE = 7777
  }
}
