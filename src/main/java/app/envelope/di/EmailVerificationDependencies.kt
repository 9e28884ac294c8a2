/*
 * Holds the analytics, envelope, locale and JSON services that email verification needs.
 */
package app.envelope.di

import analytics.CombinedAnalyticsTracker
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import io.reactivex.rxjava3.disposables.CompositeDisposable

class EmailVerificationDependencies (
  val trackingGateway: CombinedAnalyticsTracker,
  val envelope: Envelope,
  val localeResolver: LocaleProvider,
  val jsonToPojoSerializer: JsonConverter
) {

  /**
   * A new container for each dependencies object, so Rx subscriptions added here can be disposed
   * together.
   */
  val disposables = CompositeDisposable()
}
