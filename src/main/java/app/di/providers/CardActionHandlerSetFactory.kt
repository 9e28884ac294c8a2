/*
 * Collects handlers from three providers into one set of InstallmentFlowActions and returns that
 * set, rebuilding it on every get().
 */
package app.di.providers

import app.cardpin.envelope.EnvelopePresenterFactory
import app.cardpin.envelope.PhysicalCardActivationHandler
import dagger.internal.Factory
import dagger.internal.Preconditions
import app.envelope.ReorderCardActionHandler
import app.installment.action.InstallmentFlowActions
import app.notificationcenter.di.IncentiveNavigationHandler
import app.notificationcenter.di.NotificationCenterModuleProvider

class CardActionHandlerSetFactory(
  val cardReorderActionHandlerProvider: Factory<*>,
  val physicalCardActivationActionHandlerProvider: EnvelopePresenterFactory,
  val callaBexDetailsActionHandlerProvider: NotificationCenterModuleProvider
) : Factory<Set<InstallmentFlowActions>> {
  override fun get(): Set<InstallmentFlowActions> =
      mutableSetOf<InstallmentFlowActions>()
          .apply {
            // Each get() result is cast to its concrete handler type, so a provider yielding
            // another type makes get() throw ClassCastException.
            add(cardReorderActionHandlerProvider.get() as ReorderCardActionHandler)
            add(physicalCardActivationActionHandlerProvider.get() as PhysicalCardActivationHandler)
            // Handlers go into a mutableSetOf in this order; that set keeps insertion order and
            // drops an element equal to one already added, and the finished set passes through
            // Preconditions.checkNotNull.
            add(callaBexDetailsActionHandlerProvider.get() as IncentiveNavigationHandler)
          }
          .also { Preconditions.checkNotNull(it) }

}
