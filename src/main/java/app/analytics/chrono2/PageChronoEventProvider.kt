package app.analytics.chrono2

import analytics.context.ChronoEventFactory
import analytics.context.PageState
import analytics.context.UserViewPageMapper
import app.savings5.Provider2
import app.savings5.ProviderRef
import inject.ValueProvider

class PageChronoEventProvider(
    val baseFactoryProvider: ProviderRef,
    val pageRepositoryProvider: ValueProvider<PageState>
) : Provider2<UserViewPageMapper> {
  override fun get(): UserViewPageMapper {
    // The page state is fetched per call, so each mapper receives the provider's value at that
    // moment.
    return UserViewPageMapper(baseFactoryProvider.get() as ChronoEventFactory, pageRepositoryProvider.get())
  }
}
