/*
 * Supplies Dagger with a `Set<InstallmentFlowActions>` made of the editorial details, merchant
 * details and ValviRo navigation handlers. `setOf` type-checks only because each handler type is
 * an `InstallmentFlowActions`. The handlers are resolved from their providers on every `get()`, so
 * whether they are shared or new depends on those providers' bindings. The private type aliases
 * only shorten the constructor parameter types.
 */
package app.di4

import app.installment.action.InstallmentFlowActions
import navigation.handlers.EditorialDetailsActionHandler as EditorialDetailsNavigationActionHandler
import navigation.handlers.ValviRoActionHandler as ValviRoNavigationActionHandler
import navigation.handlers.MerchantDetailsActionHandler as MerchantDetailsNavigationActionHandler

private typealias EditorialDetailsActionHandlerProvider = dagger.internal.Provider<EditorialDetailsNavigationActionHandler>
private typealias ValviRoActionHandlerProvider = dagger.internal.Provider<ValviRoNavigationActionHandler>
private typealias MerchantDetailsActionHandlerProvider = dagger.internal.Provider<MerchantDetailsNavigationActionHandler>

/**
 * Provides the set of navigation action handlers.
 */
internal class NavigationActionHandlersProvider(
  editorialDetailsNavigationActionHandlerProvider: EditorialDetailsActionHandlerProvider,
  merchantDetailsNavigationActionHandlerProvider: MerchantDetailsActionHandlerProvider,
  valviRoNavigationActionHandlerProvider: ValviRoActionHandlerProvider,
): dagger.internal.Factory<Set<InstallmentFlowActions>> {

  private val editorialDetailsNavigationActionHandlerProvider = editorialDetailsNavigationActionHandlerProvider

  private val merchantDetailsNavigationActionHandlerProvider = merchantDetailsNavigationActionHandlerProvider

  private val valviRoNavigationActionHandlerProvider = valviRoNavigationActionHandlerProvider

  // Providers are resolved in the same order the handlers enter the set, and iteration follows
  // that order: editorial details, then merchant details, then ValviRo.
  override fun get(): Set<InstallmentFlowActions> {
    val editorialDetailsNavigationActionHandler: EditorialDetailsNavigationActionHandler =
        editorialDetailsNavigationActionHandlerProvider.get()
    val merchantDetailsNavigationActionHandler: MerchantDetailsNavigationActionHandler =
        merchantDetailsNavigationActionHandlerProvider.get()
    val valviRoNavigationActionHandler: ValviRoNavigationActionHandler =
        valviRoNavigationActionHandlerProvider.get()
    val set: Set<InstallmentFlowActions> = setOf(
        editorialDetailsNavigationActionHandler,
        merchantDetailsNavigationActionHandler,
        valviRoNavigationActionHandler,
    )
    // Throws `NullPointerException` if the set were null, as Dagger requires for provided values.
    dagger.internal.Preconditions.checkNotNullFromProvides(set)
    return set
  }
}
