/*
 * Builds a new UserViewPageMapper on each get() from the provided ChronoEventFactory and the
 * current PageState. Any other factory type throws ClassCastException.
 */
package app.analytics.chrono2

import analytics.context.ChronoEventFactory
import analytics.context.PageState
import analytics.context.UserViewPageMapper
import dagger.internal.Provider
import javax.inject.Provider as ValueProvider

class PageChronoEventProvider(
    val baseFactoryProvider: Provider<*>,
    val pageRepositoryProvider: ValueProvider<PageState>
) : Provider<UserViewPageMapper> {
  override fun get(): UserViewPageMapper {
    return UserViewPageMapper(baseFactoryProvider.get() as ChronoEventFactory, pageRepositoryProvider.get())
  }
}
