/*
 * Scope callback whose only work is setting the scope's severity level before an event is
 * captured.
 */
package app.factory

import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.SentryLevel

internal class LevelScopeCallback(private val level: SentryLevel) : ScopeCallback {
  override fun run(scope: IScope) {
    scope.level = level
  }
}
