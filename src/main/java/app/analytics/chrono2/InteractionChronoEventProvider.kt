package app.analytics.chrono2

import analytics.context.ChronoEventFactory
import analytics.context.InteractionState
import analytics.context.UserInteractionMapper
import app.savings5.Provider2
import app.savings5.ProviderRef
import inject.ValueProvider

class InteractionChronoEventProvider(
  val baseFactoryProvider: ProviderRef,
  val interactionRepositoryProvider: ValueProvider<InteractionState>
) : Provider2<UserInteractionMapper> {
  override fun get(): UserInteractionMapper {
    // Both the base factory and the interaction state are fetched on every get, so each mapper
    // gets what the providers return at that moment.
    return UserInteractionMapper(baseFactoryProvider.get() as ChronoEventFactory, interactionRepositoryProvider.get())
  }
}
