/*
 * Wraps the ChronoEventFactory from the given provider in a new UserChangesStateMapper on each
 * get(); any other type throws ClassCastException.
 */
package app.analytics.chrono2

import analytics.context.ChronoEventFactory
import analytics.context.UserChangesStateMapper
import dagger.internal.Provider

class ChronoEventFactoryProvider(val baseFactoryProvider: Provider<*>) : Provider<UserChangesStateMapper> {
  override fun get(): UserChangesStateMapper {
    return UserChangesStateMapper(baseFactoryProvider.get() as ChronoEventFactory)
  }
}
