package app.analytics.chrono2

import analytics.context.ChronoEventFactory
import analytics.context.UserChangesStateMapper
import app.savings5.Provider2
import app.savings5.ProviderRef

class ChronoEventFactoryProvider(val baseFactoryProvider: ProviderRef) : Provider2<UserChangesStateMapper> {
  override fun get(): UserChangesStateMapper {
    // Builds a new mapper on each call around the base factory; any other type throws
    // ClassCastException.
    return UserChangesStateMapper(baseFactoryProvider.get() as ChronoEventFactory)
  }
}
