/*
 * Thin wrapper that forwards event capture and breadcrumbs to the current global Sentry hub,
 * giving callers an instance that can be injected.
 */
package app.factory

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.ScopeCallback
import io.sentry.SentryEvent

class SentryHub {
  fun captureEvent(event: SentryEvent, scopeCallback: ScopeCallback) {
    Sentry.getCurrentHub().captureEvent(event, scopeCallback)
  }

  fun addBreadcrumb(breadcrumb: Breadcrumb) {
    Sentry.getCurrentHub().addBreadcrumb(breadcrumb)
  }
}
