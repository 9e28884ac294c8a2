/*
 * Gathers eight navigation action handlers into one set for injection. Seven come from the
 * injected providers, fetched on every get call and cast to their concrete handler types, while
 * OpenUrlActionHandler is built directly. The set keeps insertion order, and handlers whose equals
 * matches collapse into one entry.
 */
package app.home.navigation

import app.di.providers5.CardAtmLocatorHandler
import app.di.providers5.CardTabHandler
import app.di.providers5.ClockAdapterProvider
import app.di.providers5.ClockProvider
import app.di.providers5.AuthServiceProvider
import app.di.providers5.HomeActionHandler
import app.di.providers5.ManageActionHandler
import app.di.providers5.OpenUrlActionHandler
import app.di.providers5.PreferenceProvider
import app.di.providers5.ResourceProvider
import app.di.providers5.SavingsActionHandler
import app.di.providers5.SchedulerProvider
import app.di.providers5.ShopFeedActionHandler
import app.di.providers5.UiModelProvider
import app.di.providers5.UpdateEmailActionHandler
import app.installment.action.InstallmentFlowActions

/** Provides the set of handlers of the navigational actions. */
class NavigationActionsProvider(
  private val manageHandlerProvider: ResourceProvider,
  private val savingsHandlerProvider: SchedulerProvider,
  private val shopHandlerProvider: PreferenceProvider,
  private val homeHandlerProvider: ClockAdapterProvider,
  private val cardHandlerProvider: ClockProvider,
  private val atmAccessHandlerProvider: AuthServiceProvider,
  private val updateEmailHandlerProvider: UiModelProvider
) : dagger.internal.Factory<Set<InstallmentFlowActions>> {

  /**
   * Every call fetches from all seven providers again, so whether handlers are shared between
   * calls depends on those providers; a value of another type makes its cast throw
   * ClassCastException.
   */
  override fun get(): Set<InstallmentFlowActions> {
    val handlers = setOf<InstallmentFlowActions>(
        manageHandlerProvider.get() as ManageActionHandler,
        savingsHandlerProvider.get() as SavingsActionHandler,
        shopHandlerProvider.get() as ShopFeedActionHandler,
        homeHandlerProvider.get() as HomeActionHandler,
        cardHandlerProvider.get() as CardTabHandler,
        OpenUrlActionHandler(),
        atmAccessHandlerProvider.get() as CardAtmLocatorHandler,
        updateEmailHandlerProvider.get() as UpdateEmailActionHandler
    )
    // Throws if the set is null, as Dagger requires of provided values.
    dagger.internal.Preconditions.checkNotNullFromProvides(handlers)
    return handlers
  }
}
