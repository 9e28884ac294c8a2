package app.analytics.chrono2

import analytics.context.ChronoEventFactory
import analytics.context.UserImpressionMapper
import app.savings5.Provider2
import app.savings5.ProviderRef

class ChronoEventFactoryWrapperProvider(val baseFactoryProvider: ProviderRef) : Provider2<UserImpressionMapper> {
  override fun get(): UserImpressionMapper {
    // A new impression mapper per call; the base provider must yield a ChronoEventFactory or the
    // cast throws.
    return UserImpressionMapper(baseFactoryProvider.get() as ChronoEventFactory)
  }
}
