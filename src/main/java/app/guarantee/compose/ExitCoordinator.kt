/*
 * Holds the home path provider, analytics tracker and clock shared by the exit handlers. As a
 * JaldelinScreenFactory, it creates an ExitActionHandler or an ExitResultMapper, each bound to
 * this coordinator.
 */
package app.guarantee.compose

import analytics.CombinedAnalyticsTracker
import app.guarantee.jaldelin.JaldelinScreenFactory
import app.tabs.HomePathProvider
import datetime.Clock
import paths.PageOptions

public class ExitCoordinator(
  public val homePathProvider: HomePathProvider,
  public val trackingGateway: CombinedAnalyticsTracker,
  public val clock: Clock,
) : JaldelinScreenFactory {
  override fun createActions(): ExitActionHandler {
    return ExitActionHandler(this)
  }

  override fun createScreen(path: PageOptions?): ExitResultMapper {
    return ExitResultMapper(path, this)
  }
}
