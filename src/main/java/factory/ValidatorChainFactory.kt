/*
 * Builds a new MultistackManager on each get, taking three collaborators from injected providers
 * and the fourth from a shared holder instance; MessageSenderFactory wraps its result in a
 * navigator.
 */
package factory

import dagger.internal.Provider
import app.backstack.FlowEventListener
import app.backstack.FlowTransitionAnimator
import app.backstack.FlowTransitionAnimatorOut
import app.backstack.FlowTransitionAnimatorWithState
import app.backstack.MultistackManager
import navigation.providers.GuestModeFeedProvider
import navigation.providers.ScreenProvider
import navigation.providers.ServiceProvider
import navigation.providers.SetBackedProvider

public class ValidatorChainFactory(
  val primaryProvider: ServiceProvider,
  val secondaryProvider: SetBackedProvider,
  val tertiaryProvider: GuestModeFeedProvider,
) : Provider<Any> {
  override fun get(): Any {
    val primary = primaryProvider.get() as FlowEventListener
    val secondary = secondaryProvider.get() as FlowTransitionAnimatorOut
    val tertiary = tertiaryProvider.get() as FlowTransitionAnimator
    // Unlike the other three, this one comes from a static holder rather than a constructor
    // argument, so it cannot be swapped through this factory.
    val animator = ScreenProvider.Holder.INSTANCE.get() as FlowTransitionAnimatorWithState
    return MultistackManager(primary, secondary, tertiary, animator)
  }
}
