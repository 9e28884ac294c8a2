/*
 * Scope callback that fills a Sentry scope before capture: a product area tag, a severity mapped
 * from the app log level, and two maps copied in as extras and tags.
 */
package app.factory

import app.analytics.LogLevel
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.SentryLevel

internal class ScopeEnricher(
  private val productArea: ProductArea?,
  private val level: LogLevel,
  private val tags: Map<String, Any?>,
  private val extras: Map<String, String>?
) : ScopeCallback {

  override fun run(scope: IScope) {
    productArea?.let { scope.setTag("productArea", it.id) }
    val sentryLevel = when (level) {
      LogLevel.DEBUG -> SentryLevel.DEBUG
      LogLevel.INFO -> SentryLevel.INFO
      LogLevel.WARNING -> SentryLevel.WARNING
      LogLevel.ERROR -> SentryLevel.ERROR
      // CRITICAL has no same-named Sentry level and maps to FATAL.
      LogLevel.CRITICAL -> SentryLevel.FATAL
    }
    scope.level = sentryLevel
    // Values are stringified, so a null value is stored as the text null.
    for ((key, value) in tags) {
      scope.setExtra(key, value.toString())
    }
    extras?.forEach { (key, value) -> scope.setTag(key, value) }
  }
}
