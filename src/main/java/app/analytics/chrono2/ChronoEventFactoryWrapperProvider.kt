/*
 * Wraps the ChronoEventFactory from the given provider in a new UserImpressionMapper on each
 * get(); any other type throws ClassCastException.
 */
package app.analytics.chrono2

import analytics.context.ChronoEventFactory
import analytics.context.UserImpressionMapper
import dagger.internal.Provider

class ChronoEventFactoryWrapperProvider(val baseFactoryProvider: Provider<*>) : Provider<UserImpressionMapper> {
  override fun get(): UserImpressionMapper {
    return UserImpressionMapper(baseFactoryProvider.get() as ChronoEventFactory)
  }
}
