/*
 * Builds a new UserInteractionMapper on each get() from the provided ChronoEventFactory and the
 * current InteractionState. The factory provider must return a ChronoEventFactory, or the cast
 * throws.
 */
package app.analytics.chrono2

import analytics.context.ChronoEventFactory
import analytics.context.InteractionState
import analytics.context.UserInteractionMapper
import dagger.internal.Provider
import javax.inject.Provider as ValueProvider

class InteractionChronoEventProvider(
  val baseFactoryProvider: Provider<*>,
  val interactionRepositoryProvider: ValueProvider<InteractionState>
) : Provider<UserInteractionMapper> {
  override fun get(): UserInteractionMapper {
    return UserInteractionMapper(baseFactoryProvider.get() as ChronoEventFactory, interactionRepositoryProvider.get())
  }
}
