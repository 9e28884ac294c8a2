package factory

import dagger.internal.Provider
import app.backstack.MultistackManager
import navigation3.MultistackNavigator

public class MessageSenderFactory(
  val mediatorProvider: ValidatorChainFactory,
) : Provider<Any> {
  override fun get(): Any {
    // Each call builds a new MultistackManager through the chain factory and wraps it in a
    // MultistackNavigator.
    val mediator = mediatorProvider.get() as MultistackManager
    return MultistackNavigator(mediator)
  }
}
